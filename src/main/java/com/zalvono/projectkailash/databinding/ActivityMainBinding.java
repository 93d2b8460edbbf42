/*
 * Gives typed access to the main layout's views: a coordinator container, an app bar, a toolbar,
 * two container-and-text pairs, a tab strip in its own frame, a lockable view pager, a nested
 * view-mode segment binding and a bottom navigation view. Callers either inflate through one of
 * the inflate methods or hand an existing root to bind. Both paths end in bind, which checks each
 * required id in field order and builds the binding only when all are present. The segment section
 * is wrapped by SegmentViewModeBinding, so its children are reached through that object, and any
 * missing view ends binding with a NullPointerException naming its resource.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zalvono.projectkailash.widget.InsetsToolbar;
import com.zalvono.projectkailash.widget.LockableViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * Binding for the main screen: the app bar with its title and space switch, the share sub-tabs,
 * the locked tab pager, the view-mode capsule and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final InsetsToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarSpaceContainer;

  @NonNull
  public final TextView tvToolbarSpace;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LockableViewPager viewpager;

  /**
   * Nested binding for the view-mode segment section; its inner views are reached through this
   * object.
   */
  @NonNull
  public final SegmentViewModeBinding segment;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Only bind calls this, once every view has been found; the arguments are stored unchecked.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout container,
      @NonNull AppBarLayout appBarLayout,
      @NonNull InsetsToolbar toolbar,
      @NonNull LinearLayout toolbarTitleContainer,
      @NonNull TextView toolbarTitle,
      @NonNull LinearLayout toolbarSpaceContainer,
      @NonNull TextView tvToolbarSpace,
      @NonNull FrameLayout tabContainer,
      @NonNull TabLayout tabLayout,
      @NonNull LockableViewPager viewpager,
      @NonNull SegmentViewModeBinding segment,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.container = container;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.toolbarTitle = toolbarTitle;
    this.toolbarSpaceContainer = toolbarSpaceContainer;
    this.tvToolbarSpace = tvToolbarSpace;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
    this.segment = segment;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent, while a
    // non-null parent still supplies layout parameters. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Every failed lookup breaks out of this labelled block to the single error path, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.container;
      // findChildViewById looks only below the root, so a root that itself had this id would not
      // satisfy the lookup.
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      id = R.id.toolbar_space_container;
      LinearLayout toolbarSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_space;
      TextView tvToolbarSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarSpace == null) {
        break missingId;
      }

      id = R.id.tab_container;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LockableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.segment;
      // Unlike the nested sections in the other bindings here, which use the root's findViewById,
      // this one is found with findChildViewById, so the root itself is never matched.
      View segment_view = ViewBindings.findChildViewById(rootView, id);
      if (segment_view == null) {
        break missingId;
      }
      // SegmentViewModeBinding.bind runs before navigation is checked, so it runs even when that
      // last lookup then fails.
      SegmentViewModeBinding segment = SegmentViewModeBinding.bind(segment_view);

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, container, appBarLayout, toolbar, toolbarTitleContainer, toolbarTitle, toolbarSpaceContainer, tvToolbarSpace, tabContainer, tabLayout, viewpager, segment, navigation);
    }
    // For a missing navigation view the message ends with the resource name :id/navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
