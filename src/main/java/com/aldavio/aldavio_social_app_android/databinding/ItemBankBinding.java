/*
 * Binds item_bank, a LinearLayout containing one ImageView, userHeader, and four TextViews: bank,
 * charmCount, userId and userName. There is no public root field, so only the private rootView
 * keeps the top view, reachable through getRoot. bind checks the five children in a fixed order,
 * and the first absent one aborts it with an exception naming that id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ItemBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bank;

    @NonNull
    public final TextView charmCount;

    @NonNull
    public final ImageView userHeader;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userName;

    private ItemBankBinding(@NonNull LinearLayout rootView, @NonNull TextView bank,
            @NonNull TextView charmCount, @NonNull ImageView userHeader, @NonNull TextView userId,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.bank = bank;
        this.charmCount = charmCount;
        this.userHeader = userHeader;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind; the cast there is what allows the narrower
        // return type.
        return rootView;
    }

    @NonNull
    public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bank;
            // findViewById searches rootView and its descendants and returns null when nothing
            // carries the id. A view that has the id but is not a TextView throws
            // ClassCastException at this cast instead.
            TextView bank = (TextView) rootView.findViewById(id);
            if (bank == null) {
                break missingId;
            }

            id = R.id.charm_count;
            TextView charmCount = (TextView) rootView.findViewById(id);
            if (charmCount == null) {
                break missingId;
            }

            id = R.id.user_header;
            ImageView userHeader = (ImageView) rootView.findViewById(id);
            if (userHeader == null) {
                break missingId;
            }

            id = R.id.user_id;
            TextView userId = (TextView) rootView.findViewById(id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // The root cast happens only here, after all five children are found, so a wrong root
            // type surfaces only when every child exists.
            return new ItemBankBinding((LinearLayout) rootView, bank, charmCount, userHeader,
                    userId, userName);
        }
        // getResourceName turns the integer id back into its package:type/entry name, so the
        // message stays readable. For example, it ends in id/user_id when that child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
