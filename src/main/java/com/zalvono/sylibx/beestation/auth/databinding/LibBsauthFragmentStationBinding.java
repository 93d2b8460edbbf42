/*
 * Holds typed references to the views of the station fragment layout, built either by inflating
 * that layout or by looking up the children of an existing root view. Both inflate methods create
 * the view tree without attaching it, optionally add it to the parent, and then pass it to bind.
 * Bind finds each required child by id and wraps two nested layouts in their own binding objects.
 * The private constructor runs only after every lookup has succeeded, so no field is ever null.
 */
package com.zalvono.sylibx.beestation.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.beestation.auth.R;

public final class LibBsauthFragmentStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout appLogoLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPromoteDescription;

  @NonNull
  public final LinearLayout appPromoteLayout;

  @NonNull
  public final ImageView appPromoteLogo;

  @NonNull
  public final ImageView appSetting;

  @NonNull
  public final Space bottomSpace;

  /**
   * The nested sections are exposed as their own binding objects rather than raw views, so their
   * children are reached through them.
   */
  @NonNull
  public final LibBsauthLayoutReauthBinding layoutReauth;

  @NonNull
  public final LinearLayout layoutSignup;

  @NonNull
  public final LibBsauthLayoutStationListBinding layoutStations;

  @NonNull
  public final TextView tvSignin;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvStart;

  private LibBsauthFragmentStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogo, @NonNull LinearLayout appLogoLayout, @NonNull TextView appName,
      @NonNull TextView appPromoteDescription, @NonNull LinearLayout appPromoteLayout,
      @NonNull ImageView appPromoteLogo, @NonNull ImageView appSetting, @NonNull Space bottomSpace,
      @NonNull LibBsauthLayoutReauthBinding layoutReauth, @NonNull LinearLayout layoutSignup,
      @NonNull LibBsauthLayoutStationListBinding layoutStations, @NonNull TextView tvSignin,
      @NonNull TextView tvSignup, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appLogoLayout = appLogoLayout;
    this.appName = appName;
    this.appPromoteDescription = appPromoteDescription;
    this.appPromoteLayout = appPromoteLayout;
    this.appPromoteLogo = appPromoteLogo;
    this.appSetting = appSetting;
    this.bottomSpace = bottomSpace;
    this.layoutReauth = layoutReauth;
    this.layoutSignup = layoutSignup;
    this.layoutStations = layoutStations;
    this.tvSignin = tvSignin;
    this.tvSignup = tvSignup;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBsauthFragmentStationBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attaching is off, so the inflater has no parent to resolve the root
    // element's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBsauthFragmentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, it would return the parent
    // instead of the inflated layout, and bind needs the inflated layout.
    View root = inflater.inflate(R.layout.lib_bsauth_fragment_station, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBsauthFragmentStationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names its id.
    int id;
    // Each lookup stores its id before the null check, so after a break the id still names the
    // view that failed. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.app_logo;
      // Each lookup searches the views under rootView, and a null result means the layout has no
      // view with that id.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_logo_layout;
      LinearLayout appLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLogoLayout == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_promote_description;
      TextView appPromoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (appPromoteDescription == null) {
        break missingId;
      }

      id = R.id.app_promote_layout;
      LinearLayout appPromoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (appPromoteLayout == null) {
        break missingId;
      }

      id = R.id.app_promote_logo;
      ImageView appPromoteLogo = ViewBindings.findChildViewById(rootView, id);
      if (appPromoteLogo == null) {
        break missingId;
      }

      id = R.id.app_setting;
      ImageView appSetting = ViewBindings.findChildViewById(rootView, id);
      if (appSetting == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.layout_reauth;
      View layoutReauth = ViewBindings.findChildViewById(rootView, id);
      if (layoutReauth == null) {
        break missingId;
      }
      // The nested bind runs before the later ids here are checked, so a missing view inside the
      // reauth layout fails in that bind first.
      LibBsauthLayoutReauthBinding binding_layoutReauth = LibBsauthLayoutReauthBinding.bind(layoutReauth);

      id = R.id.layout_signup;
      LinearLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.layout_stations;
      View layoutStations = ViewBindings.findChildViewById(rootView, id);
      if (layoutStations == null) {
        break missingId;
      }
      // The station-list layout is bound the same way, so a missing child view inside it also
      // fails before tv_signin and the later ids are checked.
      LibBsauthLayoutStationListBinding binding_layoutStations = LibBsauthLayoutStationListBinding.bind(layoutStations);

      id = R.id.tv_signin;
      TextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new LibBsauthFragmentStationBinding((ConstraintLayout) rootView, appLogo, appLogoLayout,
          appName, appPromoteDescription, appPromoteLayout, appPromoteLogo, appSetting, bottomSpace,
          binding_layoutReauth, layoutSignup, binding_layoutStations, tvSignin, tvSignup, tvStart);
    }
    // The resource name is the full package:type/entry form. It is only looked up on failure, so a
    // successful bind makes no resource call.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so code that catches it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
