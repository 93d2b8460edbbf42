/*
 * Gives typed access to the four status views of the fragment_backup_progress layout: an animation
 * view, two text views and an image. Both inflate overloads call bind, which looks the ids up
 * under the root in declaration order. It stops at the first miss and turns that id into a
 * resource name for a NullPointerException. On success the binding keeps the found views plus the
 * root LinearLayout.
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
import com.airbnb.lottie.LottieAnimationView;
import com.zalvono.projectkailash.R;

/**
 * Binding for R.layout.fragment_backup_progress.
 */
@SuppressWarnings("ALL")
public final class FragmentBackupProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the layout puts a view of another class under service_status_icon, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView serviceStatusIcon;

  @NonNull
  public final TextView serviceStatus;

  @NonNull
  public final TextView serviceStatusDescription;

  @NonNull
  public final ImageView error;

  private FragmentBackupProgressBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView serviceStatusIcon, @NonNull TextView serviceStatus, @NonNull TextView serviceStatusDescription, @NonNull ImageView error) {
    this.rootView = rootView;
    this.serviceStatusIcon = serviceStatusIcon;
    this.serviceStatus = serviceStatus;
    this.serviceStatusDescription = serviceStatusDescription;
    this.error = error;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the addView below does. That call requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_backup_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupProgressBinding bind(@NonNull View rootView) {
    int id;
    // With service_status present but service_status_description missing, id is left at
    // service_status_description. In that case error is never looked up, and the message names
    // service_status_description.
    missingId: {
      id = R.id.service_status_icon;
      LottieAnimationView serviceStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusIcon == null) {
        break missingId;
      }
      id = R.id.service_status;
      TextView serviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatus == null) {
        break missingId;
      }
      id = R.id.service_status_description;
      TextView serviceStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusDescription == null) {
        break missingId;
      }
      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      return new FragmentBackupProgressBinding((LinearLayout) rootView, serviceStatusIcon, serviceStatus, serviceStatusDescription, error);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not as a resource exception, so callers
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
