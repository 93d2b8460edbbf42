// Stand-in for SegmentedButtonGroup of the SegmentedButton view library (served by no registry
// reached here): a horizontal row whose children are the segments; a tap selects one.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private OnPositionChangedListener onPositionChangedListener;
    private int position = -1;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setClickable(true);
        child.setOnClickListener(v -> {
            int index = indexOfChild(v);
            if (index >= 0) {
                // A tap on the selected segment is reported too, so the owner can react to it.
                setSelected(index);
                if (onPositionChangedListener != null) {
                    onPositionChangedListener.onPositionChanged(index);
                }
            }
        });
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        onPositionChangedListener = listener;
    }

    /** The segment at [index], or null when there is none. */
    public View getButton(int index) {
        return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
    }

    public int getPosition() {
        return position;
    }

    /** Selects the segment at [position]; the listener hears of it when the position changes. */
    public void setPosition(int position, boolean animate) {
        if (position >= 0 && position < getChildCount() && position != this.position) {
            setSelected(position);
            if (onPositionChangedListener != null) {
                onPositionChangedListener.onPositionChanged(position);
            }
        }
    }

    private void setSelected(int index) {
        position = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            getChildAt(i).setActivated(i == index);
        }
    }
}
