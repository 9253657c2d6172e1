/*
 * Binds item_balance_deatils, a LinearLayout row with three TextViews: balanceCount, balanceDesc
 * and balanceTime. bind resolves them in that order and stops at the first one absent. inflate
 * only creates the view tree and passes it to bind.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ItemBalanceDeatilsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView balanceCount;

    @NonNull
    public final TextView balanceDesc;

    @NonNull
    public final TextView balanceTime;

    /**
     * Holds the same object as rootView, because bind passes the one cast view into both slots.
     */
    @NonNull
    public final LinearLayout root;

    private ItemBalanceDeatilsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView balanceCount, @NonNull TextView balanceDesc,
            @NonNull TextView balanceTime, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.balanceCount = balanceCount;
        this.balanceDesc = balanceDesc;
        this.balanceTime = balanceTime;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBalanceDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBalanceDeatilsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // parameters from the parent. The call still returns the item view itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_balance_deatils, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBalanceDeatilsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this labelled block with break. That skips the constructor and
        // reaches the throw below, with id set to the view that was not found.
        missingId: {
            id = R.id.balance_count;
            TextView balanceCount = (TextView) rootView.findViewById(id);
            if (balanceCount == null) {
                break missingId;
            }

            id = R.id.balance_desc;
            TextView balanceDesc = (TextView) rootView.findViewById(id);
            if (balanceDesc == null) {
                break missingId;
            }

            id = R.id.balance_time;
            TextView balanceTime = (TextView) rootView.findViewById(id);
            if (balanceTime == null) {
                break missingId;
            }

            // The LinearLayout cast comes only after all three lookups succeed, so a missing child
            // is reported before a wrong root type would be.
            LinearLayout root = (LinearLayout) rootView;

            return new ItemBalanceDeatilsBinding((LinearLayout) rootView, balanceCount, balanceDesc,
                    balanceTime, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
