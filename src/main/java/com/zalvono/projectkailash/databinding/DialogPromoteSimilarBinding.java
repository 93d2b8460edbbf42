/*
 * Binds the similar-photo promotion dialog: an image, personal and team checkboxes each in its own
 * container, an OK button, and two optional views, a ScrollView and a gradient view. inflate
 * builds the layout and passes its root to bind, which looks up the views in layout order. bind
 * throws a NullPointerException naming the first required view that is missing and leaves the
 * optional ones null when they are absent. Callers must null-check content and gradientIfCanScroll
 * before use, while the other fields are set whenever a binding exists.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

/**
 * Binding for the similar-photo promotion: picture, one choice per space and OK. The scrolling
 * content and its gradient are optional.
 */
public final class DialogPromoteSimilarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @Nullable
  public final ScrollView content;

  @NonNull
  public final LinearLayout similarPersonalContainer;

  @NonNull
  public final CheckBox cbSimilarPersonal;

  @NonNull
  public final LinearLayout similarTeamContainer;

  @NonNull
  public final CheckBox cbSimilarTeam;

  @Nullable
  public final View gradientIfCanScroll;

  @NonNull
  public final Button btnOk;

  private DialogPromoteSimilarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @Nullable ScrollView content,
      @NonNull LinearLayout similarPersonalContainer,
      @NonNull CheckBox cbSimilarPersonal,
      @NonNull LinearLayout similarTeamContainer,
      @NonNull CheckBox cbSimilarTeam,
      @Nullable View gradientIfCanScroll,
      @NonNull Button btnOk) {
    this.rootView = rootView;
    this.image = image;
    this.content = content;
    this.similarPersonalContainer = similarPersonalContainer;
    this.cbSimilarPersonal = cbSimilarPersonal;
    this.similarTeamContainer = similarTeamContainer;
    this.cbSimilarTeam = cbSimilarTeam;
    this.gradientIfCanScroll = gradientIfCanScroll;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoteSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoteSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind sees the LinearLayout root; addView attaches it
    // afterwards when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_promote_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoteSimilarBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The content lookup has no null check, so a layout without a ScrollView under this id still
      // binds, with content left null. The id is still stored first, but the next required lookup
      // overwrites it before any break.
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);

      id = R.id.similar_personal_container;
      LinearLayout similarPersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarPersonalContainer == null) {
        break missingId;
      }

      id = R.id.cb_similar_personal;
      CheckBox cbSimilarPersonal = ViewBindings.findChildViewById(rootView, id);
      if (cbSimilarPersonal == null) {
        break missingId;
      }

      id = R.id.similar_team_container;
      LinearLayout similarTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarTeamContainer == null) {
        break missingId;
      }

      id = R.id.cb_similar_team;
      CheckBox cbSimilarTeam = ViewBindings.findChildViewById(rootView, id);
      if (cbSimilarTeam == null) {
        break missingId;
      }

      // Like content, this view is optional: if it is absent, gradientIfCanScroll is null and
      // binding goes on to btn_ok. For example, a layout with everything but the gradient and the
      // ScrollView binds with both fields null, while one without btn_ok throws naming btn_ok.
      id = R.id.gradient_if_can_scroll;
      View gradientIfCanScroll = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast; the optional fields are passed through as
      // found, possibly null.
      return new DialogPromoteSimilarBinding((LinearLayout) rootView, image, content, similarPersonalContainer, cbSimilarPersonal, similarTeamContainer, cbSimilarTeam, gradientIfCanScroll, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
