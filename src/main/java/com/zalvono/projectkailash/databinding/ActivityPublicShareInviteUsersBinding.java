/*
 * Binds the public-share invitation layout: a toolbar, a candidate edit layout and a nested
 * permission-options binding. Either inflate method ends in bind, which finds the three views in
 * that order and builds the object only when all exist. Otherwise it throws a NullPointerException
 * naming the first missing one.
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
import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.InsetsToolbar;
import com.zalvono.projectkailash.widget.candidate.CandidateEditLayout;

/**
 * Binding for R.layout.activity_public_share_invite_users.
 */
@SuppressWarnings("ALL")
public final class ActivityPublicShareInviteUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsetsToolbar toolbar;

  @NonNull
  public final CandidateEditLayout candidateBox;

  @NonNull
  public final SharingPermissionOptionsBinding sharingPermissionOptions;

  /**
   * Called only from bind once all three views were found.
   */
  private ActivityPublicShareInviteUsersBinding(@NonNull LinearLayout rootView, @NonNull InsetsToolbar toolbar, @NonNull CandidateEditLayout candidateBox, @NonNull SharingPermissionOptionsBinding sharingPermissionOptions) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.candidateBox = candidateBox;
    this.sharingPermissionOptions = sharingPermissionOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicShareInviteUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicShareInviteUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_public_share_invite_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicShareInviteUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      InsetsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.candidate_box;
      CandidateEditLayout candidateBox = ViewBindings.findChildViewById(rootView, id);
      if (candidateBox == null) {
        break missingId;
      }
      id = R.id.sharing_permission_options;
      // Found with the root's findViewById, which also tests the root, then passed whole to
      // SharingPermissionOptionsBinding.bind.
      View sharingPermissionOptionsView = rootView.findViewById(id);
      if (sharingPermissionOptionsView == null) {
        break missingId;
      }
      SharingPermissionOptionsBinding sharingPermissionOptions = SharingPermissionOptionsBinding.bind(sharingPermissionOptionsView);
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPublicShareInviteUsersBinding((LinearLayout) rootView, toolbar, candidateBox, sharingPermissionOptions);
    }
    // A missing candidate_box gives a message ending in the resource name :id/candidate_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
