/*
 * Wraps the item_invitee_header layout, which has no child views bound by id, so the binding
 * consists of its root LinearLayout alone. The inflate overloads work as in the other bindings and
 * end in bind.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zalvono.projectkailash.R;

/**
 * Binding for R.layout.item_invitee_header.
 */
@SuppressWarnings("ALL")
public final class ItemInviteeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemInviteeHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invitee_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteeHeaderBinding bind(@NonNull View rootView) {
    // No id lookup happens here, so nothing can be reported missing. The only check is the cast,
    // which throws a ClassCastException when the root is not a LinearLayout.
    return new ItemInviteeHeaderBinding((LinearLayout) rootView);
  }
}
