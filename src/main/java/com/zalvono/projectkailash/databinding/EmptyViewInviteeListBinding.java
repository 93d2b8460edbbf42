/*
 * Binds the empty-invitee-list layout: an add TextView, a description TextView and an
 * EmptyImageView, plus a ConstraintLayout container that may be absent. bind resolves the three
 * required views in order and throws a NullPointerException naming the first missing one. The
 * container lookup follows and never aborts binding. The root is kept as a plain View, so no root
 * type is assumed.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.EmptyImageView;

/**
 * ViewBindings class for {@code R.layout.empty_view_invitee_list} view.
 */
public final class EmptyViewInviteeListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView emptyDescriptionBee;

  @NonNull
  public final EmptyImageView emptyImage;

  /**
   * Null when the inflated layout has no empty_image_container view, so callers must check before
   * use; the other three fields are non-null after bind.
   */
  @Nullable
  public final ConstraintLayout emptyImageContainer;

  private EmptyViewInviteeListBinding(@NonNull View rootView, @NonNull TextView addBtn,
      @NonNull TextView emptyDescriptionBee, @NonNull EmptyImageView emptyImage,
      @Nullable ConstraintLayout emptyImageContainer) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.emptyDescriptionBee = emptyDescriptionBee;
    this.emptyImage = emptyImage;
    this.emptyImageContainer = emptyImageContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewInviteeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewInviteeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_view_invitee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewInviteeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.empty_description_bee;
      TextView emptyDescriptionBee = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionBee == null) {
        break missingId;
      }

      id = R.id.empty_image;
      EmptyImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ConstraintLayout emptyImageContainer = ViewBindings.findChildViewById(rootView,
          R.id.empty_image_container);

      // rootView goes in uncast, so any View type works as root. The optional container's lookup
      // does not touch id, so a break can only report one of the three required IDs.
      return new EmptyViewInviteeListBinding(rootView, addBtn, emptyDescriptionBee, emptyImage,
          emptyImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
