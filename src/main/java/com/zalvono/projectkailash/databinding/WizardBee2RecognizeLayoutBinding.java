/*
 * Binds the second wizard screen to typed references: a ConstraintLayout root, a start TextView, a
 * WizardBannerImageView, and title and info text views. It has the same field set and lookup order
 * as the welcome screen's binding but inflates a different layout resource, so the shared child
 * ids resolve within that layout. bind resolves the four ids one by one and constructs the binding
 * only when all are present. Otherwise it throws a NullPointerException carrying the name of the
 * first missing id.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.wizard.WizardBannerImageView;

public final class WizardBee2RecognizeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLetsStart;

  @NonNull
  public final WizardBannerImageView wizardImage;

  @NonNull
  public final TextView wizardInfo;

  @NonNull
  public final TextView wizardTitle;

  private WizardBee2RecognizeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLetsStart, @NonNull WizardBannerImageView wizardImage,
      @NonNull TextView wizardInfo, @NonNull TextView wizardTitle) {
    this.rootView = rootView;
    this.btnLetsStart = btnLetsStart;
    this.wizardImage = wizardImage;
    this.wizardInfo = wizardInfo;
    this.wizardTitle = wizardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBee2RecognizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates a detached root that has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBee2RecognizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that parent only supplies layout parameters. addView then
    // attaches the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wizard_bee_2_recognize_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBee2RecognizeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checking order matters for error messages: with btn_lets_start and wizard_title both
      // absent, only btn_lets_start is reported.
      id = R.id.btn_lets_start;
      TextView btnLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsStart == null) {
        break missingId;
      }

      id = R.id.wizard_image;
      WizardBannerImageView wizardImage = ViewBindings.findChildViewById(rootView, id);
      if (wizardImage == null) {
        break missingId;
      }

      id = R.id.wizard_info;
      TextView wizardInfo = ViewBindings.findChildViewById(rootView, id);
      if (wizardInfo == null) {
        break missingId;
      }

      id = R.id.wizard_title;
      TextView wizardTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardTitle == null) {
        break missingId;
      }

      // The root view has to be a ConstraintLayout or this cast throws ClassCastException.
      return new WizardBee2RecognizeLayoutBinding((ConstraintLayout) rootView, btnLetsStart,
          wizardImage, wizardInfo, wizardTitle);
    }
    // Reached only after a break, with id left at the child whose lookup returned null; the
    // numeric id is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
