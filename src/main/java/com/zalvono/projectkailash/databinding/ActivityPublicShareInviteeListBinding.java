/*
 * Binds the invitee-list screen's view tree: inflate creates the layout and hands its root to
 * bind, which looks up the toolbar, the list and two included sub-layouts and wraps them in one
 * object whose fields are final and set once. The two included parts are each bound through their
 * own binding class, so the empty state and the loading panel arrive as nested bindings rather
 * than plain views. Any required view that cannot be found stops binding with a
 * NullPointerException naming the missing id.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.InsetsToolbar;

/**
 * Binding for R.layout.activity_public_share_invitee_list.
 */
@SuppressWarnings("ALL")
public final class ActivityPublicShareInviteeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsetsToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyViewInviteeListBinding emptyView;

  @NonNull
  public final ItemLoadingPanelBinding loadingPanel;

  private ActivityPublicShareInviteeListBinding(@NonNull LinearLayout rootView, @NonNull InsetsToolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull EmptyViewInviteeListBinding emptyView, @NonNull ItemLoadingPanelBinding loadingPanel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.loadingPanel = loadingPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicShareInviteeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicShareInviteeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is
    // deferred: with attach set to true, inflate would return the parent, and bind needs the
    // layout's own root. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_public_share_invitee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicShareInviteeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      InsetsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.empty_view;
      // Included layouts are found with the root's own findViewById, which can also match the root
      // itself, while the toolbar and list lookups use ViewBindings.findChildViewById, which
      // searches only below the root.
      View emptyViewView = rootView.findViewById(id);
      if (emptyViewView == null) {
        break missingId;
      }
      EmptyViewInviteeListBinding emptyView = EmptyViewInviteeListBinding.bind(emptyViewView);
      id = R.id.loading_panel;
      View loadingPanelView = rootView.findViewById(id);
      if (loadingPanelView == null) {
        break missingId;
      }
      ItemLoadingPanelBinding loadingPanel = ItemLoadingPanelBinding.bind(loadingPanelView);
      return new ActivityPublicShareInviteeListBinding((LinearLayout) rootView, toolbar, recyclerView, emptyView, loadingPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
