/*
 * Gives typed access to the image, message text and add text of the item_album_empty_view layout.
 * Either inflate overload ends in bind. bind checks the three ids in order and throws with the
 * first missing one's resource name, or wraps the views with the root LinearLayout.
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
import com.zalvono.projectkailash.R;

/**
 * Binding for R.layout.item_album_empty_view.
 */
@SuppressWarnings("ALL")
public final class ItemAlbumEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView tvNoItems;

  /**
   * Typed TextView, so the view under add_btn only has to be a TextView or a subclass; a Button,
   * which extends TextView, also passes.
   */
  @NonNull
  public final TextView addBtn;

  private ItemAlbumEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage, @NonNull TextView tvNoItems, @NonNull TextView addBtn) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.tvNoItems = tvNoItems;
    this.addBtn = addBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_album_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its id in id and skips the return. With empty_image present and
    // tv_no_items absent, the message names tv_no_items, and add_btn is not searched.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }
      id = R.id.tv_no_items;
      TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }
      return new ItemAlbumEmptyViewBinding((LinearLayout) rootView, emptyImage, tvNoItems, addBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
