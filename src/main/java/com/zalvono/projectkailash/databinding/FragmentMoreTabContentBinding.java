/*
 * Binds the views of the fragment_more_tab_content layout to one object: 25 public final fields,
 * of which 24 are views and one is a nested busy-state binding, with the NestedScrollView root
 * exposed through getRoot. Both inflate overloads inflate the layout, can add it to a parent, and
 * then hand the tree to bind. Callers can also call bind on a tree they inflated themselves. bind
 * looks up every id in a fixed order and calls the constructor only after all lookups succeed. If
 * an id is missing, it throws a NullPointerException that names the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvono.projectkailash.R;
import com.zalvono.projectkailash.widget.MultiProgressBar;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so each
 * instance holds a fully resolved set of views.
 */
public final class FragmentMoreTabContentBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its concrete NestedScrollView type, so callers can
     * use scroll methods without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout batteryOptimizationsInfo;

    @NonNull
    public final TextView batteryOptimizationsInfoDesc;

    @NonNull
    public final ImageView batteryOptimizationsInfoIcon;

    @NonNull
    public final TextView batteryOptimizationsInfoTitle;

    /**
     * Holds a binding object rather than a view; the included layout's views are reached through
     * this binding's own fields.
     */
    @NonNull
    public final BeeItemBsmBusyStateBinding busyContainer;

    @NonNull
    public final LottieAnimationView convertingFileIcon;

    @NonNull
    public final LinearLayout convertingFileLayout;

    @NonNull
    public final TextView convertingFileStatus;

    @NonNull
    public final TextView convertingFileTitle;

    @NonNull
    public final FragmentContainerView fragmentProgress;

    @NonNull
    public final FrameLayout fragmentProgressContainer;

    @NonNull
    public final LinearLayout freeUpSpaceLayout;

    @NonNull
    public final TextView freeUpSpaceTitle;

    @NonNull
    public final ImageView icon;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View logoutDivider;

    @NonNull
    public final LinearLayout logoutLayout;

    @NonNull
    public final LinearLayout outOfSyncChangesLayout;

    @NonNull
    public final MultiProgressBar progressbar;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final LinearLayout settingsLayout;

    @NonNull
    public final LinearLayout storageLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvItemCount;

    @NonNull
    public final LinearLayout uploadQueueLayout;

    @NonNull
    public final TextView usage;

    private FragmentMoreTabContentBinding(@NonNull final NestedScrollView rootView,
                                          @NonNull final LinearLayout batteryOptimizationsInfo,
                                          @NonNull final TextView batteryOptimizationsInfoDesc,
                                          @NonNull final ImageView batteryOptimizationsInfoIcon,
                                          @NonNull final TextView batteryOptimizationsInfoTitle,
                                          @NonNull final BeeItemBsmBusyStateBinding busyContainer,
                                          @NonNull final LottieAnimationView convertingFileIcon,
                                          @NonNull final LinearLayout convertingFileLayout,
                                          @NonNull final TextView convertingFileStatus,
                                          @NonNull final TextView convertingFileTitle,
                                          @NonNull final FragmentContainerView fragmentProgress,
                                          @NonNull final FrameLayout fragmentProgressContainer,
                                          @NonNull final LinearLayout freeUpSpaceLayout,
                                          @NonNull final TextView freeUpSpaceTitle,
                                          @NonNull final ImageView icon,
                                          @NonNull final View logoutDivider,
                                          @NonNull final LinearLayout logoutLayout,
                                          @NonNull final LinearLayout outOfSyncChangesLayout,
                                          @NonNull final MultiProgressBar progressbar,
                                          @NonNull final ImageView settingsIcon,
                                          @NonNull final LinearLayout settingsLayout,
                                          @NonNull final LinearLayout storageLayout,
                                          @NonNull final TextView title,
                                          @NonNull final TextView tvItemCount,
                                          @NonNull final LinearLayout uploadQueueLayout,
                                          @NonNull final TextView usage) {
        this.rootView = rootView;
        this.batteryOptimizationsInfo = batteryOptimizationsInfo;
        this.batteryOptimizationsInfoDesc = batteryOptimizationsInfoDesc;
        this.batteryOptimizationsInfoIcon = batteryOptimizationsInfoIcon;
        this.batteryOptimizationsInfoTitle = batteryOptimizationsInfoTitle;
        this.busyContainer = busyContainer;
        this.convertingFileIcon = convertingFileIcon;
        this.convertingFileLayout = convertingFileLayout;
        this.convertingFileStatus = convertingFileStatus;
        this.convertingFileTitle = convertingFileTitle;
        this.fragmentProgress = fragmentProgress;
        this.fragmentProgressContainer = fragmentProgressContainer;
        this.freeUpSpaceLayout = freeUpSpaceLayout;
        this.freeUpSpaceTitle = freeUpSpaceTitle;
        this.icon = icon;
        this.logoutDivider = logoutDivider;
        this.logoutLayout = logoutLayout;
        this.outOfSyncChangesLayout = outOfSyncChangesLayout;
        this.progressbar = progressbar;
        this.settingsIcon = settingsIcon;
        this.settingsLayout = settingsLayout;
        this.storageLayout = storageLayout;
        this.title = title;
        this.tvItemCount = tvItemCount;
        this.uploadQueueLayout = uploadQueueLayout;
        this.usage = usage;
    }

    /**
     * Returns the same root instance on every call and does no inflation of its own.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout params from a container and is not attached; the
     * caller must add getRoot() to a view group itself.
     */
    @NonNull
    public static FragmentMoreTabContentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreTabContentBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passes the parent only so the root gets layout params from it, with attachToRoot false.
        // With true, LayoutInflater would return the parent instead of the inflated root, and bind
        // would then search and cast the wrong view.
        final View root = inflater.inflate(R.layout.fragment_more_tab_content, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
        // called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a required view is missing, the exception
        // is thrown with the root already attached to the parent.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as it holds every required id. The root
     * must be a NestedScrollView, otherwise the cast at the end throws ClassCastException, though
     * only after every lookup has passed.
     */
    @NonNull
    public static FragmentMoreTabContentBinding bind(@NonNull final View rootView) {
        // Declared outside the labeled block so that its last assigned value survives a break and
        // identifies the view that was not found.
        int id;
        // Control can leave this block only through a break, because its last statement returns.
        // Every null lookup therefore jumps straight to the exception code below the block.
        missingId: {
            // The ids are checked one at a time in this order, and id is set before each lookup.
            // If battery_optimizations_info_desc and usage are both missing, only
            // battery_optimizations_info_desc is reported, because its check runs first.
            id = R.id.battery_optimizations_info;
            final LinearLayout batteryOptimizationsInfo = ViewBindings.findChildViewById(rootView, id);
            if (batteryOptimizationsInfo == null) {
                break missingId;
            }

            id = R.id.battery_optimizations_info_desc;
            final TextView batteryOptimizationsInfoDesc = ViewBindings.findChildViewById(rootView, id);
            if (batteryOptimizationsInfoDesc == null) {
                break missingId;
            }

            id = R.id.battery_optimizations_info_icon;
            final ImageView batteryOptimizationsInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (batteryOptimizationsInfoIcon == null) {
                break missingId;
            }

            id = R.id.battery_optimizations_info_title;
            final TextView batteryOptimizationsInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (batteryOptimizationsInfoTitle == null) {
                break missingId;
            }

            id = R.id.busy_container;
            // Looked up as a plain View because the included layout's root is handed whole to the
            // nested binding's bind rather than cast here.
            final View busyContainer = ViewBindings.findChildViewById(rootView, id);
            if (busyContainer == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception from the nested bind propagates
            // out of this method ahead of checks for later ids in this layout.
            final BeeItemBsmBusyStateBinding binding_busyContainer = BeeItemBsmBusyStateBinding.bind(busyContainer);

            id = R.id.converting_file_icon;
            final LottieAnimationView convertingFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (convertingFileIcon == null) {
                break missingId;
            }

            id = R.id.converting_file_layout;
            final LinearLayout convertingFileLayout = ViewBindings.findChildViewById(rootView, id);
            if (convertingFileLayout == null) {
                break missingId;
            }

            id = R.id.converting_file_status;
            final TextView convertingFileStatus = ViewBindings.findChildViewById(rootView, id);
            if (convertingFileStatus == null) {
                break missingId;
            }

            id = R.id.converting_file_title;
            final TextView convertingFileTitle = ViewBindings.findChildViewById(rootView, id);
            if (convertingFileTitle == null) {
                break missingId;
            }

            id = R.id.fragment_progress;
            final FragmentContainerView fragmentProgress = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProgress == null) {
                break missingId;
            }

            id = R.id.fragment_progress_container;
            final FrameLayout fragmentProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProgressContainer == null) {
                break missingId;
            }

            id = R.id.free_up_space_layout;
            final LinearLayout freeUpSpaceLayout = ViewBindings.findChildViewById(rootView, id);
            if (freeUpSpaceLayout == null) {
                break missingId;
            }

            id = R.id.free_up_space_title;
            final TextView freeUpSpaceTitle = ViewBindings.findChildViewById(rootView, id);
            if (freeUpSpaceTitle == null) {
                break missingId;
            }

            id = R.id.icon;
            final ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.logout_divider;
            final View logoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (logoutDivider == null) {
                break missingId;
            }

            id = R.id.logout_layout;
            final LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoutLayout == null) {
                break missingId;
            }

            id = R.id.out_of_sync_changes_layout;
            final LinearLayout outOfSyncChangesLayout = ViewBindings.findChildViewById(rootView, id);
            if (outOfSyncChangesLayout == null) {
                break missingId;
            }

            id = R.id.progressbar;
            final MultiProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.settings_icon;
            final ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingsIcon == null) {
                break missingId;
            }

            id = R.id.settings_layout;
            final LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingsLayout == null) {
                break missingId;
            }

            id = R.id.storage_layout;
            final LinearLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
            if (storageLayout == null) {
                break missingId;
            }

            // Ids such as title and icon are resource constants that other layouts in this package
            // also use; the lookup is scoped to this rootView, so only views under this root are
            // found.
            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_item_count;
            final TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.upload_queue_layout;
            final LinearLayout uploadQueueLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadQueueLayout == null) {
                break missingId;
            }

            id = R.id.usage;
            final TextView usage = ViewBindings.findChildViewById(rootView, id);
            if (usage == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share a type such as
            // LinearLayout or TextView, so swapping two of them would still compile but would wire
            // the wrong view to a field.
            return new FragmentMoreTabContentBinding((NestedScrollView) rootView, batteryOptimizationsInfo,
                    batteryOptimizationsInfoDesc, batteryOptimizationsInfoIcon, batteryOptimizationsInfoTitle,
                    binding_busyContainer, convertingFileIcon, convertingFileLayout, convertingFileStatus,
                    convertingFileTitle, fragmentProgress, fragmentProgressContainer, freeUpSpaceLayout,
                    freeUpSpaceTitle, icon, logoutDivider, logoutLayout, outOfSyncChangesLayout, progressbar,
                    settingsIcon, settingsLayout, storageLayout, title, tvItemCount, uploadQueueLayout, usage);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry form, so a missing battery_optimizations_info_icon reads as the app
        // package followed by :id/battery_optimizations_info_icon.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException instead of returning null, so a layout that lacks a
        // required view fails at bind time, not later at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
