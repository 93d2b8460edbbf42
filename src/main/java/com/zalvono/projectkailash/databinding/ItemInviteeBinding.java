/*
 * Holds direct references to the four child views of the item_invitee layout, whose root must be a
 * SquareFrameLayout. Both inflate methods build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only once all four are
 * found, so every public field is set once and is non-null. The first missing child ends the
 * search with a NullPointerException naming its id. ItemPublicShareInviteeBinding and
 * ItemSelectBsmUserBinding call bind on a nested view of this layout.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.SquareFrameLayout;

public final class ItemInviteeBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView avatarInitial;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final TextView moreCount;

  private ItemInviteeBinding(@NonNull SquareFrameLayout rootView, @NonNull ShapeableImageView avatar,
      @NonNull TextView avatarInitial, @NonNull ImageView centerIcon,
      @NonNull TextView moreCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarInitial = avatarInitial;
    this.centerIcon = centerIcon;
    this.moreCount = moreCount;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. As a result, attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_invitee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block leaves it pointing at the missing
    // view. For example, a layout without more_count passes three lookups and reports
    // R.id.more_count.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_initial;
      TextView avatarInitial = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitial == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.more_count;
      TextView moreCount = ViewBindings.findChildViewById(rootView, id);
      if (moreCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SquareFrameLayout, and it runs
      // only after all four children are found.
      return new ItemInviteeBinding((SquareFrameLayout) rootView, avatar, avatarInitial,
          centerIcon, moreCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
