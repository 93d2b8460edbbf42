/*
 * Binds a layout whose LinearLayout root holds two LinearLayout containers, each with an info
 * TextView, separated by a plain view. Both inflate overloads end in bind, which looks up every
 * required child by ID and only then builds the immutable holder through the private constructor.
 * getRoot returns that root for the caller to place in a window or parent. If any child is
 * missing, binding stops with a NullPointerException naming the first absent ID.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * ViewBindings class for {@code R.layout.backup_path} view.
 */
public final class BackupPathBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot. bind casts the
   * supplied view to LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backupDestinationContainer;

  @NonNull
  public final TextView backupDestinationInfo;

  @NonNull
  public final View backupPathSeparator;

  @NonNull
  public final LinearLayout backupSourceContainer;

  @NonNull
  public final TextView backupSourceInfo;

  private BackupPathBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backupDestinationContainer,
      @NonNull TextView backupDestinationInfo, @NonNull View backupPathSeparator,
      @NonNull LinearLayout backupSourceContainer, @NonNull TextView backupSourceInfo) {
    this.rootView = rootView;
    this.backupDestinationContainer = backupDestinationContainer;
    this.backupDestinationInfo = backupDestinationInfo;
    this.backupPathSeparator = backupPathSeparator;
    this.backupSourceContainer = backupSourceContainer;
    this.backupSourceInfo = backupSourceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the
    // parent's type without adding the view yet; attaching, when asked, happens below. With
    // attachToParent true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.backup_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupPathBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching. A break out of this labeled block
    // therefore leaves id holding the first missing view, which the code after the block turns
    // into a resource name for the error.
    missingId: {
      id = R.id.backup_destination_container;
      LinearLayout backupDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (backupDestinationContainer == null) {
        break missingId;
      }

      id = R.id.backup_destination_info;
      TextView backupDestinationInfo = ViewBindings.findChildViewById(rootView, id);
      if (backupDestinationInfo == null) {
        break missingId;
      }

      id = R.id.backup_path_separator;
      View backupPathSeparator = ViewBindings.findChildViewById(rootView, id);
      if (backupPathSeparator == null) {
        break missingId;
      }

      id = R.id.backup_source_container;
      LinearLayout backupSourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (backupSourceContainer == null) {
        break missingId;
      }

      id = R.id.backup_source_info;
      TextView backupSourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (backupSourceInfo == null) {
        break missingId;
      }

      return new BackupPathBinding((LinearLayout) rootView, backupDestinationContainer,
          backupDestinationInfo, backupPathSeparator, backupSourceContainer, backupSourceInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
