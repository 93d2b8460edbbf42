/*
 * Binds the upload-queue screen: the toolbar, the queue list and an empty-state block with its
 * icon and text. inflate builds the layout and passes its root to bind, which looks up every view
 * in a fixed order. Only when all five are found does bind build the holder, so callers can use
 * each field without null checks. The root must be a LinearLayout, otherwise the cast when
 * building the holder fails.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.projectkailash.R;

/**
 * Binding for R.layout.activity_upload_queue.
 */
@SuppressWarnings("ALL")
public final class ActivityUploadQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar uploadQueueToolbar;

  @NonNull
  public final RecyclerView uploadQueueRecyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  private ActivityUploadQueueBinding(@NonNull LinearLayout rootView, @NonNull Toolbar uploadQueueToolbar, @NonNull RecyclerView uploadQueueRecyclerView, @NonNull LinearLayout emptyView, @NonNull ImageView emptyIcon, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.uploadQueueToolbar = uploadQueueToolbar;
    this.uploadQueueRecyclerView = uploadQueueRecyclerView;
    this.emptyView = emptyView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards so that the returned view is the layout root, not the
    // parent, while the parent still supplies layout params. A null parent with attachToParent
    // true is not allowed.
    View root = inflater.inflate(R.layout.activity_upload_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadQueueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id at the first view
    // that was not found. The exception below reports that view's resource name, for example the
    // toolbar's entry if the layout lacks upload_queue_toolbar.
    missingId: {
      id = R.id.upload_queue_toolbar;
      Toolbar uploadQueueToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uploadQueueToolbar == null) {
        break missingId;
      }
      id = R.id.upload_queue_recycler_view;
      RecyclerView uploadQueueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadQueueRecyclerView == null) {
        break missingId;
      }
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The icon and text are searched from the root like the other views, not from inside
      // emptyView, so they are matched by id anywhere below the root.
      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      return new ActivityUploadQueueBinding((LinearLayout) rootView, uploadQueueToolbar, uploadQueueRecyclerView, emptyView, emptyIcon, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
