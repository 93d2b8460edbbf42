/*
 * Binds the link-protection screen: an app bar, a toolbar, and an included password-and-expiration
 * section that gets its own nested binding. Both inflate overloads end in bind, which resolves the
 * three ids in order and wraps the included view with SharingPasswordAndExpirationBinding.bind. On
 * failure it throws a NullPointerException naming the first id it could not find.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.InsetsToolbar;

public final class ActivityPublicShareLinkProtectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rather than a raw view, so the included section's views are reached through
   * its fields.
   */
  @NonNull
  public final SharingPasswordAndExpirationBinding publicSettingsContainer;

  @NonNull
  public final InsetsToolbar toolbar;

  private ActivityPublicShareLinkProtectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull SharingPasswordAndExpirationBinding publicSettingsContainer,
      @NonNull InsetsToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.publicSettingsContainer = publicSettingsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicShareLinkProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicShareLinkProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_share_link_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicShareLinkProtectionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.public_settings_container;
      // Looked up as plain View because only the nested bind below needs it.
      View publicSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (publicSettingsContainer == null) {
        break missingId;
      }
      // This runs before the toolbar check, so any exception the nested bind throws for its own
      // children surfaces ahead of a missing toolbar.
      SharingPasswordAndExpirationBinding binding_publicSettingsContainer = SharingPasswordAndExpirationBinding.bind(publicSettingsContainer);

      id = R.id.toolbar;
      InsetsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same LinearLayout cast as in the other bindings. Any other top-level class throws
      // ClassCastException here.
      return new ActivityPublicShareLinkProtectionBinding((LinearLayout) rootView, appBarLayout,
          binding_publicSettingsContainer, toolbar);
    }
    // The id left by the last break names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
