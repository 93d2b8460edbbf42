/*
 * Binds the item_add_internal_share_invitee layout, a LinearLayout root with one required
 * ImageView, iv_group. inflate inflates the layout, can attach it, and calls bind. bind throws a
 * NullPointerException with the id's resource name when that view is absent.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

public final class ItemAddInternalShareInviteeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGroup;

    private ItemAddInternalShareInviteeBinding(@NonNull final LinearLayout rootView,
                                               @NonNull final ImageView ivGroup) {
        this.rootView = rootView;
        this.ivGroup = ivGroup;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddInternalShareInviteeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddInternalShareInviteeBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Not attached during inflation, so the inflater returns this layout's root; a true
        // attachToParent with a null parent makes addView throw NullPointerException.
        final View root = inflater.inflate(R.layout.item_add_internal_share_invitee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddInternalShareInviteeBinding bind(@NonNull final View rootView) {
        // With a single required view, the check is done inline instead of with a labeled block,
        // and id can be final because it never changes.
        final int id = R.id.iv_group;
        final ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
        if (ivGroup == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a LinearLayout; any other root type throws
        // ClassCastException here, after the lookup succeeded.
        return new ItemAddInternalShareInviteeBinding((LinearLayout) rootView, ivGroup);
    }
}
