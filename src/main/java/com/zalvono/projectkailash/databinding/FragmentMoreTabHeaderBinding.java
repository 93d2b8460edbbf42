/*
 * Maps the fragment_more_tab_header layout, whose root is a LinearLayout, onto nine public final
 * fields, among them a ShapeableImageView avatar and a FlexboxLayout of settings. The inflate
 * overloads inflate the layout, can attach it to a parent, and then call bind. bind resolves each
 * id in turn, so the object is created only once all nine views exist. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvono.projectkailash.R;

public final class FragmentMoreTabHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final ImageView accountNotify;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView loginAccount;

    @NonNull
    public final TextView loginAddress;

    @NonNull
    public final ImageView pushNotify;

    @NonNull
    public final FlexboxLayout settingLayout;

    @NonNull
    public final TextView settingSystemManagement;

    @NonNull
    public final TextView settingUserManagement;

    /**
     * Private and unchecked; bind is its only caller and has already ruled out null for every
     * argument.
     */
    private FragmentMoreTabHeaderBinding(@NonNull final LinearLayout rootView,
                                         @NonNull final LinearLayout accountLayout,
                                         @NonNull final ImageView accountNotify,
                                         @NonNull final ShapeableImageView avatar,
                                         @NonNull final TextView loginAccount,
                                         @NonNull final TextView loginAddress,
                                         @NonNull final ImageView pushNotify,
                                         @NonNull final FlexboxLayout settingLayout,
                                         @NonNull final TextView settingSystemManagement,
                                         @NonNull final TextView settingUserManagement) {
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.accountNotify = accountNotify;
        this.avatar = avatar;
        this.loginAccount = loginAccount;
        this.loginAddress = loginAddress;
        this.pushNotify = pushNotify;
        this.settingLayout = settingLayout;
        this.settingSystemManagement = settingSystemManagement;
        this.settingUserManagement = settingUserManagement;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller adds the returned root
     * to a container itself.
     */
    @NonNull
    public static FragmentMoreTabHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreTabHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false even when attaching, because the inflater would otherwise return
        // the parent, not this layout's root, which bind needs.
        final View root = inflater.inflate(R.layout.fragment_more_tab_header, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all nine ids; a root of another type passes every
     * lookup and then fails the cast with ClassCastException.
     */
    @NonNull
    public static FragmentMoreTabHeaderBinding bind(@NonNull final View rootView) {
        // Kept outside the labeled block so that after a break it still holds the id whose lookup
        // returned null.
        int id;
        missingId: {
            // Checked top to bottom: if avatar and push_notify were both absent, the message would
            // name avatar, since its lookup comes first.
            id = R.id.account_layout;
            final LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.account_notify;
            final ImageView accountNotify = ViewBindings.findChildViewById(rootView, id);
            if (accountNotify == null) {
                break missingId;
            }

            id = R.id.avatar;
            final ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.login_account;
            final TextView loginAccount = ViewBindings.findChildViewById(rootView, id);
            if (loginAccount == null) {
                break missingId;
            }

            id = R.id.login_address;
            final TextView loginAddress = ViewBindings.findChildViewById(rootView, id);
            if (loginAddress == null) {
                break missingId;
            }

            id = R.id.push_notify;
            final ImageView pushNotify = ViewBindings.findChildViewById(rootView, id);
            if (pushNotify == null) {
                break missingId;
            }

            id = R.id.setting_layout;
            final FlexboxLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }

            id = R.id.setting_system_management;
            final TextView settingSystemManagement = ViewBindings.findChildViewById(rootView, id);
            if (settingSystemManagement == null) {
                break missingId;
            }

            id = R.id.setting_user_management;
            final TextView settingUserManagement = ViewBindings.findChildViewById(rootView, id);
            if (settingUserManagement == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters; several are TextView or
            // ImageView, so a swap would compile yet bind the wrong views.
            return new FragmentMoreTabHeaderBinding((LinearLayout) rootView, accountLayout, accountNotify, avatar,
                    loginAccount, loginAddress, pushNotify, settingLayout, settingSystemManagement,
                    settingUserManagement);
        }
        // Reached only by a break out of the block above; the resource name, in package:id/entry
        // form, tells which required view the layout lacks.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
