/*
 * Binds the item_internal_share_invitee layout, a ConstraintLayout root, to eight fields. The
 * avatar_layout field is a nested ItemInviteeBinding built from the included layout's root view;
 * the rest are views, including two ImageView buttons and three TextViews. The inflate overloads
 * inflate, can attach, then call bind. bind checks ids in a fixed order, delegates the included
 * layout to ItemInviteeBinding.bind, and builds the object only after every id has resolved.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

import com.zalvono.projectkailash.R;

public final class ItemInternalShareInviteeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding, not a view; the included layout's views are read through this binding's
     * fields.
     */
    @NonNull
    public final ItemInviteeBinding avatarLayout;

    @NonNull
    public final ImageView btInfo;

    @NonNull
    public final ImageView btNext;

    @NonNull
    public final TextView inviteEmail;

    @NonNull
    public final TextView inviteeInfo;

    @NonNull
    public final TextView inviteeName;

    @NonNull
    public final LinearLayout inviteeStatusPrefix;

    /**
     * Typed as a plain View, so it has only View methods unless cast.
     */
    @NonNull
    public final View textGuideline;

    /**
     * Does no checks; bind is its only caller and passes values already tested for null.
     */
    private ItemInternalShareInviteeBinding(@NonNull final ConstraintLayout rootView,
                                            @NonNull final ItemInviteeBinding avatarLayout,
                                            @NonNull final ImageView btInfo,
                                            @NonNull final ImageView btNext,
                                            @NonNull final TextView inviteEmail,
                                            @NonNull final TextView inviteeInfo,
                                            @NonNull final TextView inviteeName,
                                            @NonNull final LinearLayout inviteeStatusPrefix,
                                            @NonNull final View textGuideline) {
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.btInfo = btInfo;
        this.btNext = btNext;
        this.inviteEmail = inviteEmail;
        this.inviteeInfo = inviteeInfo;
        this.inviteeName = inviteeName;
        this.inviteeStatusPrefix = inviteeStatusPrefix;
        this.textGuideline = textGuideline;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInternalShareInviteeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInternalShareInviteeBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root for bind; attaching
        // is done by addView and needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_internal_share_invitee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must contain all eight ids and be a ConstraintLayout, or the final cast throws
     * ClassCastException after the lookups pass.
     */
    @NonNull
    public static ItemInternalShareInviteeBinding bind(@NonNull final View rootView) {
        // Declared outside the block so its value after a break names the id that failed.
        int id;
        missingId: {
            // Found as a plain View because the nested binding's bind decides what the included
            // root and its children must be.
            id = R.id.avatar_layout;
            final View avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception from the nested bind leaves this
            // method before bt_info and the later ids are checked.
            final ItemInviteeBinding binding_avatarLayout = ItemInviteeBinding.bind(avatarLayout);

            // From here on, ids are checked in order and only the first missing one is reported:
            // if bt_next and text_guideline were both absent, the message names bt_next.
            id = R.id.bt_info;
            final ImageView btInfo = ViewBindings.findChildViewById(rootView, id);
            if (btInfo == null) {
                break missingId;
            }

            id = R.id.bt_next;
            final ImageView btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.invite_email;
            final TextView inviteEmail = ViewBindings.findChildViewById(rootView, id);
            if (inviteEmail == null) {
                break missingId;
            }

            id = R.id.invitee_info;
            final TextView inviteeInfo = ViewBindings.findChildViewById(rootView, id);
            if (inviteeInfo == null) {
                break missingId;
            }

            id = R.id.invitee_name;
            final TextView inviteeName = ViewBindings.findChildViewById(rootView, id);
            if (inviteeName == null) {
                break missingId;
            }

            id = R.id.invitee_status_prefix;
            final LinearLayout inviteeStatusPrefix = ViewBindings.findChildViewById(rootView, id);
            if (inviteeStatusPrefix == null) {
                break missingId;
            }

            id = R.id.text_guideline;
            final View textGuideline = ViewBindings.findChildViewById(rootView, id);
            if (textGuideline == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; several are TextView or
            // ImageView, so a swap would compile yet wire the wrong views.
            return new ItemInternalShareInviteeBinding((ConstraintLayout) rootView, binding_avatarLayout, btInfo,
                    btNext, inviteEmail, inviteeInfo, inviteeName, inviteeStatusPrefix, textGuideline);
        }
        // Reached only through a break; getResourceName gives the id in package:id/entry form for
        // the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
