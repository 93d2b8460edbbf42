/*
 * Gives typed access to the share capsule layout: a LinearLayout root holding a state icon and a
 * state text. inflate creates the views and passes the root to bind, which finds both children by
 * id in order and fails on the first one absent, so a finished binding holds all three views.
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

/**
 * Binding for R.layout.item_share_capsule.
 */
@SuppressWarnings("ALL")
public final class ItemShareCapsuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sharingStateIcon;

  @NonNull
  public final TextView shareStateText;

  private ItemShareCapsuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView sharingStateIcon, @NonNull TextView shareStateText) {
    this.rootView = rootView;
    this.sharingStateIcon = sharingStateIcon;
    this.shareStateText = shareStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own LinearLayout, not parent; attaching
    // by hand afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareCapsuleBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the text, so if both are missing only the icon's id reaches the
    // exception message.
    missingId: {
      id = R.id.sharing_state_icon;
      ImageView sharingStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (sharingStateIcon == null) {
        break missingId;
      }
      id = R.id.share_state_text;
      TextView shareStateText = ViewBindings.findChildViewById(rootView, id);
      if (shareStateText == null) {
        break missingId;
      }
      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemShareCapsuleBinding((LinearLayout) rootView, sharingStateIcon, shareStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
