/*
 * Binds the storage-detail dialog layout: four TextViews under a LinearLayout root. Inflation ends
 * in bind, which resolves the four views in a fixed order and constructs the holder only when all
 * are present. The first lookup that returns null skips the rest and raises a NullPointerException
 * carrying that view's resource name.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * ViewBindings class for {@code R.layout.bee_dialog_storage_detail} view.
 */
public final class BeeDialogStorageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storageAvailable;

  @NonNull
  public final TextView totalStorage;

  @NonNull
  public final TextView totalUsed;

  @NonNull
  public final TextView usedByMe;

  private BeeDialogStorageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storageAvailable, @NonNull TextView totalStorage,
      @NonNull TextView totalUsed, @NonNull TextView usedByMe) {
    this.rootView = rootView;
    this.storageAvailable = storageAvailable;
    this.totalStorage = totalStorage;
    this.totalUsed = totalUsed;
    this.usedByMe = usedByMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeeDialogStorageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeeDialogStorageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bee_dialog_storage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeeDialogStorageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run storage_available, total_storage, total_used, then used_by_me. If, say,
    // total_used and used_by_me are both missing, id is left at total_used when the break fires,
    // so only that name appears in the error.
    missingId: {
      id = R.id.storage_available;
      TextView storageAvailable = ViewBindings.findChildViewById(rootView, id);
      if (storageAvailable == null) {
        break missingId;
      }

      id = R.id.total_storage;
      TextView totalStorage = ViewBindings.findChildViewById(rootView, id);
      if (totalStorage == null) {
        break missingId;
      }

      id = R.id.total_used;
      TextView totalUsed = ViewBindings.findChildViewById(rootView, id);
      if (totalUsed == null) {
        break missingId;
      }

      id = R.id.used_by_me;
      TextView usedByMe = ViewBindings.findChildViewById(rootView, id);
      if (usedByMe == null) {
        break missingId;
      }

      return new BeeDialogStorageDetailBinding((LinearLayout) rootView, storageAvailable,
          totalStorage, totalUsed, usedByMe);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
