/*
 * Holds the views of one image-grid cell, taken from an ItemTimelineImageBinding, and updates them
 * from plain values that an adapter passes in. Selection is kept in two flags. Each setter stores
 * its flag and then calls updateCheckViews, which derives the check mark, the dimming mask and the
 * touch panel from both flags together. setImageInfo and setAlbumInfo each set every view they own
 * in every branch, so a recycled cell keeps none of the values from its previous image.
 */
package com.zalvono.projectkailash.ui.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvono.projectkailash.databinding.ItemTimelineImageBinding;
import com.zalvono.projectkailash.datasource.database.entity.ImageTable;

import java.util.Locale;

/**
 * One cell of an image grid: the thumbnail, its error badge, the video/live marks, the space and
 * provider label, and the selection check.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final ImageView errorIndicator;

    /**
     * Taps here toggle the selection while selecting; null in layouts without the panel.
     */
    @Nullable
    public final View checkTouchPanel;

    private final ImageView check;
    private final View selectedMask;
    private final ImageView typeIcon;
    private final TextView duration;
    private final View albumInfoContainer;
    private final ImageView spaceIcon;
    private final TextView providerName;

    /**
     * Both flags start false, so a new cell shows no check UI until the adapter sets them.
     */
    private boolean isSelecting = false;
    private boolean isChecked = false;

    public ItemViewHolder(@NonNull ItemTimelineImageBinding binding) {
        super(binding.getRoot());
        thumbImage = binding.thumbImage;
        errorIndicator = binding.errorIndicator;
        checkTouchPanel = binding.checkTouchPanel;
        check = binding.check;
        selectedMask = binding.selectedMask;
        typeIcon = binding.typeIcon;
        duration = binding.duration;
        albumInfoContainer = binding.albumInfoContainer;
        spaceIcon = binding.spaceIcon;
        providerName = binding.providerName;
        // The error badge starts hidden; whatever binds the thumbnail decides when to show it.
        errorIndicator.setVisibility(View.GONE);
        updateCheckViews();
    }

    public void setIsSelecting(boolean selecting) {
        isSelecting = selecting;
        updateCheckViews();
    }

    public boolean isSelecting() {
        return isSelecting;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        updateCheckViews();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setImageInfo(@NonNull ImageTable.ImageType type) {
        // Passes zero seconds, so a VIDEO bound through this overload shows "0:00".
        setImageInfo(type, 0);
    }

    /**
     * Videos show their length (seconds) as m:ss or h:mm:ss; live photos show only the mark.
     */
    public void setImageInfo(@NonNull ImageTable.ImageType type, int durationSec) {
        switch (type) {
            case VIDEO:
                typeIcon.setVisibility(View.VISIBLE);
                typeIcon.setImageResource(com.zalvono.projectkailash.R.drawable.ic_video_s);
                duration.setVisibility(View.VISIBLE);
                duration.setText(formatDuration(durationSec));
                break;
            case MOTION_PHOTO:
                typeIcon.setVisibility(View.VISIBLE);
                typeIcon.setImageResource(com.zalvono.projectkailash.R.drawable.ic_live_s);
                duration.setVisibility(View.GONE);
                break;
            default:
                typeIcon.setVisibility(View.GONE);
                duration.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The space mark appears only when more than one space is in use; the provider name only
     * when asked for and known.
     */
    public void setAlbumInfo(boolean isMultipleSpace, boolean inTeamLib, boolean showProvider,
                             @Nullable String userName) {
        spaceIcon.setVisibility(isMultipleSpace ? View.VISIBLE : View.GONE);
        // The icon is set even when it is hidden, so it is already correct if a later call makes
        // it visible.
        spaceIcon.setImageResource(inTeamLib
                ? com.zalvono.projectkailash.R.drawable.ic_team_space_s
                : com.zalvono.projectkailash.R.drawable.ic_personal_space_s);
        // Example: showProvider true with userName "" gives hasName false, so the label is hidden
        // and its text cleared.
        boolean hasName = showProvider && userName != null && !userName.isEmpty();
        providerName.setVisibility(hasName ? View.VISIBLE : View.GONE);
        providerName.setText(hasName ? userName : "");
        // The container shows while either child is visible. With a single space and no name, the
        // whole container is gone.
        albumInfoContainer.setVisibility(isMultipleSpace || hasName ? View.VISIBLE : View.GONE);
    }

    private void updateCheckViews() {
        check.setVisibility(isSelecting ? View.VISIBLE : View.GONE);
        check.setSelected(isChecked);
        // The check shows its checked look through the selected state. The mask appears only when
        // selecting and checked are both true.
        selectedMask.setVisibility(isSelecting && isChecked ? View.VISIBLE : View.GONE);
        // Layouts without the touch panel skip this step, so the null field is never touched.
        if (checkTouchPanel != null) {
            checkTouchPanel.setVisibility(isSelecting ? View.VISIBLE : View.GONE);
        }
    }

    static String formatDuration(int totalSec) {
        // Negative input is clamped, so -5 formats as "0:00".
        int sec = Math.max(totalSec, 0);
        int hours = sec / 3600;
        int minutes = (sec % 3600) / 60;
        int seconds = sec % 60;
        // Example: 3725 s gives 1 h, 2 min and 5 s, so "1:02:05", while 125 s gives "2:05".
        // Locale.US keeps the digits ASCII whatever the device locale is.
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
