/*
 * Holds typed references to the views of the public-share screen, either by inflating that layout
 * or by binding to a tree that is already inflated. Both inflate overloads end in bind. bind looks
 * up every required child id in a fixed order and passes the results to the private constructor,
 * so an instance exists only when all lookups succeed. When a lookup fails, no binding is made and
 * a NullPointerException names the first id that could not be found. The fields are final and
 * public, and callers read views straight from them after bind returns.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.InsetsScrollView;
import com.zalvono.projectkailash.widget.InsetsToolbar;
import com.zalvono.projectkailash.widget.ManualToggleSwitch;

/**
 * Every field is final and assigned once in the private constructor, so a binding's set of views
 * never changes after bind returns. To point at a different view tree, call bind or inflate again.
 */
public final class ActivityPublicShareBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind fills it with the view passed in, cast to
   * LinearLayout, so the layout's top-level element must be a LinearLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type must match the view class at R.id.album_thumb. findChildViewById's generic
   * result is assigned to this type, so a different class in the layout fails at run time with
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView albumThumb;

  @NonNull
  public final LinearLayout albumThumbnailContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout applyToSubfolderContainer;

  @NonNull
  public final LinearLayout applyToSubfolderSection;

  @NonNull
  public final SwitchCompat applyToSubfolderSwitch;

  @NonNull
  public final InsetsScrollView backupSettingsView;

  /**
   * Held as TextView, so callers get only TextView methods. Any TextView subclass placed at this
   * id in the layout, such as a Button, still fits this field.
   */
  @NonNull
  public final TextView btnShareLinkUrlCopy;

  @NonNull
  public final TextView btnShareLinkUrlShareTo;

  @NonNull
  public final ImageView emptyAlbumIcon;

  @NonNull
  public final LinearLayout enableInternalShareContainer;

  @NonNull
  public final LinearLayout enableInternalShareLayout;

  @NonNull
  public final ManualToggleSwitch enableInternalShareSwitch;

  @NonNull
  public final TextView enableInternalShareTitle;

  @NonNull
  public final LinearLayout enableShareContainer;

  @NonNull
  public final LinearLayout enableShareLayout;

  @NonNull
  public final ManualToggleSwitch enableShareSwitch;

  @NonNull
  public final TextView enableShareTitle;

  @NonNull
  public final LinearLayout folderPropertiesThumbnailContainer;

  /**
   * Typed as plain View, so any view class may sit at R.id.internal_share_desc_divider without a
   * cast failure.
   */
  @NonNull
  public final View internalShareDescDivider;

  @NonNull
  public final LinearLayout inviteeListContainer;

  @NonNull
  public final LinearLayout inviteeListSection;

  @NonNull
  public final TextView inviteeListTitle;

  /**
   * The id is generic, so it must stay unique within this layout. findChildViewById returns the
   * first match it reaches under the root.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout linkProtectionContainer;

  @NonNull
  public final LinearLayout linkProtectionSection;

  @NonNull
  public final LinearLayout privacyTypeContainer;

  /**
   * Typed as ConstraintLayout, so the view at R.id.promotion_icon must be a ConstraintLayout or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout promotionIcon;

  @NonNull
  public final TextView shareLinkDescription;

  @NonNull
  public final LinearLayout sharingSettingsContainer;

  @NonNull
  public final LinearLayout sharingShareLinkContainer;

  @NonNull
  public final InsetsToolbar toolbar;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvFolderTitle;

  @NonNull
  public final TextView tvInternalShareDescription;

  @NonNull
  public final TextView tvInviteeListInfo;

  @NonNull
  public final TextView tvLinkProtectionInfo;

  @NonNull
  public final TextView tvLinkProtectionTitle;

  @NonNull
  public final TextView tvPrivacyTypeInfo;

  @NonNull
  public final TextView tvPrivacyTypeTitle;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareLinkHeader;

  @NonNull
  public final TextView tvShareStatDescription;

  /**
   * Private, so the only way to get an instance is through bind. It stores each argument without
   * checks and relies on bind to have already rejected nulls.
   */
  private ActivityPublicShareBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView albumThumb, @NonNull LinearLayout albumThumbnailContainer,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout applyToSubfolderContainer,
      @NonNull LinearLayout applyToSubfolderSection, @NonNull SwitchCompat applyToSubfolderSwitch,
      @NonNull InsetsScrollView backupSettingsView, @NonNull TextView btnShareLinkUrlCopy,
      @NonNull TextView btnShareLinkUrlShareTo, @NonNull ImageView emptyAlbumIcon,
      @NonNull LinearLayout enableInternalShareContainer,
      @NonNull LinearLayout enableInternalShareLayout,
      @NonNull ManualToggleSwitch enableInternalShareSwitch,
      @NonNull TextView enableInternalShareTitle, @NonNull LinearLayout enableShareContainer,
      @NonNull LinearLayout enableShareLayout, @NonNull ManualToggleSwitch enableShareSwitch,
      @NonNull TextView enableShareTitle,
      @NonNull LinearLayout folderPropertiesThumbnailContainer,
      @NonNull View internalShareDescDivider, @NonNull LinearLayout inviteeListContainer,
      @NonNull LinearLayout inviteeListSection, @NonNull TextView inviteeListTitle,
      @NonNull TextView label, @NonNull LinearLayout linkProtectionContainer,
      @NonNull LinearLayout linkProtectionSection, @NonNull LinearLayout privacyTypeContainer,
      @NonNull ConstraintLayout promotionIcon, @NonNull TextView shareLinkDescription,
      @NonNull LinearLayout sharingSettingsContainer,
      @NonNull LinearLayout sharingShareLinkContainer, @NonNull InsetsToolbar toolbar,
      @NonNull TextView tvAlbumTitle, @NonNull TextView tvFolderTitle,
      @NonNull TextView tvInternalShareDescription, @NonNull TextView tvInviteeListInfo,
      @NonNull TextView tvLinkProtectionInfo, @NonNull TextView tvLinkProtectionTitle,
      @NonNull TextView tvPrivacyTypeInfo, @NonNull TextView tvPrivacyTypeTitle,
      @NonNull TextView tvShareLink, @NonNull TextView tvShareLinkHeader,
      @NonNull TextView tvShareStatDescription) {
    // The argument order mirrors the field list. Adding a view means adding it to the field list,
    // this parameter list, these assignments, the lookup chain in bind and the constructor call
    // there.
    this.rootView = rootView;
    this.albumThumb = albumThumb;
    this.albumThumbnailContainer = albumThumbnailContainer;
    this.appBarLayout = appBarLayout;
    this.applyToSubfolderContainer = applyToSubfolderContainer;
    this.applyToSubfolderSection = applyToSubfolderSection;
    this.applyToSubfolderSwitch = applyToSubfolderSwitch;
    this.backupSettingsView = backupSettingsView;
    this.btnShareLinkUrlCopy = btnShareLinkUrlCopy;
    this.btnShareLinkUrlShareTo = btnShareLinkUrlShareTo;
    this.emptyAlbumIcon = emptyAlbumIcon;
    this.enableInternalShareContainer = enableInternalShareContainer;
    this.enableInternalShareLayout = enableInternalShareLayout;
    this.enableInternalShareSwitch = enableInternalShareSwitch;
    this.enableInternalShareTitle = enableInternalShareTitle;
    this.enableShareContainer = enableShareContainer;
    this.enableShareLayout = enableShareLayout;
    this.enableShareSwitch = enableShareSwitch;
    this.enableShareTitle = enableShareTitle;
    this.folderPropertiesThumbnailContainer = folderPropertiesThumbnailContainer;
    this.internalShareDescDivider = internalShareDescDivider;
    this.inviteeListContainer = inviteeListContainer;
    this.inviteeListSection = inviteeListSection;
    this.inviteeListTitle = inviteeListTitle;
    this.label = label;
    this.linkProtectionContainer = linkProtectionContainer;
    this.linkProtectionSection = linkProtectionSection;
    this.privacyTypeContainer = privacyTypeContainer;
    this.promotionIcon = promotionIcon;
    this.shareLinkDescription = shareLinkDescription;
    this.sharingSettingsContainer = sharingSettingsContainer;
    this.sharingShareLinkContainer = sharingShareLinkContainer;
    this.toolbar = toolbar;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvFolderTitle = tvFolderTitle;
    this.tvInternalShareDescription = tvInternalShareDescription;
    this.tvInviteeListInfo = tvInviteeListInfo;
    this.tvLinkProtectionInfo = tvLinkProtectionInfo;
    this.tvLinkProtectionTitle = tvLinkProtectionTitle;
    this.tvPrivacyTypeInfo = tvPrivacyTypeInfo;
    this.tvPrivacyTypeTitle = tvPrivacyTypeTitle;
    this.tvShareLink = tvShareLink;
    this.tvShareLinkHeader = tvShareLinkHeader;
    this.tvShareStatDescription = tvShareStatDescription;
  }

  /**
   * Returns the same top-level view that bind received, narrowed to LinearLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams for any container.
   */
  @NonNull
  public static ActivityPublicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater convert the root's layout_ attributes into LayoutParams
   * suited to that parent. attachToParent controls only whether the root is added to it
   * afterwards.
   */
  @NonNull
  public static ActivityPublicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater never adds the view itself. Attachment
    // happens in one place below and only when asked. This call also returns the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_public_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required child is missing, the exception comes after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. It searches rootView's descendants for each id in a
   * fixed order and stops at the first one that is absent.
   */
  @NonNull
  public static ActivityPublicShareBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block acts as a forward jump. Any null breaks out with id still holding the
    // failing id, while full success returns from inside, so the code after the block runs only on
    // failure. For example, if album_thumb and album_thumbnail_container resolve but appBarLayout
    // does not, id equals R.id.appBarLayout when the block exits.
    missingId: {
      // The order of lookups decides which id the error names when several are absent. It has no
      // effect on the result when all are present.
      id = R.id.album_thumb;
      ShapeableImageView albumThumb = ViewBindings.findChildViewById(rootView, id);
      if (albumThumb == null) {
        break missingId;
      }

      id = R.id.album_thumbnail_container;
      LinearLayout albumThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (albumThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_to_subfolder_container;
      LinearLayout applyToSubfolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyToSubfolderContainer == null) {
        break missingId;
      }

      id = R.id.apply_to_subfolder_section;
      LinearLayout applyToSubfolderSection = ViewBindings.findChildViewById(rootView, id);
      if (applyToSubfolderSection == null) {
        break missingId;
      }

      id = R.id.apply_to_subfolder_switch;
      SwitchCompat applyToSubfolderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (applyToSubfolderSwitch == null) {
        break missingId;
      }

      id = R.id.backup_settings_view;
      InsetsScrollView backupSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (backupSettingsView == null) {
        break missingId;
      }

      id = R.id.btn_share_link_url_copy;
      TextView btnShareLinkUrlCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLinkUrlCopy == null) {
        break missingId;
      }

      id = R.id.btn_share_link_url_share_to;
      TextView btnShareLinkUrlShareTo = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLinkUrlShareTo == null) {
        break missingId;
      }

      id = R.id.empty_album_icon;
      ImageView emptyAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyAlbumIcon == null) {
        break missingId;
      }

      id = R.id.enable_internal_share_container;
      LinearLayout enableInternalShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (enableInternalShareContainer == null) {
        break missingId;
      }

      id = R.id.enable_internal_share_layout;
      LinearLayout enableInternalShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableInternalShareLayout == null) {
        break missingId;
      }

      id = R.id.enable_internal_share_switch;
      ManualToggleSwitch enableInternalShareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableInternalShareSwitch == null) {
        break missingId;
      }

      id = R.id.enable_internal_share_title;
      TextView enableInternalShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableInternalShareTitle == null) {
        break missingId;
      }

      id = R.id.enable_share_container;
      LinearLayout enableShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (enableShareContainer == null) {
        break missingId;
      }

      id = R.id.enable_share_layout;
      LinearLayout enableShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableShareLayout == null) {
        break missingId;
      }

      id = R.id.enable_share_switch;
      ManualToggleSwitch enableShareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableShareSwitch == null) {
        break missingId;
      }

      id = R.id.enable_share_title;
      TextView enableShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableShareTitle == null) {
        break missingId;
      }

      id = R.id.folder_properties_thumbnail_container;
      LinearLayout folderPropertiesThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (folderPropertiesThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.internal_share_desc_divider;
      // A plain View lookup, so any class at this id passes, unlike the typed lookups around it.
      View internalShareDescDivider = ViewBindings.findChildViewById(rootView, id);
      if (internalShareDescDivider == null) {
        break missingId;
      }

      id = R.id.invitee_list_container;
      LinearLayout inviteeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteeListContainer == null) {
        break missingId;
      }

      id = R.id.invitee_list_section;
      LinearLayout inviteeListSection = ViewBindings.findChildViewById(rootView, id);
      if (inviteeListSection == null) {
        break missingId;
      }

      id = R.id.invitee_list_title;
      TextView inviteeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteeListTitle == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.link_protection_container;
      LinearLayout linkProtectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkProtectionContainer == null) {
        break missingId;
      }

      id = R.id.link_protection_section;
      LinearLayout linkProtectionSection = ViewBindings.findChildViewById(rootView, id);
      if (linkProtectionSection == null) {
        break missingId;
      }

      id = R.id.privacy_type_container;
      LinearLayout privacyTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyTypeContainer == null) {
        break missingId;
      }

      id = R.id.promotion_icon;
      ConstraintLayout promotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIcon == null) {
        break missingId;
      }

      id = R.id.share_link_description;
      TextView shareLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkDescription == null) {
        break missingId;
      }

      id = R.id.sharing_settings_container;
      LinearLayout sharingSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharingSettingsContainer == null) {
        break missingId;
      }

      id = R.id.sharing_share_link_container;
      LinearLayout sharingShareLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharingShareLinkContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      InsetsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_internal_share_description;
      TextView tvInternalShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalShareDescription == null) {
        break missingId;
      }

      id = R.id.tv_invitee_list_info;
      TextView tvInviteeListInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteeListInfo == null) {
        break missingId;
      }

      id = R.id.tv_link_protection_info;
      TextView tvLinkProtectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkProtectionInfo == null) {
        break missingId;
      }

      id = R.id.tv_link_protection_title;
      TextView tvLinkProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkProtectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_type_info;
      TextView tvPrivacyTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTypeInfo == null) {
        break missingId;
      }

      id = R.id.tv_privacy_type_title;
      TextView tvPrivacyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_share_link_header;
      TextView tvShareLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLinkHeader == null) {
        break missingId;
      }

      id = R.id.tv_share_stat_description;
      TextView tvShareStatDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStatDescription == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. A different top-level class would pass every
      // lookup above and then throw ClassCastException here.
      return new ActivityPublicShareBinding((LinearLayout) rootView, albumThumb,
          albumThumbnailContainer, appBarLayout, applyToSubfolderContainer, applyToSubfolderSection,
          applyToSubfolderSwitch, backupSettingsView, btnShareLinkUrlCopy, btnShareLinkUrlShareTo,
          emptyAlbumIcon, enableInternalShareContainer, enableInternalShareLayout,
          enableInternalShareSwitch, enableInternalShareTitle, enableShareContainer,
          enableShareLayout, enableShareSwitch, enableShareTitle,
          folderPropertiesThumbnailContainer, internalShareDescDivider, inviteeListContainer,
          inviteeListSection, inviteeListTitle, label, linkProtectionContainer,
          linkProtectionSection, privacyTypeContainer, promotionIcon, shareLinkDescription,
          sharingSettingsContainer, sharingShareLinkContainer, toolbar, tvAlbumTitle, tvFolderTitle,
          tvInternalShareDescription, tvInviteeListInfo, tvLinkProtectionInfo,
          tvLinkProtectionTitle, tvPrivacyTypeInfo, tvPrivacyTypeTitle, tvShareLink,
          tvShareLinkHeader, tvShareStatDescription);
    }
    // getResourceName gives the package:type/entry form of the id, so the message ends in
    // something like id/appBarLayout. It throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing required child, never a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
