/*
 * Binds the folder fragment layout, whose MySwipeRefreshLayout root contains a
 * FastScrollRecyclerView and three sub-layouts: two empty views and a loading panel. bind finds
 * each sub-layout's root by ID and wraps it in its own binding type through that type's bind, so
 * the result nests child holders rather than raw views. The root doubles as refreshLayout. A
 * missing required ID throws a NullPointerException naming the first one not found.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.MySwipeRefreshLayout;
import com.zalvono.projectkailash.widget.fastscroll.FastScrollRecyclerView;

/**
 * ViewBindings class for {@code R.layout.fragment_folder} view.
 */
public final class FragmentFolderBinding implements ViewBinding {
  @NonNull
  private final MySwipeRefreshLayout rootView;

  /**
   * Holder for the empty-view sub-layout, built by EmptyViewFolderBinding.bind from the view found
   * under empty_view.
   */
  @NonNull
  public final EmptyViewFolderBinding emptyView;

  @NonNull
  public final EmptyViewPhotoChooserBinding emptyViewPhotoChooser;

  @NonNull
  public final FastScrollRecyclerView folderRecyclerView;

  @NonNull
  public final ItemLoadingPanelBinding loadingPanel;

  /**
   * Same object as rootView, exposed under its own public name.
   */
  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  private FragmentFolderBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull EmptyViewFolderBinding emptyView,
      @NonNull EmptyViewPhotoChooserBinding emptyViewPhotoChooser,
      @NonNull FastScrollRecyclerView folderRecyclerView,
      @NonNull ItemLoadingPanelBinding loadingPanel,
      @NonNull MySwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewPhotoChooser = emptyViewPhotoChooser;
    this.folderRecyclerView = folderRecyclerView;
    this.loadingPanel = loadingPanel;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyViewView = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewView == null) {
        break missingId;
      }
      // The nested holder is built right after its view is found, before the next ID is looked up.
      EmptyViewFolderBinding emptyView = EmptyViewFolderBinding.bind(emptyViewView);

      id = R.id.empty_view_photo_chooser;
      View emptyViewPhotoChooserView = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPhotoChooserView == null) {
        break missingId;
      }
      EmptyViewPhotoChooserBinding emptyViewPhotoChooser = EmptyViewPhotoChooserBinding.bind(emptyViewPhotoChooserView);

      id = R.id.folder_recycler_view;
      FastScrollRecyclerView folderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (folderRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_panel;
      // The view found under loading_panel is not kept itself; only the ItemLoadingPanelBinding
      // built from it reaches the holder.
      View loadingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanelView == null) {
        break missingId;
      }
      ItemLoadingPanelBinding loadingPanel = ItemLoadingPanelBinding.bind(loadingPanelView);

      // findChildViewById only searches beneath rootView, so the refresh layout, being the root
      // itself, is taken by a cast rather than a lookup. A root of another type raises
      // ClassCastException.
      MySwipeRefreshLayout refreshLayout = (MySwipeRefreshLayout) rootView;

      return new FragmentFolderBinding((MySwipeRefreshLayout) rootView, emptyView,
          emptyViewPhotoChooser, folderRecyclerView, loadingPanel, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
