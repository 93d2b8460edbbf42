/*
 * Binds the sharing_password_and_expiration layout, whose LinearLayout root holds ten named child
 * views: six LinearLayout containers and sections, two ManualToggleSwitch views and two text
 * views. Either inflate method creates the tree from the layout and passes it to bind. bind
 * resolves all ten ids in a fixed order and calls the private constructor only after every one is
 * found, so the public fields are set once and are never null. If any view is absent, lookups stop
 * there and a NullPointerException names that id.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.ManualToggleSwitch;

public final class SharingPasswordAndExpirationBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose return type narrows View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout enableExpireDateContainer;

  /**
   * Both switches are typed as ManualToggleSwitch, so the layout must declare that class at these
   * ids or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ManualToggleSwitch enableExpireDateSwitch;

  @NonNull
  public final LinearLayout expirationInfoContainer;

  @NonNull
  public final LinearLayout expirationSection;

  @NonNull
  public final LinearLayout passwordInfoContainer;

  @NonNull
  public final LinearLayout passwordRequiredContainer;

  @NonNull
  public final LinearLayout passwordSection;

  @NonNull
  public final ManualToggleSwitch requirePasswordSwitch;

  @NonNull
  public final TextView tvExpirationInfo;

  @NonNull
  public final TextView tvPasswordInfo;

  private SharingPasswordAndExpirationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout enableExpireDateContainer,
      @NonNull ManualToggleSwitch enableExpireDateSwitch,
      @NonNull LinearLayout expirationInfoContainer, @NonNull LinearLayout expirationSection,
      @NonNull LinearLayout passwordInfoContainer,
      @NonNull LinearLayout passwordRequiredContainer, @NonNull LinearLayout passwordSection,
      @NonNull ManualToggleSwitch requirePasswordSwitch, @NonNull TextView tvExpirationInfo,
      @NonNull TextView tvPasswordInfo) {
    this.rootView = rootView;
    this.enableExpireDateContainer = enableExpireDateContainer;
    this.enableExpireDateSwitch = enableExpireDateSwitch;
    this.expirationInfoContainer = expirationInfoContainer;
    this.expirationSection = expirationSection;
    this.passwordInfoContainer = passwordInfoContainer;
    this.passwordRequiredContainer = passwordRequiredContainer;
    this.passwordSection = passwordSection;
    this.requirePasswordSwitch = requirePasswordSwitch;
    this.tvExpirationInfo = tvExpirationInfo;
    this.tvPasswordInfo = tvPasswordInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingPasswordAndExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingPasswordAndExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sharing_password_and_expiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingPasswordAndExpirationBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in order. For example, if only tv_password_info is missing, nine succeed and
    // the tenth break leaves id at R.id.tv_password_info for the message below.
    missingId: {
      id = R.id.enable_expire_date_container;
      LinearLayout enableExpireDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (enableExpireDateContainer == null) {
        break missingId;
      }

      id = R.id.enable_expire_date_switch;
      ManualToggleSwitch enableExpireDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableExpireDateSwitch == null) {
        break missingId;
      }

      id = R.id.expiration_info_container;
      LinearLayout expirationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (expirationInfoContainer == null) {
        break missingId;
      }

      id = R.id.expiration_section;
      LinearLayout expirationSection = ViewBindings.findChildViewById(rootView, id);
      if (expirationSection == null) {
        break missingId;
      }

      id = R.id.password_info_container;
      LinearLayout passwordInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfoContainer == null) {
        break missingId;
      }

      id = R.id.password_required_container;
      LinearLayout passwordRequiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequiredContainer == null) {
        break missingId;
      }

      id = R.id.password_section;
      LinearLayout passwordSection = ViewBindings.findChildViewById(rootView, id);
      if (passwordSection == null) {
        break missingId;
      }

      id = R.id.require_password_switch;
      ManualToggleSwitch requirePasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (requirePasswordSwitch == null) {
        break missingId;
      }

      id = R.id.tv_expiration_info;
      TextView tvExpirationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationInfo == null) {
        break missingId;
      }

      id = R.id.tv_password_info;
      TextView tvPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordInfo == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root that is not a
      // LinearLayout surfaces as ClassCastException only when every id resolved.
      return new SharingPasswordAndExpirationBinding((LinearLayout) rootView,
          enableExpireDateContainer, enableExpireDateSwitch, expirationInfoContainer,
          expirationSection, passwordInfoContainer, passwordRequiredContainer, passwordSection,
          requirePasswordSwitch, tvExpirationInfo, tvPasswordInfo);
    }
    // NullPointerException is unchecked, so callers of inflate and bind get no checked signal that
    // the layout and the binding disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
