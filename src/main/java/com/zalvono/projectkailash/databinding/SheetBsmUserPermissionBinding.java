/*
 * Wraps an inflated permission sheet whose root is a LinearLayout, holding typed references to a
 * title TextView, a LinearLayout of options and five child views, each wrapped in its own
 * ItemSheetMainBinding. Both inflate overloads end in bind, and bind can also be called directly
 * on an existing view. bind looks up each required child by id and wraps the five item views as it
 * finds them. It builds the instance only after every lookup succeeds, so a returned binding has
 * every field set, and a missing child raises a NullPointerException naming its resource.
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

public final class SheetBsmUserPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ItemSheetMainBinding field holds the nested binding made for the child found under the
   * matching id, not the child view itself.
   */
  @NonNull
  public final ItemSheetMainBinding btnStopSharing;

  @NonNull
  public final ItemSheetMainBinding downloadContainer;

  @NonNull
  public final ItemSheetMainBinding managementContainer;

  @NonNull
  public final LinearLayout sharingPermissionOptions;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final ItemSheetMainBinding uploadContainer;

  @NonNull
  public final ItemSheetMainBinding viewContainer;

  private SheetBsmUserPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSheetMainBinding btnStopSharing, @NonNull ItemSheetMainBinding downloadContainer,
      @NonNull ItemSheetMainBinding managementContainer,
      @NonNull LinearLayout sharingPermissionOptions, @NonNull TextView sheetTitle,
      @NonNull ItemSheetMainBinding uploadContainer, @NonNull ItemSheetMainBinding viewContainer) {
    this.rootView = rootView;
    this.btnStopSharing = btnStopSharing;
    this.downloadContainer = downloadContainer;
    this.managementContainer = managementContainer;
    this.sharingPermissionOptions = sharingPermissionOptions;
    this.sheetTitle = sheetTitle;
    this.uploadContainer = uploadContainer;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBsmUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root has no container to build layout parameters from and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBsmUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater derive layout parameters
    // from parent while attachment is done separately below. A true attachToParent therefore needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.sheet_bsm_user_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBsmUserPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_stop_sharing;
      // The search covers views beneath rootView, and a null result means this id is absent from
      // the inflated layout.
      View btnStopSharing = ViewBindings.findChildViewById(rootView, id);
      if (btnStopSharing == null) {
        break missingId;
      }
      // Each item is wrapped right after its lookup, so an exception from
      // ItemSheetMainBinding.bind surfaces before any later id is checked.
      ItemSheetMainBinding binding_btnStopSharing = ItemSheetMainBinding.bind(btnStopSharing);

      id = R.id.download_container;
      View downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }
      ItemSheetMainBinding binding_downloadContainer = ItemSheetMainBinding.bind(downloadContainer);

      id = R.id.management_container;
      View managementContainer = ViewBindings.findChildViewById(rootView, id);
      if (managementContainer == null) {
        break missingId;
      }
      ItemSheetMainBinding binding_managementContainer = ItemSheetMainBinding.bind(managementContainer);

      id = R.id.sharing_permission_options;
      LinearLayout sharingPermissionOptions = ViewBindings.findChildViewById(rootView, id);
      if (sharingPermissionOptions == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.upload_container;
      View uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }
      ItemSheetMainBinding binding_uploadContainer = ItemSheetMainBinding.bind(uploadContainer);

      id = R.id.view_container;
      View viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }
      ItemSheetMainBinding binding_viewContainer = ItemSheetMainBinding.bind(viewContainer);

      // The layout's root must be a LinearLayout, since any other root type makes this cast throw
      // ClassCastException.
      return new SheetBsmUserPermissionBinding((LinearLayout) rootView, binding_btnStopSharing,
          binding_downloadContainer, binding_managementContainer, sharingPermissionOptions,
          sheetTitle, binding_uploadContainer, binding_viewContainer);
    }
    // Only a break reaches this point, with id holding the first absent view. If sheet_title and
    // view_container are both missing, the break at sheet_title fires first and only that name
    // appears. getResourceName turns the numeric id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
