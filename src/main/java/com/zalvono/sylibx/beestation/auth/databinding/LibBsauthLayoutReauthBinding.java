/*
 * Finds the re-auth prompt's three text views under an inflated or given root and keeps them with
 * that root. If one is absent, it fails with that view's resource name. Both inflate overloads end
 * in bind.
 */
package com.zalvono.sylibx.beestation.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.beestation.auth.R;

/**
 * Holds the views of the lib_bsauth_layout_reauth layout. The root is taken as given, since an
 * include gives it the include's id.
 */
public final class LibBsauthLayoutReauthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReauth;

  @NonNull
  public final TextView tvReauthDesc;

  @NonNull
  public final TextView tvReauthTitle;

  /**
   * Only bind calls this, after every view was found.
   */
  private LibBsauthLayoutReauthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReauth,
      @NonNull TextView tvReauthDesc, @NonNull TextView tvReauthTitle) {
    this.rootView = rootView;
    this.tvReauth = tvReauth;
    this.tvReauthDesc = tvReauthDesc;
    this.tvReauthTitle = tvReauthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBsauthLayoutReauthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBsauthLayoutReauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lib_bsauth_layout_reauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBsauthLayoutReauthBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it still names the view that was not found.
    missingId: {
      id = R.id.tv_reauth;
      TextView tvReauth = ViewBindings.findChildViewById(rootView, id);
      if (tvReauth == null) {
        break missingId;
      }

      id = R.id.tv_reauth_desc;
      TextView tvReauthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReauthDesc == null) {
        break missingId;
      }

      id = R.id.tv_reauth_title;
      TextView tvReauthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReauthTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new LibBsauthLayoutReauthBinding((LinearLayout) rootView, tvReauth, tvReauthDesc,
          tvReauthTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
