/*
 * Holds typed views for one bottom sheet row whose ConstraintLayout root carries an icon, a
 * placeholder view beside it, a text column with title and description, and a check mark. Both
 * inflate overloads funnel into bind, which resolves the six children by id in a fixed order and
 * throws on the first missing one, so no field of a finished binding is null. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * Binding for one row of a bottom sheet menu: icon, title with description, and a check mark.
 */
public final class ItemSheetMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as a plain View, so any widget type under icon_reserved binds.
   */
  @NonNull
  public final View iconReserved;

  @NonNull
  public final LinearLayout sheetText;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextView sheetDescription;

  @NonNull
  public final ImageView sheetCheck;

  private ItemSheetMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon,
      @NonNull View iconReserved,
      @NonNull LinearLayout sheetText,
      @NonNull TextView sheetTitle,
      @NonNull TextView sheetDescription,
      @NonNull ImageView sheetCheck) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconReserved = iconReserved;
    this.sheetText = sheetText;
    this.sheetTitle = sheetTitle;
    this.sheetDescription = sheetDescription;
    this.sheetCheck = sheetCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself, which bind casts; parent only
    // lends its layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sheet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetMainBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each failed lookup breaks to the throw; e.g. if only sheet_title is absent, icon,
    // icon_reserved and sheet_text are found first and the message names sheet_title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_reserved;
      View iconReserved = ViewBindings.findChildViewById(rootView, id);
      if (iconReserved == null) {
        break missingId;
      }

      id = R.id.sheet_text;
      LinearLayout sheetText = ViewBindings.findChildViewById(rootView, id);
      if (sheetText == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.sheet_description;
      TextView sheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (sheetDescription == null) {
        break missingId;
      }

      id = R.id.sheet_check;
      ImageView sheetCheck = ViewBindings.findChildViewById(rootView, id);
      if (sheetCheck == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new ItemSheetMainBinding((ConstraintLayout) rootView, icon, iconReserved, sheetText, sheetTitle, sheetDescription, sheetCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
