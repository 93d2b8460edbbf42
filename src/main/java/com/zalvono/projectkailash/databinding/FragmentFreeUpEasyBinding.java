/*
 * Gives typed access to fifteen views of the fragment_free_up_easy layout: two mode texts, option
 * rows paired with their value texts, a checkbox row, a gradient view, a count text and a start
 * button. Both inflate overloads hand the inflated root to bind. bind finds each id under the root
 * in field order and throws a NullPointerException naming the first one it cannot find. The
 * finished binding only stores references and never changes them.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.projectkailash.R;

/**
 * Binding for R.layout.fragment_free_up_easy.
 */
@SuppressWarnings("ALL")
public final class FragmentFreeUpEasyBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns the view that bind cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ScrollView here, while DialogScrollableGreetingBinding binds the same R.id.content as a
   * FrameLayout. Each lookup runs against its own layout, so a class mismatch only fails in the
   * binding whose layout disagrees.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView optionModeAll;

  @NonNull
  public final TextView optionModeCustom;

  @NonNull
  public final LinearLayout customizePanel;

  /**
   * bind looks up each option row and its value text independently under the root; nothing checks
   * that the text actually sits inside its row.
   */
  @NonNull
  public final LinearLayout optionDateRange;

  @NonNull
  public final TextView tvDateRangeValue;

  @NonNull
  public final LinearLayout optionSizeRange;

  @NonNull
  public final TextView tvFileSizeValue;

  @NonNull
  public final LinearLayout optionFolderSet;

  @NonNull
  public final TextView tvFolderValue;

  @NonNull
  public final LinearLayout checkPreviewFreeUp;

  /**
   * Found separately from the checkPreviewFreeUp row, so the two are distinct references even if
   * one contains the other.
   */
  @NonNull
  public final CheckBox cbCheckPreviewFreeUp;

  /**
   * Plain View type, so any view class under gradient_if_can_scroll passes the lookup.
   */
  @NonNull
  public final View gradientIfCanScroll;

  @NonNull
  public final TextView tvMsgItemCount;

  @NonNull
  public final Button btnStartFreeUpSpace;

  /**
   * Private and called only from bind after all fifteen lookups succeed, so every field of a built
   * binding is non-null.
   */
  private FragmentFreeUpEasyBinding(@NonNull LinearLayout rootView, @NonNull ScrollView content, @NonNull TextView optionModeAll, @NonNull TextView optionModeCustom, @NonNull LinearLayout customizePanel, @NonNull LinearLayout optionDateRange, @NonNull TextView tvDateRangeValue, @NonNull LinearLayout optionSizeRange, @NonNull TextView tvFileSizeValue, @NonNull LinearLayout optionFolderSet, @NonNull TextView tvFolderValue, @NonNull LinearLayout checkPreviewFreeUp, @NonNull CheckBox cbCheckPreviewFreeUp, @NonNull View gradientIfCanScroll, @NonNull TextView tvMsgItemCount, @NonNull Button btnStartFreeUpSpace) {
    this.rootView = rootView;
    this.content = content;
    this.optionModeAll = optionModeAll;
    this.optionModeCustom = optionModeCustom;
    this.customizePanel = customizePanel;
    this.optionDateRange = optionDateRange;
    this.tvDateRangeValue = tvDateRangeValue;
    this.optionSizeRange = optionSizeRange;
    this.tvFileSizeValue = tvFileSizeValue;
    this.optionFolderSet = optionFolderSet;
    this.tvFolderValue = tvFolderValue;
    this.checkPreviewFreeUp = checkPreviewFreeUp;
    this.cbCheckPreviewFreeUp = cbCheckPreviewFreeUp;
    this.gradientIfCanScroll = gradientIfCanScroll;
    this.tvMsgItemCount = tvMsgItemCount;
    this.btnStartFreeUpSpace = btnStartFreeUpSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeUpEasyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeUpEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. With attachToParent true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_free_up_easy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeUpEasyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and the first miss ends the block with its id kept. If
    // tv_file_size_value and btn_start_free_up_space are both absent, the message names
    // tv_file_size_value, and the seven ids after it are never searched.
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.option_mode_all;
      TextView optionModeAll = ViewBindings.findChildViewById(rootView, id);
      if (optionModeAll == null) {
        break missingId;
      }
      id = R.id.option_mode_custom;
      TextView optionModeCustom = ViewBindings.findChildViewById(rootView, id);
      if (optionModeCustom == null) {
        break missingId;
      }
      id = R.id.customize_panel;
      LinearLayout customizePanel = ViewBindings.findChildViewById(rootView, id);
      if (customizePanel == null) {
        break missingId;
      }
      id = R.id.option_date_range;
      LinearLayout optionDateRange = ViewBindings.findChildViewById(rootView, id);
      if (optionDateRange == null) {
        break missingId;
      }
      id = R.id.tv_date_range_value;
      TextView tvDateRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRangeValue == null) {
        break missingId;
      }
      id = R.id.option_size_range;
      LinearLayout optionSizeRange = ViewBindings.findChildViewById(rootView, id);
      if (optionSizeRange == null) {
        break missingId;
      }
      id = R.id.tv_file_size_value;
      TextView tvFileSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSizeValue == null) {
        break missingId;
      }
      id = R.id.option_folder_set;
      LinearLayout optionFolderSet = ViewBindings.findChildViewById(rootView, id);
      if (optionFolderSet == null) {
        break missingId;
      }
      id = R.id.tv_folder_value;
      TextView tvFolderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderValue == null) {
        break missingId;
      }
      id = R.id.check_preview_free_up;
      LinearLayout checkPreviewFreeUp = ViewBindings.findChildViewById(rootView, id);
      if (checkPreviewFreeUp == null) {
        break missingId;
      }
      id = R.id.cb_check_preview_free_up;
      CheckBox cbCheckPreviewFreeUp = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckPreviewFreeUp == null) {
        break missingId;
      }
      id = R.id.gradient_if_can_scroll;
      View gradientIfCanScroll = ViewBindings.findChildViewById(rootView, id);
      if (gradientIfCanScroll == null) {
        break missingId;
      }
      id = R.id.tv_msg_item_count;
      TextView tvMsgItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgItemCount == null) {
        break missingId;
      }
      id = R.id.btn_start_free_up_space;
      Button btnStartFreeUpSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFreeUpSpace == null) {
        break missingId;
      }
      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentFreeUpEasyBinding((LinearLayout) rootView, content, optionModeAll, optionModeCustom, customizePanel, optionDateRange, tvDateRangeValue, optionSizeRange, tvFileSizeValue, optionFolderSet, tvFolderValue, checkPreviewFreeUp, cbCheckPreviewFreeUp, gradientIfCanScroll, tvMsgItemCount, btnStartFreeUpSpace);
    }
    // The resource name, in package:type/entry form, makes the message point at the view that is
    // absent rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
