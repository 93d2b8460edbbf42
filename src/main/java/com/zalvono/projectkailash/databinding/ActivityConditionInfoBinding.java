/*
 * Holds typed references to the views of R.layout.activity_condition_info so that callers can
 * reach them without findViewById. inflate builds the layout and passes its root to bind. bind
 * looks up 36 views by id in a fixed order and creates the binding only if all of them are
 * present. The first missing view stops the lookup and ends in a NullPointerException that names
 * its id. The fields are the toolbar, 15 LinearLayouts named containers, 12 TagFlowLayouts, 7
 * TextViews and one RecyclerView.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.InsetsToolbar;
import com.zalvono.projectkailash.widget.tagview.TagFlowLayout;

/**
 * Binding for R.layout.activity_condition_info.
 */
@SuppressWarnings("ALL")
public final class ActivityConditionInfoBinding implements ViewBinding {
  /**
   * The root of the layout, cast from the view given to bind, so the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.toolbar. The layout must use InsetsToolbar for this id, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final InsetsToolbar toolbar;

  /**
   * Together with tagSourceFolder and tvInTeamLib, these are the first lookups after the toolbar.
   * Every field here is non-null, because bind creates the binding only after all lookups succeed.
   */
  @NonNull
  public final LinearLayout sourceFoldersContainer;

  @NonNull
  public final TagFlowLayout tagSourceFolder;

  @NonNull
  public final TextView tvInTeamLib;

  /**
   * fileTypeContainer and tvTypeInfo come from file_type_container and tv_type_info, a
   * LinearLayout and a TextView with no TagFlowLayout between them.
   */
  @NonNull
  public final LinearLayout fileTypeContainer;

  @NonNull
  public final TextView tvTypeInfo;

  /**
   * Found under taken_time_container and tv_taken_time_info, in the same container-then-TextView
   * pattern.
   */
  @NonNull
  public final LinearLayout takenTimeContainer;

  @NonNull
  public final TextView tvTakenTimeInfo;

  /**
   * keyword_container, tag_keyword and keyword_policy. The policy TextView comes after its
   * TagFlowLayout in both field order and lookup order, as it does for concepts and tags.
   */
  @NonNull
  public final LinearLayout keywordContainer;

  @NonNull
  public final TagFlowLayout tagKeyword;

  @NonNull
  public final TextView keywordPolicy;

  /**
   * people_container, people_recyclerview and people_policy. This group holds the binding's only
   * RecyclerView where the other groups have a TagFlowLayout.
   */
  @NonNull
  public final LinearLayout peopleContainer;

  @NonNull
  public final RecyclerView peopleRecyclerview;

  @NonNull
  public final TextView peoplePolicy;

  /**
   * The names are mixed: concept_container goes with tag_concepts and concepts_policy, so any
   * rename must follow the ids rather than a pattern.
   */
  @NonNull
  public final LinearLayout conceptContainer;

  @NonNull
  public final TagFlowLayout tagConcepts;

  @NonNull
  public final TextView conceptsPolicy;

  /**
   * location_container and tag_location form a pair with no policy TextView, as do rating and the
   * six groups after tags.
   */
  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TagFlowLayout tagLocation;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TagFlowLayout tagRating;

  /**
   * tags_container, tag_tags and tags_policy make up the last group that has a policy TextView.
   */
  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final TagFlowLayout tagTags;

  @NonNull
  public final TextView tagsPolicy;

  /**
   * Camera, lens, exposure time, focal length, aperture and iso follow as six
   * container-and-TagFlowLayout pairs, looked up in that order.
   */
  @NonNull
  public final LinearLayout cameraContainer;

  @NonNull
  public final TagFlowLayout tagCamera;

  @NonNull
  public final LinearLayout lensContainer;

  @NonNull
  public final TagFlowLayout tagLens;

  @NonNull
  public final LinearLayout exposureTimeContainer;

  @NonNull
  public final TagFlowLayout tagExposureTime;

  @NonNull
  public final LinearLayout focalLengthContainer;

  @NonNull
  public final TagFlowLayout tagFocalLength;

  @NonNull
  public final LinearLayout apertureContainer;

  @NonNull
  public final TagFlowLayout tagAperture;

  @NonNull
  public final LinearLayout isoContainer;

  /**
   * The last field and the last lookup, so a layout missing only this view still fails after 35
   * successful searches.
   */
  @NonNull
  public final TagFlowLayout tagIso;

  /**
   * Private, so instances come only from bind after every view is found. The parameter order
   * matches the lookup order in bind.
   */
  private ActivityConditionInfoBinding(@NonNull LinearLayout rootView, @NonNull InsetsToolbar toolbar, @NonNull LinearLayout sourceFoldersContainer, @NonNull TagFlowLayout tagSourceFolder, @NonNull TextView tvInTeamLib, @NonNull LinearLayout fileTypeContainer, @NonNull TextView tvTypeInfo, @NonNull LinearLayout takenTimeContainer, @NonNull TextView tvTakenTimeInfo, @NonNull LinearLayout keywordContainer, @NonNull TagFlowLayout tagKeyword, @NonNull TextView keywordPolicy, @NonNull LinearLayout peopleContainer, @NonNull RecyclerView peopleRecyclerview, @NonNull TextView peoplePolicy, @NonNull LinearLayout conceptContainer, @NonNull TagFlowLayout tagConcepts, @NonNull TextView conceptsPolicy, @NonNull LinearLayout locationContainer, @NonNull TagFlowLayout tagLocation, @NonNull LinearLayout ratingContainer, @NonNull TagFlowLayout tagRating, @NonNull LinearLayout tagsContainer, @NonNull TagFlowLayout tagTags, @NonNull TextView tagsPolicy, @NonNull LinearLayout cameraContainer, @NonNull TagFlowLayout tagCamera, @NonNull LinearLayout lensContainer, @NonNull TagFlowLayout tagLens, @NonNull LinearLayout exposureTimeContainer, @NonNull TagFlowLayout tagExposureTime, @NonNull LinearLayout focalLengthContainer, @NonNull TagFlowLayout tagFocalLength, @NonNull LinearLayout apertureContainer, @NonNull TagFlowLayout tagAperture, @NonNull LinearLayout isoContainer, @NonNull TagFlowLayout tagIso) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.sourceFoldersContainer = sourceFoldersContainer;
    this.tagSourceFolder = tagSourceFolder;
    this.tvInTeamLib = tvInTeamLib;
    this.fileTypeContainer = fileTypeContainer;
    this.tvTypeInfo = tvTypeInfo;
    this.takenTimeContainer = takenTimeContainer;
    this.tvTakenTimeInfo = tvTakenTimeInfo;
    this.keywordContainer = keywordContainer;
    this.tagKeyword = tagKeyword;
    this.keywordPolicy = keywordPolicy;
    this.peopleContainer = peopleContainer;
    this.peopleRecyclerview = peopleRecyclerview;
    this.peoplePolicy = peoplePolicy;
    this.conceptContainer = conceptContainer;
    this.tagConcepts = tagConcepts;
    this.conceptsPolicy = conceptsPolicy;
    this.locationContainer = locationContainer;
    this.tagLocation = tagLocation;
    this.ratingContainer = ratingContainer;
    this.tagRating = tagRating;
    this.tagsContainer = tagsContainer;
    this.tagTags = tagTags;
    this.tagsPolicy = tagsPolicy;
    this.cameraContainer = cameraContainer;
    this.tagCamera = tagCamera;
    this.lensContainer = lensContainer;
    this.tagLens = tagLens;
    this.exposureTimeContainer = exposureTimeContainer;
    this.tagExposureTime = tagExposureTime;
    this.focalLengthContainer = focalLengthContainer;
    this.tagFocalLength = tagFocalLength;
    this.apertureContainer = apertureContainer;
    this.tagAperture = tagAperture;
    this.isoContainer = isoContainer;
    this.tagIso = tagIso;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so no layout params from a
    // parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false so that the returned view is the layout root itself.
    // Attachment is done by hand below, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_condition_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionInfoBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the view that was missing.
    int id;
    // In this labeled block, any break skips construction and falls through to the exception
    // below. Reaching the return means all 36 views were found.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the descendants of rootView but not rootView itself. If
      // rootView is not a ViewGroup, this first lookup already fails.
      InsetsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.source_folders_container;
      LinearLayout sourceFoldersContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceFoldersContainer == null) {
        break missingId;
      }
      id = R.id.tag_source_folder;
      TagFlowLayout tagSourceFolder = ViewBindings.findChildViewById(rootView, id);
      if (tagSourceFolder == null) {
        break missingId;
      }
      id = R.id.tv_in_team_lib;
      TextView tvInTeamLib = ViewBindings.findChildViewById(rootView, id);
      if (tvInTeamLib == null) {
        break missingId;
      }
      id = R.id.file_type_container;
      LinearLayout fileTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeContainer == null) {
        break missingId;
      }
      id = R.id.tv_type_info;
      TextView tvTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeInfo == null) {
        break missingId;
      }
      id = R.id.taken_time_container;
      LinearLayout takenTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (takenTimeContainer == null) {
        break missingId;
      }
      id = R.id.tv_taken_time_info;
      TextView tvTakenTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenTimeInfo == null) {
        break missingId;
      }
      id = R.id.keyword_container;
      LinearLayout keywordContainer = ViewBindings.findChildViewById(rootView, id);
      if (keywordContainer == null) {
        break missingId;
      }
      id = R.id.tag_keyword;
      TagFlowLayout tagKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tagKeyword == null) {
        break missingId;
      }
      id = R.id.keyword_policy;
      TextView keywordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (keywordPolicy == null) {
        break missingId;
      }
      id = R.id.people_container;
      LinearLayout peopleContainer = ViewBindings.findChildViewById(rootView, id);
      if (peopleContainer == null) {
        break missingId;
      }
      id = R.id.people_recyclerview;
      // bind only finds this RecyclerView and sets no adapter or layout manager on it.
      RecyclerView peopleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (peopleRecyclerview == null) {
        break missingId;
      }
      id = R.id.people_policy;
      TextView peoplePolicy = ViewBindings.findChildViewById(rootView, id);
      if (peoplePolicy == null) {
        break missingId;
      }
      id = R.id.concept_container;
      LinearLayout conceptContainer = ViewBindings.findChildViewById(rootView, id);
      if (conceptContainer == null) {
        break missingId;
      }
      id = R.id.tag_concepts;
      TagFlowLayout tagConcepts = ViewBindings.findChildViewById(rootView, id);
      if (tagConcepts == null) {
        break missingId;
      }
      id = R.id.concepts_policy;
      TextView conceptsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (conceptsPolicy == null) {
        break missingId;
      }
      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }
      id = R.id.tag_location;
      TagFlowLayout tagLocation = ViewBindings.findChildViewById(rootView, id);
      if (tagLocation == null) {
        break missingId;
      }
      id = R.id.rating_container;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }
      id = R.id.tag_rating;
      TagFlowLayout tagRating = ViewBindings.findChildViewById(rootView, id);
      if (tagRating == null) {
        break missingId;
      }
      id = R.id.tags_container;
      LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }
      id = R.id.tag_tags;
      TagFlowLayout tagTags = ViewBindings.findChildViewById(rootView, id);
      if (tagTags == null) {
        break missingId;
      }
      id = R.id.tags_policy;
      TextView tagsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tagsPolicy == null) {
        break missingId;
      }
      id = R.id.camera_container;
      LinearLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }
      id = R.id.tag_camera;
      TagFlowLayout tagCamera = ViewBindings.findChildViewById(rootView, id);
      if (tagCamera == null) {
        break missingId;
      }
      id = R.id.lens_container;
      LinearLayout lensContainer = ViewBindings.findChildViewById(rootView, id);
      if (lensContainer == null) {
        break missingId;
      }
      id = R.id.tag_lens;
      TagFlowLayout tagLens = ViewBindings.findChildViewById(rootView, id);
      if (tagLens == null) {
        break missingId;
      }
      id = R.id.exposure_time_container;
      LinearLayout exposureTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (exposureTimeContainer == null) {
        break missingId;
      }
      id = R.id.tag_exposure_time;
      TagFlowLayout tagExposureTime = ViewBindings.findChildViewById(rootView, id);
      if (tagExposureTime == null) {
        break missingId;
      }
      id = R.id.focal_length_container;
      LinearLayout focalLengthContainer = ViewBindings.findChildViewById(rootView, id);
      if (focalLengthContainer == null) {
        break missingId;
      }
      id = R.id.tag_focal_length;
      TagFlowLayout tagFocalLength = ViewBindings.findChildViewById(rootView, id);
      if (tagFocalLength == null) {
        break missingId;
      }
      id = R.id.aperture_container;
      LinearLayout apertureContainer = ViewBindings.findChildViewById(rootView, id);
      if (apertureContainer == null) {
        break missingId;
      }
      id = R.id.tag_aperture;
      TagFlowLayout tagAperture = ViewBindings.findChildViewById(rootView, id);
      if (tagAperture == null) {
        break missingId;
      }
      id = R.id.iso_container;
      LinearLayout isoContainer = ViewBindings.findChildViewById(rootView, id);
      if (isoContainer == null) {
        break missingId;
      }
      id = R.id.tag_iso;
      TagFlowLayout tagIso = ViewBindings.findChildViewById(rootView, id);
      if (tagIso == null) {
        break missingId;
      }
      // The cast to LinearLayout throws a ClassCastException if the root is another type, even
      // after every lookup has passed.
      return new ActivityConditionInfoBinding((LinearLayout) rootView, toolbar, sourceFoldersContainer, tagSourceFolder, tvInTeamLib, fileTypeContainer, tvTypeInfo, takenTimeContainer, tvTakenTimeInfo, keywordContainer, tagKeyword, keywordPolicy, peopleContainer, peopleRecyclerview, peoplePolicy, conceptContainer, tagConcepts, conceptsPolicy, locationContainer, tagLocation, ratingContainer, tagRating, tagsContainer, tagTags, tagsPolicy, cameraContainer, tagCamera, lensContainer, tagLens, exposureTimeContainer, tagExposureTime, focalLengthContainer, tagFocalLength, apertureContainer, tagAperture, isoContainer, tagIso);
    }
    // getResourceName returns the full name, so a missing tag_iso gives package:id/tag_iso in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
