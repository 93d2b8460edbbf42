/*
 * Binds the item_bsm_invitee layout: a ConstraintLayout root holding one required TextView, label.
 * inflate inflates the layout unattached, adds it to the parent on request, and calls bind. bind
 * throws a NullPointerException naming label's id if that view is absent.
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

public final class ItemBsmInviteeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    private ItemBsmInviteeBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBsmInviteeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBsmInviteeBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attachToRoot false so the result is this layout's root; addView then
        // attaches it, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_bsm_invitee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBsmInviteeBinding bind(@NonNull final View rootView) {
        // One lookup, so no labeled block is needed: the id is final and the failure path sits
        // directly inside the null check.
        final int id = R.id.label;
        final TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casts the root to ConstraintLayout; a root of another type throws ClassCastException
        // even though label was found.
        return new ItemBsmInviteeBinding((ConstraintLayout) rootView, label);
    }
}
