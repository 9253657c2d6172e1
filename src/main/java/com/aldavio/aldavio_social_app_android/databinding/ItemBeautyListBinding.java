/*
 * Binds item_beauty_list, a LinearLayout root with imgAvatar, the RadiuImageView ivBeauCover,
 * ivVote, and the TextViews tvContent, tvName, tvNum and tvTime. inflate creates the tree and
 * delegates to bind. bind walks seven ids in a fixed order, casting each result to its declared
 * type, and builds the instance only when every one resolves.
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
import com.aldavio.core.ui.view.RadiuImageView;

public final class ItemBeautyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAvatar;

    /**
     * Typed as RadiuImageView, so the layout must declare that class or a subclass for the cast in
     * bind to succeed.
     */
    @NonNull
    public final RadiuImageView ivBeauCover;

    @NonNull
    public final ImageView ivVote;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    /**
     * Parameter order must match the call at the end of bind. Several arguments share the TextView
     * type, so a swap would still compile.
     */
    private ItemBeautyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
            @NonNull RadiuImageView ivBeauCover, @NonNull ImageView ivVote,
            @NonNull LinearLayout root, @NonNull TextView tvContent, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.ivBeauCover = ivBeauCover;
        this.ivVote = ivVote;
        this.root = root;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBeautyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBeautyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_beauty_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBeautyListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_avatar;
            ImageView imgAvatar = (ImageView) rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.iv_beau_cover;
            // If the iv_beau_cover view is a plain ImageView rather than a RadiuImageView, this
            // cast throws ClassCastException instead of reaching the missing-view path.
            RadiuImageView ivBeauCover = (RadiuImageView) rootView.findViewById(id);
            if (ivBeauCover == null) {
                break missingId;
            }

            id = R.id.iv_vote;
            ImageView ivVote = (ImageView) rootView.findViewById(id);
            if (ivVote == null) {
                break missingId;
            }

            // The cast sits after three lookups. With a wrong root type and all three image views
            // present, bind fails here with ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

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

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // All seven lookups passed, so each constructor argument is non-null.
            return new ItemBeautyListBinding((LinearLayout) rootView, imgAvatar, ivBeauCover,
                    ivVote, root, tvContent, tvName, tvNum, tvTime);
        }
        // For example, if tv_content and tv_num are both missing, the block exits at tv_content,
        // so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
