/*
 * Binds the fragment_promote_notification layout: a LinearLayout root with a message TextView and
 * a title TextView. The inflate overloads inflate, can attach, then call bind. bind returns the
 * binding only if both views are found, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

public final class FragmentPromoteNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private FragmentPromoteNotificationBinding(@NonNull final LinearLayout rootView,
                                               @NonNull final TextView message, @NonNull final TextView title) {
        this.rootView = rootView;
        this.message = message;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoteNotificationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromoteNotificationBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached, and only then added by addView, so the returned root is this layout
        // and not the parent; parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_promote_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both ids must be present under rootView, and rootView must be a LinearLayout or the final
     * cast throws ClassCastException.
     */
    @NonNull
    public static FragmentPromoteNotificationBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // message is checked before title, so when both are absent, the exception names
            // message.
            id = R.id.message;
            final TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views.
            return new FragmentPromoteNotificationBinding((LinearLayout) rootView, message, title);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
