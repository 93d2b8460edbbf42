/*
 * Gives typed access to the three text views and the RecyclerView of the item_album_banner layout.
 * Both inflate overloads pass the inflated root to bind. bind resolves the four ids in order and
 * stops at the first that is not found, throwing with its resource name. On success the binding
 * pairs those views with the root LinearLayout returned by getRoot.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.projectkailash.R;

/**
 * Binding for R.layout.item_album_banner.
 */
@SuppressWarnings("ALL")
public final class ItemAlbumBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumIntervalOrCondition;

  @NonNull
  public final TextView tvAlbumShareInfo;

  /**
   * bind only finds this RecyclerView and configures nothing on it; setting it up is left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvInviteeList;

  private ItemAlbumBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlbumName, @NonNull TextView tvAlbumIntervalOrCondition, @NonNull TextView tvAlbumShareInfo, @NonNull RecyclerView rvInviteeList) {
    this.rootView = rootView;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumIntervalOrCondition = tvAlbumIntervalOrCondition;
    this.tvAlbumShareInfo = tvAlbumShareInfo;
    this.rvInviteeList = rvInviteeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards by hand. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_album_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBannerBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is stored before the search, so a break leaves the failing one. If
    // tv_album_share_info is missing, the RecyclerView is never searched and the message names
    // tv_album_share_info.
    missingId: {
      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }
      id = R.id.tv_album_interval_or_condition;
      TextView tvAlbumIntervalOrCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumIntervalOrCondition == null) {
        break missingId;
      }
      id = R.id.tv_album_share_info;
      TextView tvAlbumShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumShareInfo == null) {
        break missingId;
      }
      id = R.id.rv_invitee_list;
      RecyclerView rvInviteeList = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteeList == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemAlbumBannerBinding((LinearLayout) rootView, tvAlbumName, tvAlbumIntervalOrCondition, tvAlbumShareInfo, rvInviteeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
