/*
 * Binds the item_accsot layout, whose LinearLayout root holds one required TextView, tvName.
 * inflate creates the tree, and bind checks that tvName exists before wrapping both views in a new
 * instance.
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

public final class ItemAccsotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvName;

    private ItemAccsotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.root = root;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccsotBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout parameters for
        // the root element, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccsotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_accsot, parent, false);
        if (attachToParent) {
            // parent is nullable, yet attachToParent true with a null parent throws
            // NullPointerException here, so attaching needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccsotBinding bind(@NonNull View rootView) {
        LinearLayout root = (LinearLayout) rootView;

        // With only one required child there is no labelled block: a single null check either
        // returns the binding or falls through to the error.
        TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
        if (tvName != null) {
            return new ItemAccsotBinding((LinearLayout) rootView, root, tvName);
        }

        String missingId = rootView.getResources().getResourceName(R.id.tv_name);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
