/*
 * Binds the backup rule dialog, whose root is a RadioGroup with three choices, each a RadioButton
 * paired with its own LinearLayout container. inflate builds the layout and passes its root to
 * bind, which finds all six children in a fixed order and builds the holder only when each is
 * present. The root is exposed twice, as getRoot() and as rgBackupRule, so code that reads the
 * checked choice works on the same group the dialog shows. A missing child stops binding with a
 * NullPointerException naming that child's resource.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * Binding for the backup rule choice: from now on, all items, or resume.
 */
public final class DialogBackupRuleBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * The root view itself: the group of the three choices.
   */
  @NonNull
  public final RadioGroup rgBackupRule;

  @NonNull
  public final LinearLayout rbFromNowContainer;

  @NonNull
  public final RadioButton rbFromNow;

  @NonNull
  public final LinearLayout rbBackupRuleAllContainer;

  @NonNull
  public final RadioButton rbBackupRuleAll;

  @NonNull
  public final LinearLayout rbBackupRuleResumeContainer;

  @NonNull
  public final RadioButton rbBackupRuleResume;

  private DialogBackupRuleBinding(@NonNull RadioGroup rootView,
      @NonNull LinearLayout rbFromNowContainer,
      @NonNull RadioButton rbFromNow,
      @NonNull LinearLayout rbBackupRuleAllContainer,
      @NonNull RadioButton rbBackupRuleAll,
      @NonNull LinearLayout rbBackupRuleResumeContainer,
      @NonNull RadioButton rbBackupRuleResume) {
    this.rootView = rootView;
    // The group needs no lookup of its own: bind casts the root once and the constructor stores it
    // in both fields, so they can never differ.
    this.rgBackupRule = rootView;
    this.rbFromNowContainer = rbFromNowContainer;
    this.rbFromNow = rbFromNow;
    this.rbBackupRuleAllContainer = rbBackupRuleAllContainer;
    this.rbBackupRuleAll = rbBackupRuleAll;
    this.rbBackupRuleResumeContainer = rbBackupRuleResumeContainer;
    this.rbBackupRuleResume = rbBackupRuleResume;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned view is the inflated RadioGroup and not the parent;
    // when attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_backup_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupRuleBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      // Containers and buttons are searched from the root separately, so each button is found by
      // its own id regardless of which container it sits in.
      id = R.id.rb_from_now_container;
      LinearLayout rbFromNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbFromNowContainer == null) {
        break missingId;
      }

      id = R.id.rb_from_now;
      RadioButton rbFromNow = ViewBindings.findChildViewById(rootView, id);
      if (rbFromNow == null) {
        break missingId;
      }

      id = R.id.rb_backup_rule_all_container;
      LinearLayout rbBackupRuleAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbBackupRuleAllContainer == null) {
        break missingId;
      }

      id = R.id.rb_backup_rule_all;
      RadioButton rbBackupRuleAll = ViewBindings.findChildViewById(rootView, id);
      if (rbBackupRuleAll == null) {
        break missingId;
      }

      id = R.id.rb_backup_rule_resume_container;
      LinearLayout rbBackupRuleResumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbBackupRuleResumeContainer == null) {
        break missingId;
      }

      id = R.id.rb_backup_rule_resume;
      RadioButton rbBackupRuleResume = ViewBindings.findChildViewById(rootView, id);
      if (rbBackupRuleResume == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RadioGroup; a different root type throws
      // ClassCastException here even though every child was found.
      return new DialogBackupRuleBinding((RadioGroup) rootView, rbFromNowContainer, rbFromNow, rbBackupRuleAllContainer, rbBackupRuleAll, rbBackupRuleResumeContainer, rbBackupRuleResume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
