/*
 * Supplies ShareBottomSheetHelper objects. get() hands the builder provider itself to the helper,
 * so each builder() call asks it again. newInstance() instead takes one builder, which the
 * helper's secondary constructor wraps so all builder() calls return that same object.
 */
package com.zalvono.projectkailash.util.sharing;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ShareBottomSheetHelper: each get() builds a new instance from the providers.
 */
public final class ShareBottomSheetHelper_Factory implements Factory<ShareBottomSheetHelper> {
  private final Provider<ShareBottomSheetHelper.ShareBottomSheetBuilder> shareBottomSheetBuilderProvider;

  private ShareBottomSheetHelper_Factory(Provider<ShareBottomSheetHelper.ShareBottomSheetBuilder> shareBottomSheetBuilderProvider) {
    this.shareBottomSheetBuilderProvider = shareBottomSheetBuilderProvider;
  }

  @Override
  public ShareBottomSheetHelper get() {
    // Passes the provider, not a resolved builder, so builders are resolved only when builder() is
    // called.
    return new ShareBottomSheetHelper(shareBottomSheetBuilderProvider);
  }

  public static ShareBottomSheetHelper_Factory create(Provider<ShareBottomSheetHelper.ShareBottomSheetBuilder> shareBottomSheetBuilderProvider) {
    return new ShareBottomSheetHelper_Factory(shareBottomSheetBuilderProvider);
  }

  public static ShareBottomSheetHelper newInstance(ShareBottomSheetHelper.ShareBottomSheetBuilder shareBottomSheetBuilder) {
    return new ShareBottomSheetHelper(shareBottomSheetBuilder);
  }
}
