/*
 * Gives typed access to the status views of the fragment_backup_progress_in_queue layout. It has
 * the same shape as FragmentBackupProgressBinding, plus a ProgressBar under upload_progress that
 * is checked between the description text and the error image. Both inflate overloads feed bind.
 * bind either returns a binding holding all five views and the root LinearLayout, or throws naming
 * the first id it did not find.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.zalvono.projectkailash.R;

/**
 * Binding for R.layout.fragment_backup_progress_in_queue.
 */
@SuppressWarnings("ALL")
public final class FragmentBackupProgressInQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView serviceStatusIcon;

  @NonNull
  public final TextView serviceStatus;

  @NonNull
  public final TextView serviceStatusDescription;

  /**
   * Typed ProgressBar; bind's assignment throws a ClassCastException if the layout places another
   * view class under upload_progress.
   */
  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final ImageView error;

  private FragmentBackupProgressInQueueBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView serviceStatusIcon, @NonNull TextView serviceStatus, @NonNull TextView serviceStatusDescription, @NonNull ProgressBar uploadProgress, @NonNull ImageView error) {
    this.rootView = rootView;
    this.serviceStatusIcon = serviceStatusIcon;
    this.serviceStatus = serviceStatus;
    this.serviceStatusDescription = serviceStatusDescription;
    this.uploadProgress = uploadProgress;
    this.error = error;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupProgressInQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupProgressInQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand below. A null parent with
    // attachToParent true makes that addView throw.
    View root = inflater.inflate(R.layout.fragment_backup_progress_in_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupProgressInQueueBinding bind(@NonNull View rootView) {
    int id;
    // If upload_progress is absent, bind stops right after the description lookup and the message
    // names upload_progress; error is then never searched.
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
      id = R.id.upload_progress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }
      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Reached only after all five lookups succeed, so no field of the result is null. The cast
      // still requires a LinearLayout root.
      return new FragmentBackupProgressInQueueBinding((LinearLayout) rootView, serviceStatusIcon, serviceStatus, serviceStatusDescription, uploadProgress, error);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
