/*
 * Binds item_beauty_gift_list, a LinearLayout row exposing imgAvatar, tvName, tvTime and tvUse,
 * plus the row itself as root. Callers use inflate for a new row or bind for an existing tree.
 * Either way every public field is non-null once an instance exists, because the only constructor
 * is private and bind calls it after all lookups succeed.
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

public final class ItemBeautyGiftListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUse;

    private ItemBeautyGiftListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
            @NonNull LinearLayout root, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.root = root;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUse = tvUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBeautyGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBeautyGiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; attaching, when asked for, is done
        // by the explicit addView below.
        View root = inflater.inflate(R.layout.item_beauty_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBeautyGiftListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_avatar;
            // img_avatar is checked first, so when several children are absent the exception names
            // img_avatar rather than a later one.
            ImageView imgAvatar = (ImageView) rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            // The root cast sits between lookups. A non-LinearLayout root is caught only if
            // img_avatar was found; otherwise the missing-view error comes first.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_use;
            TextView tvUse = (TextView) rootView.findViewById(id);
            if (tvUse == null) {
                break missingId;
            }

            return new ItemBeautyGiftListBinding((LinearLayout) rootView, imgAvatar, root, tvName,
                    tvTime, tvUse);
        }
        // Reached only through a break. The thrown type is NullPointerException even though
        // nothing was dereferenced, so code that catches missing views must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
