/*
 * Finds the station list layout's progress bar, station container, account text and cancel text
 * under a root view and keeps them with it. bind throws NullPointerException naming the first of
 * the four that is absent. They are checked in the order progress, station container, account,
 * cancel.
 */
package com.zalvono.sylibx.beestation.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.beestation.auth.R;

/**
 * Holds the views of the lib_bsauth_layout_station_list layout. The root is taken as given, since
 * an include gives it the include's id.
 */
public final class LibBsauthLayoutStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout stationContainer;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCancel;

  private LibBsauthLayoutStationListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull LinearLayout stationContainer,
      @NonNull TextView tvAccount, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.progress = progress;
    this.stationContainer = stationContainer;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBsauthLayoutStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBsauthLayoutStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so the returned binding
    // wraps the layout root rather than the parent. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lib_bsauth_layout_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBsauthLayoutStationListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id on the view that was
    // missing.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.station_container;
      LinearLayout stationContainer = ViewBindings.findChildViewById(rootView, id);
      if (stationContainer == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new LibBsauthLayoutStationListBinding((LinearLayout) rootView, progress,
          stationContainer, tvAccount, tvCancel);
    }
    // The message carries the package-qualified resource name of id, for example the tv_cancel
    // entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
