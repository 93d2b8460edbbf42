/*
 * Holds typed references to the views of the folder chooser layout so callers reach them without
 * lookups of their own. Both inflate methods end in bind, and bind can also be called on a root
 * inflated elsewhere. It looks up each required view in a fixed order and only then calls the
 * private constructor. The empty-view and loading-panel sections are held as nested binding
 * objects, so their inner views are reached through those fields. A missing view stops binding
 * with a NullPointerException naming it, so no instance is built unless every lookup succeeded.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.InsetsToolbar;
import com.zalvono.projectkailash.widget.MySwipeRefreshLayout;
import com.zalvono.projectkailash.widget.fastscroll.FastScrollRecyclerView;

/**
 * Binding for R.layout.activity_folder_chooser.
 */
@SuppressWarnings("ALL")
public final class ActivityFolderChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsetsToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvToolbarFolderPath;

  @NonNull
  public final FrameLayout snackbarParent;

  @NonNull
  public final LinearLayout chooseSource;

  @NonNull
  public final TextView chooseSourcePersonal;

  @NonNull
  public final TextView chooseSourceTeam;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final FastScrollRecyclerView folderRecyclerView;

  /**
   * Nested binding for the empty-view section, built by EmptyViewFolderBinding.bind from the view
   * found under R.id.empty_view.
   */
  @NonNull
  public final EmptyViewFolderBinding emptyView;

  @NonNull
  public final ItemLoadingPanelBinding loadingPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnProceed;

  /**
   * Reached only from bind after every lookup has returned a view; it stores the arguments as
   * given and checks nothing itself.
   */
  private ActivityFolderChooserBinding(@NonNull LinearLayout rootView, @NonNull InsetsToolbar toolbar, @NonNull LinearLayout toolbarTitleContainer, @NonNull TextView toolbarTitle, @NonNull TextView tvToolbarFolderPath, @NonNull FrameLayout snackbarParent, @NonNull LinearLayout chooseSource, @NonNull TextView chooseSourcePersonal, @NonNull TextView chooseSourceTeam, @NonNull MySwipeRefreshLayout refreshLayout, @NonNull FastScrollRecyclerView folderRecyclerView, @NonNull EmptyViewFolderBinding emptyView, @NonNull ItemLoadingPanelBinding loadingPanel, @NonNull LinearLayout bottomPanel, @NonNull TextView btnCancel, @NonNull TextView btnProceed) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.toolbarTitle = toolbarTitle;
    this.tvToolbarFolderPath = tvToolbarFolderPath;
    this.snackbarParent = snackbarParent;
    this.chooseSource = chooseSource;
    this.chooseSourcePersonal = chooseSourcePersonal;
    this.chooseSourceTeam = chooseSourceTeam;
    this.refreshLayout = refreshLayout;
    this.folderRecyclerView = folderRecyclerView;
    this.emptyView = emptyView;
    this.loadingPanel = loadingPanel;
    this.bottomPanel = bottomPanel;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not turned into layout
   * parameters and the root is attached nowhere, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityFolderChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns this layout's root instead of the parent, while
    // a non-null parent still supplies the root's layout parameters. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_folder_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout. The lookups run in the order the fields are
   * declared, so when several views are missing only the earliest is reported.
   */
  @NonNull
  public static ActivityFolderChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and leaves this labelled block on the first null, so
    // the code after the block sees the id of the view that was missing.
    missingId: {
      id = R.id.toolbar;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and yields null when no view carries the id.
      InsetsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbar_title_container;
      LinearLayout toolbarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleContainer == null) {
        break missingId;
      }
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.tv_toolbar_folder_path;
      TextView tvToolbarFolderPath = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarFolderPath == null) {
        break missingId;
      }
      id = R.id.snackbar_parent;
      FrameLayout snackbarParent = ViewBindings.findChildViewById(rootView, id);
      if (snackbarParent == null) {
        break missingId;
      }
      id = R.id.choose_source;
      LinearLayout chooseSource = ViewBindings.findChildViewById(rootView, id);
      if (chooseSource == null) {
        break missingId;
      }
      id = R.id.choose_source_personal;
      TextView chooseSourcePersonal = ViewBindings.findChildViewById(rootView, id);
      if (chooseSourcePersonal == null) {
        break missingId;
      }
      id = R.id.choose_source_team;
      TextView chooseSourceTeam = ViewBindings.findChildViewById(rootView, id);
      if (chooseSourceTeam == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.folder_recycler_view;
      FastScrollRecyclerView folderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (folderRecyclerView == null) {
        break missingId;
      }
      id = R.id.empty_view;
      // The included section is found with the root's own findViewById, which also tests the root,
      // and then its whole view is handed to EmptyViewFolderBinding.bind.
      View emptyViewView = rootView.findViewById(id);
      if (emptyViewView == null) {
        break missingId;
      }
      EmptyViewFolderBinding emptyView = EmptyViewFolderBinding.bind(emptyViewView);
      id = R.id.loading_panel;
      View loadingPanelView = rootView.findViewById(id);
      if (loadingPanelView == null) {
        break missingId;
      }
      ItemLoadingPanelBinding loadingPanel = ItemLoadingPanelBinding.bind(loadingPanelView);
      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_proceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and only
      // after every lookup above has passed.
      return new ActivityFolderChooserBinding((LinearLayout) rootView, toolbar, toolbarTitleContainer, toolbarTitle, tvToolbarFolderPath, snackbarParent, chooseSource, chooseSourcePersonal, chooseSourceTeam, refreshLayout, folderRecyclerView, emptyView, loadingPanel, bottomPanel, btnCancel, btnProceed);
    }
    // Turns the numeric id into its resource name of the form package:type/entry, so a missing
    // btn_proceed yields a message ending in :id/btn_proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
