/*
 * Binds item_beauty_task_list, a LinearLayout row exposing imgAvatar, tvName, tvNum, tvShare and
 * tvUpload. The row itself is available both as the public root field and through getRoot. inflate
 * makes the tree, and bind fills the fields, throwing as soon as one id is absent.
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

public final class ItemBeautyTaskListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAvatar;

    /**
     * Refers to the same object as the private rootView, so this field and getRoot() are
     * interchangeable.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvUpload;

    private ItemBeautyTaskListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
            @NonNull LinearLayout root, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvShare, @NonNull TextView tvUpload) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.root = root;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvShare = tvShare;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBeautyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBeautyTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_beauty_task_list, parent, false);
        // The flag is checked separately from inflation, so when attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBeautyTaskListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_avatar;
            // The lookup searches the whole subtree under rootView, not only its direct children,
            // so nested children are found too.
            ImageView imgAvatar = (ImageView) rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            // Cast before the tv_ lookups, so a wrong root type surfaces here only when img_avatar
            // was already found.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // tv_share and tv_upload come last, so they are reported missing only when every
            // earlier child exists.
            id = R.id.tv_share;
            TextView tvShare = (TextView) rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            TextView tvUpload = (TextView) rootView.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            return new ItemBeautyTaskListBinding((LinearLayout) rootView, imgAvatar, root, tvName,
                    tvNum, tvShare, tvUpload);
        }
        // String.concat joins the fixed prefix and the resource name. For example, a missing
        // tv_upload gives the prefix followed by the package-qualified id/tv_upload name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
