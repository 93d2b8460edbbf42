/*
 * Binds the device-busy dialog layout, whose LinearLayoutCompat root holds a single message
 * TextView. Both inflate overloads defer to bind, which finds message by ID under the root and
 * wraps it with the root, or throws a NullPointerException naming the ID when it is absent.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * ViewBindings class for {@code R.layout.bee_dialog_device_busy} view.
 */
public final class BeeDialogDeviceBusyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView message;

  private BeeDialogDeviceBusyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BeeDialogDeviceBusyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeeDialogDeviceBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below only when
    // attachToParent is true, and in that case a null parent fails at addView.
    View root = inflater.inflate(R.layout.bee_dialog_device_busy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeeDialogDeviceBusyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new BeeDialogDeviceBusyBinding((LinearLayoutCompat) rootView, message);
    }
    // Reached only through break missingId, so id always holds the message ID at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
