/*
 * Holds typed references to the views of the internal-share invitation layout: a toolbar, a tag
 * flow list with its container, two text views, the permission options, a checkbox with its
 * container and a share text view. Both inflate methods end in bind, which finds each view in
 * field order and calls the private constructor only when all were found. The permission options
 * are held as a nested SharingPermissionOptionsBinding. A missing view ends binding with a
 * NullPointerException that names it.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.InsetsToolbar;
import com.zalvono.projectkailash.widget.tagview.TagFlowLayout;

/**
 * Binding for R.layout.activity_internal_share_invite_users.
 */
@SuppressWarnings("ALL")
public final class ActivityInternalShareInviteUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsetsToolbar toolbar;

  @NonNull
  public final LinearLayout inviteeListContainer;

  @NonNull
  public final TagFlowLayout inviteeList;

  @NonNull
  public final TextView inviteeListEmpty;

  @NonNull
  public final TextView conditionalAlbumShareRoleDesc;

  /**
   * Nested binding over the permission options section; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final SharingPermissionOptionsBinding sharingPermissionOptions;

  @NonNull
  public final LinearLayout checkSendMailContainer;

  @NonNull
  public final CheckBox cbCheckSendMail;

  @NonNull
  public final TextView btnShare;

  /**
   * Called only from bind once every view has been found; it stores the arguments without checks.
   */
  private ActivityInternalShareInviteUsersBinding(@NonNull LinearLayout rootView, @NonNull InsetsToolbar toolbar, @NonNull LinearLayout inviteeListContainer, @NonNull TagFlowLayout inviteeList, @NonNull TextView inviteeListEmpty, @NonNull TextView conditionalAlbumShareRoleDesc, @NonNull SharingPermissionOptionsBinding sharingPermissionOptions, @NonNull LinearLayout checkSendMailContainer, @NonNull CheckBox cbCheckSendMail, @NonNull TextView btnShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inviteeListContainer = inviteeListContainer;
    this.inviteeList = inviteeList;
    this.inviteeListEmpty = inviteeListEmpty;
    this.conditionalAlbumShareRoleDesc = conditionalAlbumShareRoleDesc;
    this.sharingPermissionOptions = sharingPermissionOptions;
    this.checkSendMailContainer = checkSendMailContainer;
    this.cbCheckSendMail = cbCheckSendMail;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalShareInviteUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalShareInviteUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root rather than parent, and parent only
    // shapes the root's layout parameters here. attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_internal_share_invite_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing the exception names only the
   * earliest, for example toolbar before btn_share.
   */
  @NonNull
  public static ActivityInternalShareInviteUsersBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.toolbar;
      InsetsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.invitee_list_container;
      LinearLayout inviteeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteeListContainer == null) {
        break missingId;
      }
      id = R.id.invitee_list;
      TagFlowLayout inviteeList = ViewBindings.findChildViewById(rootView, id);
      if (inviteeList == null) {
        break missingId;
      }
      id = R.id.invitee_list_empty;
      TextView inviteeListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inviteeListEmpty == null) {
        break missingId;
      }
      id = R.id.conditional_album_share_role_desc;
      TextView conditionalAlbumShareRoleDesc = ViewBindings.findChildViewById(rootView, id);
      if (conditionalAlbumShareRoleDesc == null) {
        break missingId;
      }
      id = R.id.sharing_permission_options;
      // Found with the root's findViewById, which unlike findChildViewById also tests the root
      // itself, and the found view is passed whole to its binding.
      View sharingPermissionOptionsView = rootView.findViewById(id);
      if (sharingPermissionOptionsView == null) {
        break missingId;
      }
      SharingPermissionOptionsBinding sharingPermissionOptions = SharingPermissionOptionsBinding.bind(sharingPermissionOptionsView);
      id = R.id.check_send_mail_container;
      LinearLayout checkSendMailContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkSendMailContainer == null) {
        break missingId;
      }
      id = R.id.cb_check_send_mail;
      CheckBox cbCheckSendMail = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckSendMail == null) {
        break missingId;
      }
      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout, after all lookups
      // have already passed.
      return new ActivityInternalShareInviteUsersBinding((LinearLayout) rootView, toolbar, inviteeListContainer, inviteeList, inviteeListEmpty, conditionalAlbumShareRoleDesc, sharingPermissionOptions, checkSendMailContainer, cbCheckSendMail, btnShare);
    }
    // Resolves the id to a name of the form package:type/entry, so a missing btn_share gives a
    // message ending in :id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
