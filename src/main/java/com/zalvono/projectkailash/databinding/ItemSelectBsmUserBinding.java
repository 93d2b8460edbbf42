/*
 * Binds the item_select_bsm_user layout: a LinearLayout root with a nested invitee avatar group, a
 * ToggleImageView named check, an info section LinearLayout and two text views. bind looks up the
 * five children in a fixed order and turns the avatar group into an ItemInviteeBinding as soon as
 * it is found. It builds the binding only if all five are present, and the inflate methods route
 * through bind so the same checks apply. The first missing view ends the search and is named in a
 * NullPointerException.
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
import com.zalvono.projectkailash.widget.ToggleImageView;

public final class ItemSelectBsmUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInviteeBinding avatarLayout;

  @NonNull
  public final ToggleImageView check;

  @NonNull
  public final TextView inviteEmail;

  /**
   * inviteeInfoSection and the two text views are each looked up from the root on their own, so
   * the binding does not record whether the text views sit inside this section.
   */
  @NonNull
  public final LinearLayout inviteeInfoSection;

  @NonNull
  public final TextView inviteeName;

  private ItemSelectBsmUserBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInviteeBinding avatarLayout, @NonNull ToggleImageView check,
      @NonNull TextView inviteEmail, @NonNull LinearLayout inviteeInfoSection,
      @NonNull TextView inviteeName) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.check = check;
    this.inviteEmail = inviteEmail;
    this.inviteeInfoSection = inviteeInfoSection;
    this.inviteeName = inviteeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBsmUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBsmUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_select_bsm_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBsmUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      ItemInviteeBinding binding_avatarLayout = ItemInviteeBinding.bind(avatarLayout);

      id = R.id.check;
      ToggleImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.invite_email;
      TextView inviteEmail = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmail == null) {
        break missingId;
      }

      id = R.id.invitee_info_section;
      LinearLayout inviteeInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (inviteeInfoSection == null) {
        break missingId;
      }

      id = R.id.invitee_name;
      TextView inviteeName = ViewBindings.findChildViewById(rootView, id);
      if (inviteeName == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null views, which is what lets the
      // constructor's @NonNull fields hold.
      return new ItemSelectBsmUserBinding((LinearLayout) rootView, binding_avatarLayout, check,
          inviteEmail, inviteeInfoSection, inviteeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
