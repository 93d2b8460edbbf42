/*
 * Binds the item_public_share_invitee layout: a LinearLayout root holding a nested invitee avatar
 * group, a bt_next image and two text views. bind finds each child by id and wraps the avatar
 * group with ItemInviteeBinding.bind, so its four views are reachable through avatarLayout. It
 * constructs the binding only when every lookup succeeds. inflate builds the tree first and then
 * calls bind, so both entry points share the same checks.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

public final class ItemPublicShareInviteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a plain view, and its getRoot returns the avatar_layout
   * view itself.
   */
  @NonNull
  public final ItemInviteeBinding avatarLayout;

  @NonNull
  public final ImageView btNext;

  @NonNull
  public final TextView inviteeInfo;

  @NonNull
  public final TextView inviteeName;

  private ItemPublicShareInviteeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInviteeBinding avatarLayout, @NonNull ImageView btNext,
      @NonNull TextView inviteeInfo, @NonNull TextView inviteeName) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.btNext = btNext;
    this.inviteeInfo = inviteeInfo;
    this.inviteeName = inviteeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicShareInviteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicShareInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_public_share_invitee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicShareInviteeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The nested group is bound here, before bt_next is looked up. A missing child inside it
      // therefore throws from ItemInviteeBinding.bind naming that child's id, such as
      // avatar_initial, rather than an id of this layout.
      ItemInviteeBinding binding_avatarLayout = ItemInviteeBinding.bind(avatarLayout);

      id = R.id.bt_next;
      ImageView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.invitee_info;
      TextView inviteeInfo = ViewBindings.findChildViewById(rootView, id);
      if (inviteeInfo == null) {
        break missingId;
      }

      id = R.id.invitee_name;
      TextView inviteeName = ViewBindings.findChildViewById(rootView, id);
      if (inviteeName == null) {
        break missingId;
      }

      return new ItemPublicShareInviteeBinding((LinearLayout) rootView, binding_avatarLayout,
          btNext, inviteeInfo, inviteeName);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
