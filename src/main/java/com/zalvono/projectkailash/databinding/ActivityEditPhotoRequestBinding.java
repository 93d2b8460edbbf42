/*
 * Binds the activity_edit_photo_request layout to typed fields, so callers reach its 39 required
 * child views without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * each child by id and, only once all are found, calls the private constructor that stores them.
 * getRoot then hands back the top LinearLayout. No partial binding is ever returned: a missing
 * child makes bind throw instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.ClearableEditText;
import com.zalvono.projectkailash.widget.InsetsScrollView;
import com.zalvono.projectkailash.widget.InsetsToolbar;
import com.zalvono.projectkailash.widget.ManualToggleSwitch;

/**
 * Holds one final reference per required child plus the private root. All are set once in the
 * constructor and never reassigned, so a binding stays tied to the single view tree it was built
 * from.
 */
@SuppressWarnings("ALL")
public final class ActivityEditPhotoRequestBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its LinearLayout type matches the cast that bind
   * applies to the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read the public fields directly. Each view was found beneath rootView in bind, so it
   * belongs to the same tree that getRoot returns.
   */
  @NonNull
  public final TextView albumDesc;

  @NonNull
  public final ImageView albumIndicator;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final ConstraintLayout albumNameContainer;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout applyToAlbumContainer;

  @NonNull
  public final ManualToggleSwitch applyToAlbumSwitch;

  @NonNull
  public final TextView applyToAlbumTitle;

  @NonNull
  public final InsetsScrollView backupSettingsView;

  @NonNull
  public final TextView btnShareLinkUrlCopy;

  @NonNull
  public final TextView btnShareLinkUrlShareTo;

  @NonNull
  public final ClearableEditText description;

  @NonNull
  public final TextView descriptionPath;

  @NonNull
  public final TextView descriptionPathTitle;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final ConstraintLayout destinationFolderContainer;

  @NonNull
  public final ManualToggleSwitch enableExpireDateSwitch;

  @NonNull
  public final ConstraintLayout expirationInfoContainer;

  @NonNull
  public final LinearLayout expireOnContainer;

  @NonNull
  public final TextView expireOnDate;

  @NonNull
  public final TextView expireOnTitle;

  @NonNull
  public final LinearLayout fileSizeContainer;

  @NonNull
  public final ManualToggleSwitch fileSizeSwitch;

  @NonNull
  public final TextView fileSizeTitle;

  @NonNull
  public final TextView folderDescription;

  /**
   * Declared as a plain View, so any view class placed at folder_divider is accepted.
   */
  @NonNull
  public final View folderDivider;

  @NonNull
  public final ImageView folderIndicator;

  @NonNull
  public final TextView individualFileSize;

  @NonNull
  public final ConstraintLayout individualFileSizeContainer;

  @NonNull
  public final ImageView nextIndicator3;

  @NonNull
  public final ImageView nextIndicator4;

  @NonNull
  public final LinearLayout sharingSettingsContainer;

  @NonNull
  public final TextView sizeTitle;

  @NonNull
  public final ClearableEditText subject;

  @NonNull
  public final TextInputLayout subjectTextInputLayout;

  @NonNull
  public final InsetsToolbar toolbar;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareLinkHeader;

  private ActivityEditPhotoRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumDesc, @NonNull ImageView albumIndicator,
      @NonNull TextView albumName, @NonNull ConstraintLayout albumNameContainer,
      @NonNull TextView albumTitle, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout applyToAlbumContainer,
      @NonNull ManualToggleSwitch applyToAlbumSwitch, @NonNull TextView applyToAlbumTitle,
      @NonNull InsetsScrollView backupSettingsView, @NonNull TextView btnShareLinkUrlCopy,
      @NonNull TextView btnShareLinkUrlShareTo, @NonNull ClearableEditText description,
      @NonNull TextView descriptionPath, @NonNull TextView descriptionPathTitle,
      @NonNull TextInputLayout descriptionTextInputLayout,
      @NonNull ConstraintLayout destinationFolderContainer,
      @NonNull ManualToggleSwitch enableExpireDateSwitch,
      @NonNull ConstraintLayout expirationInfoContainer,
      @NonNull LinearLayout expireOnContainer, @NonNull TextView expireOnDate,
      @NonNull TextView expireOnTitle, @NonNull LinearLayout fileSizeContainer,
      @NonNull ManualToggleSwitch fileSizeSwitch, @NonNull TextView fileSizeTitle,
      @NonNull TextView folderDescription, @NonNull View folderDivider,
      @NonNull ImageView folderIndicator, @NonNull TextView individualFileSize,
      @NonNull ConstraintLayout individualFileSizeContainer,
      @NonNull ImageView nextIndicator3, @NonNull ImageView nextIndicator4,
      @NonNull LinearLayout sharingSettingsContainer, @NonNull TextView sizeTitle,
      @NonNull ClearableEditText subject, @NonNull TextInputLayout subjectTextInputLayout,
      @NonNull InsetsToolbar toolbar, @NonNull TextView tvShareLink,
      @NonNull TextView tvShareLinkHeader) {
    // Plain assignments with no checks or copies; each field refers to the same view object that
    // bind found.
    this.rootView = rootView;
    this.albumDesc = albumDesc;
    this.albumIndicator = albumIndicator;
    this.albumName = albumName;
    this.albumNameContainer = albumNameContainer;
    this.albumTitle = albumTitle;
    this.appBarLayout = appBarLayout;
    this.applyToAlbumContainer = applyToAlbumContainer;
    this.applyToAlbumSwitch = applyToAlbumSwitch;
    this.applyToAlbumTitle = applyToAlbumTitle;
    this.backupSettingsView = backupSettingsView;
    this.btnShareLinkUrlCopy = btnShareLinkUrlCopy;
    this.btnShareLinkUrlShareTo = btnShareLinkUrlShareTo;
    this.description = description;
    this.descriptionPath = descriptionPath;
    this.descriptionPathTitle = descriptionPathTitle;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.destinationFolderContainer = destinationFolderContainer;
    this.enableExpireDateSwitch = enableExpireDateSwitch;
    this.expirationInfoContainer = expirationInfoContainer;
    this.expireOnContainer = expireOnContainer;
    this.expireOnDate = expireOnDate;
    this.expireOnTitle = expireOnTitle;
    this.fileSizeContainer = fileSizeContainer;
    this.fileSizeSwitch = fileSizeSwitch;
    this.fileSizeTitle = fileSizeTitle;
    this.folderDescription = folderDescription;
    this.folderDivider = folderDivider;
    this.folderIndicator = folderIndicator;
    this.individualFileSize = individualFileSize;
    this.individualFileSizeContainer = individualFileSizeContainer;
    this.nextIndicator3 = nextIndicator3;
    this.nextIndicator4 = nextIndicator4;
    this.sharingSettingsContainer = sharingSettingsContainer;
    this.sizeTitle = sizeTitle;
    this.subject = subject;
    this.subjectTextInputLayout = subjectTextInputLayout;
    this.toolbar = toolbar;
    this.tvShareLink = tvShareLink;
    this.tvShareLinkHeader = tvShareLinkHeader;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout and returns the
   * exact object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no layout params from
   * a container, and the caller must add it to a window or view itself.
   */
  @NonNull
  public static ActivityEditPhotoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityEditPhotoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root itself rather than parent, while a
    // non-null parent still supplies matching layout params. Attaching is done by hand below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_edit_photo_request, parent, false);
    if (attachToParent) {
      // Attached before bind, but bind only searches beneath root, so views elsewhere in parent
      // are never matched.
      parent.addView(root);
    }
    // Both inflate paths rely on bind for the child lookups, so inflate fails in the same way bind
    // does when the layout lacks an id.
    return bind(root);
  }

  /**
   * Works on a root from any source, including one inflated elsewhere or already attached. The
   * root must be a LinearLayout holding all 39 ids beneath it, or this throws.
   */
  @NonNull
  public static ActivityEditPhotoRequestBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block
    // and is reported by its resource name.
    int id;
    // id is declared outside the labelled block, so it still holds the last id tried after a break
    // jumps out. The label shares its name with the String declared after the block, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      // Checks run in a fixed order and stop at the first failure. With album_desc present but
      // album_name and toolbar both missing, the block exits with id equal to R.id.album_name, and
      // toolbar is never looked up.
      id = R.id.album_desc;
      // findChildViewById is generic, so this assignment casts to TextView. A view of another
      // class at this id throws ClassCastException here rather than reaching the missing-view
      // message; the same holds for each typed lookup below.
      TextView albumDesc = ViewBindings.findChildViewById(rootView, id);
      if (albumDesc == null) {
        break missingId;
      }

      id = R.id.album_indicator;
      ImageView albumIndicator = ViewBindings.findChildViewById(rootView, id);
      if (albumIndicator == null) {
        break missingId;
      }

      id = R.id.album_name;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.album_name_container;
      ConstraintLayout albumNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (albumNameContainer == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_to_album_container;
      LinearLayout applyToAlbumContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyToAlbumContainer == null) {
        break missingId;
      }

      id = R.id.apply_to_album_switch;
      ManualToggleSwitch applyToAlbumSwitch = ViewBindings.findChildViewById(rootView, id);
      if (applyToAlbumSwitch == null) {
        break missingId;
      }

      id = R.id.apply_to_album_title;
      TextView applyToAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyToAlbumTitle == null) {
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

      id = R.id.description;
      ClearableEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_path;
      TextView descriptionPath = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPath == null) {
        break missingId;
      }

      id = R.id.description_path_title;
      TextView descriptionPathTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPathTitle == null) {
        break missingId;
      }

      id = R.id.description_text_input_layout;
      TextInputLayout descriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.destination_folder_container;
      ConstraintLayout destinationFolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationFolderContainer == null) {
        break missingId;
      }

      id = R.id.enable_expire_date_switch;
      ManualToggleSwitch enableExpireDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableExpireDateSwitch == null) {
        break missingId;
      }

      id = R.id.expiration_info_container;
      ConstraintLayout expirationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (expirationInfoContainer == null) {
        break missingId;
      }

      id = R.id.expire_on_container;
      LinearLayout expireOnContainer = ViewBindings.findChildViewById(rootView, id);
      if (expireOnContainer == null) {
        break missingId;
      }

      id = R.id.expire_on_date;
      TextView expireOnDate = ViewBindings.findChildViewById(rootView, id);
      if (expireOnDate == null) {
        break missingId;
      }

      id = R.id.expire_on_title;
      TextView expireOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (expireOnTitle == null) {
        break missingId;
      }

      id = R.id.file_size_container;
      LinearLayout fileSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeContainer == null) {
        break missingId;
      }

      id = R.id.file_size_switch;
      ManualToggleSwitch fileSizeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeSwitch == null) {
        break missingId;
      }

      id = R.id.file_size_title;
      TextView fileSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTitle == null) {
        break missingId;
      }

      id = R.id.folder_description;
      TextView folderDescription = ViewBindings.findChildViewById(rootView, id);
      if (folderDescription == null) {
        break missingId;
      }

      // Looked up as a plain View, so this is the one lookup with no class cast on assignment.
      id = R.id.folder_divider;
      View folderDivider = ViewBindings.findChildViewById(rootView, id);
      if (folderDivider == null) {
        break missingId;
      }

      id = R.id.folder_indicator;
      ImageView folderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (folderIndicator == null) {
        break missingId;
      }

      id = R.id.individual_file_size;
      TextView individualFileSize = ViewBindings.findChildViewById(rootView, id);
      if (individualFileSize == null) {
        break missingId;
      }

      id = R.id.individual_file_size_container;
      ConstraintLayout individualFileSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (individualFileSizeContainer == null) {
        break missingId;
      }

      id = R.id.next_indicator3;
      ImageView nextIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (nextIndicator3 == null) {
        break missingId;
      }

      id = R.id.next_indicator4;
      ImageView nextIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (nextIndicator4 == null) {
        break missingId;
      }

      id = R.id.sharing_settings_container;
      LinearLayout sharingSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharingSettingsContainer == null) {
        break missingId;
      }

      id = R.id.size_title;
      TextView sizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeTitle == null) {
        break missingId;
      }

      id = R.id.subject;
      ClearableEditText subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_text_input_layout;
      TextInputLayout subjectTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      InsetsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 39 lookups found a view, so every
      // constructor argument is non-null.
      id = R.id.tv_share_link_header;
      TextView tvShareLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLinkHeader == null) {
        break missingId;
      }

      // The cast is the only check on the root's own class, and it comes after every child lookup.
      // A root of another class that holds all the ids still fails, here with ClassCastException.
      return new ActivityEditPhotoRequestBinding((LinearLayout) rootView, albumDesc,
          albumIndicator, albumName, albumNameContainer, albumTitle, appBarLayout,
          applyToAlbumContainer, applyToAlbumSwitch, applyToAlbumTitle, backupSettingsView,
          btnShareLinkUrlCopy, btnShareLinkUrlShareTo, description, descriptionPath,
          descriptionPathTitle, descriptionTextInputLayout, destinationFolderContainer,
          enableExpireDateSwitch, expirationInfoContainer, expireOnContainer, expireOnDate,
          expireOnTitle, fileSizeContainer, fileSizeSwitch, fileSizeTitle, folderDescription,
          folderDivider, folderIndicator, individualFileSize, individualFileSizeContainer,
          nextIndicator3, nextIndicator4, sharingSettingsContainer, sizeTitle, subject,
          subjectTextInputLayout, toolbar, tvShareLink, tvShareLinkHeader);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Callers that may pass a root lacking these ids must catch this
    // NullPointerException, which names only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
