/*
 * Binds one timeline grid cell whose root is the app's SquareFrameLayout, exposing the thumbnail,
 * a selection mask, an error indicator, an album info row with its icon and provider text, a
 * duration label, a type icon, and a touch panel holding the check mark. inflate produces the
 * views and bind looks up the ten children by id, one after another, giving up at the first absent
 * one. The binding keeps no state beyond these view references.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.SquareFrameLayout;

/**
 * Binding for R.layout.item_timeline_image.
 */
@SuppressWarnings("ALL")
public final class ItemTimelineImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView thumbImage;

  /**
   * Typed as plain View, so the layout may use any widget for selected_mask.
   */
  @NonNull
  public final View selectedMask;

  @NonNull
  public final ImageView errorIndicator;

  @NonNull
  public final LinearLayout albumInfoContainer;

  @NonNull
  public final ImageView spaceIcon;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final FrameLayout checkTouchPanel;

  @NonNull
  public final ImageView check;

  private ItemTimelineImageBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView thumbImage, @NonNull View selectedMask, @NonNull ImageView errorIndicator, @NonNull LinearLayout albumInfoContainer, @NonNull ImageView spaceIcon, @NonNull TextView providerName, @NonNull TextView duration, @NonNull ImageView typeIcon, @NonNull FrameLayout checkTouchPanel, @NonNull ImageView check) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.selectedMask = selectedMask;
    this.errorIndicator = errorIndicator;
    this.albumInfoContainer = albumInfoContainer;
    this.spaceIcon = spaceIcon;
    this.providerName = providerName;
    this.duration = duration;
    this.typeIcon = typeIcon;
    this.checkTouchPanel = checkTouchPanel;
    this.check = check;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the cell's own SquareFrameLayout for the cast
    // in bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with id naming that view; e.g. a
    // layout lacking both duration and check reports duration, since check is never reached.
    missingId: {
      id = R.id.thumb_image;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }
      id = R.id.selected_mask;
      View selectedMask = ViewBindings.findChildViewById(rootView, id);
      if (selectedMask == null) {
        break missingId;
      }
      id = R.id.error_indicator;
      ImageView errorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (errorIndicator == null) {
        break missingId;
      }
      id = R.id.album_info_container;
      LinearLayout albumInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoContainer == null) {
        break missingId;
      }
      id = R.id.space_icon;
      ImageView spaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (spaceIcon == null) {
        break missingId;
      }
      id = R.id.provider_name;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }
      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }
      id = R.id.check_touch_panel;
      FrameLayout checkTouchPanel = ViewBindings.findChildViewById(rootView, id);
      if (checkTouchPanel == null) {
        break missingId;
      }
      // This is the last lookup, so reaching the constructor means all ten children were found.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }
      // The root must be a SquareFrameLayout, or this cast throws ClassCastException.
      return new ItemTimelineImageBinding((SquareFrameLayout) rootView, thumbImage, selectedMask, errorIndicator, albumInfoContainer, spaceIcon, providerName, duration, typeIcon, checkTouchPanel, check);
    }
    // getResourceName turns the int id into its full package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
