/*
 * Binds a user-list sheet with a LinearLayout root to four typed children: a select TextView, a
 * select-all ImageButton, a RecyclerView and a title. The inflate overloads inflate the layout and
 * pass it to bind, which resolves each child by id in a fixed order. It either returns a binding
 * with all four references set or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.zalvono.projectkailash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.projectkailash.R;

public final class SheetBsmUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ImageButton btnSelectAll;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView title;

  private SheetBsmUsersBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSelect,
      @NonNull ImageButton btnSelectAll, @NonNull RecyclerView rvUserList, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.btnSelectAll = btnSelectAll;
    this.rvUserList = rvUserList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBsmUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBsmUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters, and addView then
    // attaches the root when asked. A true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.sheet_bsm_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBsmUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, which decides the reported id when several views are missing: a
      // layout lacking both btn_select and title reports btn_select.
      id = R.id.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      ImageButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SheetBsmUsersBinding((LinearLayout) rootView, btnSelect, btnSelectAll, rvUserList,
          title);
    }
    // id still holds the value set just before the failed lookup, and getResourceName resolves it
    // to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
