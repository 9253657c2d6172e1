/*
 * Binds the activity_beauty_join layout, whose root is a ScrollView, to fifteen typed fields.
 * Control runs into bind either from an inflate overload or from a caller holding an already
 * inflated tree. bind looks up each view by id in declaration order and stops at the first absent
 * one; otherwise it passes all of them to the private constructor. The instance only stores
 * references and never queries the tree again, so views swapped in later under the same ids are
 * not seen.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RadiuImageView;

public final class ActivityBeautyJoinBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot; its declared type is ScrollView, so bind requires the
     * inflated root to be one.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The public final views are assigned once in the constructor and, because bind checks each
     * lookup, are never null after construction.
     */
    @NonNull
    public final RecyclerView checkImg;

    @NonNull
    public final ImageView ivSm;

    @NonNull
    public final ImageView ivZr;

    @NonNull
    public final LinearLayout llFm;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final LinearLayout llRz;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final LinearLayout llVoice;

    @NonNull
    public final LinearLayout llVoiceTime;

    @NonNull
    public final EditText releaseContent;

    @NonNull
    public final RadiuImageView rivFm;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final TextView tvRz;

    @NonNull
    public final TextView tvVoiceTime;

    @NonNull
    public final RadiuImageView videoImg;

    /**
     * Only bind calls this, after confirming every argument is a found view, so the constructor
     * itself does no checking.
     */
    private ActivityBeautyJoinBinding(@NonNull ScrollView rootView, @NonNull RecyclerView checkImg,
            @NonNull ImageView ivSm, @NonNull ImageView ivZr, @NonNull LinearLayout llFm,
            @NonNull LinearLayout llPhoto, @NonNull LinearLayout llRz, @NonNull LinearLayout llVideo,
            @NonNull LinearLayout llVoice, @NonNull LinearLayout llVoiceTime, @NonNull EditText releaseContent,
            @NonNull RadiuImageView rivFm, @NonNull RelativeLayout rlVideo, @NonNull TextView tvRz,
            @NonNull TextView tvVoiceTime, @NonNull RadiuImageView videoImg) {
        this.rootView = rootView;
        this.checkImg = checkImg;
        this.ivSm = ivSm;
        this.ivZr = ivZr;
        this.llFm = llFm;
        this.llPhoto = llPhoto;
        this.llRz = llRz;
        this.llVideo = llVideo;
        this.llVoice = llVoice;
        this.llVoiceTime = llVoiceTime;
        this.releaseContent = releaseContent;
        this.rivFm = rivFm;
        this.rlVideo = rlVideo;
        this.tvRz = tvRz;
        this.tvVoiceTime = tvVoiceTime;
        this.videoImg = videoImg;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeautyJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is returned detached and without
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeautyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value the layout root; with true the inflater would
        // return parent instead, whose class need not be ScrollView.
        View root = inflater.inflate(R.layout.activity_beauty_join, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeautyJoinBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        // Example: if iv_sm is absent, id holds R.id.iv_sm when the break runs, so the exception
        // names that id and nothing after it is searched.
        missingId: {
            id = R.id.check_img;
            RecyclerView checkImg = rootView.findViewById(id);
            if (checkImg == null) {
                break missingId;
            }

            id = R.id.iv_sm;
            ImageView ivSm = rootView.findViewById(id);
            if (ivSm == null) {
                break missingId;
            }

            id = R.id.iv_zr;
            ImageView ivZr = rootView.findViewById(id);
            if (ivZr == null) {
                break missingId;
            }

            id = R.id.ll_fm;
            LinearLayout llFm = rootView.findViewById(id);
            if (llFm == null) {
                break missingId;
            }

            id = R.id.ll_photo;
            LinearLayout llPhoto = rootView.findViewById(id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.ll_rz;
            LinearLayout llRz = rootView.findViewById(id);
            if (llRz == null) {
                break missingId;
            }

            id = R.id.ll_video;
            LinearLayout llVideo = rootView.findViewById(id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.ll_voice;
            LinearLayout llVoice = rootView.findViewById(id);
            if (llVoice == null) {
                break missingId;
            }

            id = R.id.ll_voice_time;
            LinearLayout llVoiceTime = rootView.findViewById(id);
            if (llVoiceTime == null) {
                break missingId;
            }

            id = R.id.release_content;
            // findViewById's result is cast to the declared type on assignment, so a view of
            // another class under this id throws ClassCastException here rather than yielding
            // null.
            EditText releaseContent = rootView.findViewById(id);
            if (releaseContent == null) {
                break missingId;
            }

            id = R.id.riv_fm;
            RadiuImageView rivFm = rootView.findViewById(id);
            if (rivFm == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = rootView.findViewById(id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.tv_rz;
            TextView tvRz = rootView.findViewById(id);
            if (tvRz == null) {
                break missingId;
            }

            id = R.id.tv_voice_time;
            TextView tvVoiceTime = rootView.findViewById(id);
            if (tvVoiceTime == null) {
                break missingId;
            }

            id = R.id.video_img;
            RadiuImageView videoImg = rootView.findViewById(id);
            if (videoImg == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; the ScrollView cast throws
            // ClassCastException if the layout root has another class.
            return new ActivityBeautyJoinBinding((ScrollView) rootView, checkImg, ivSm, ivZr, llFm, llPhoto, llRz,
                    llVideo, llVoice, llVoiceTime, releaseContent, rivFm, rlVideo, tvRz, tvVoiceTime, videoImg);
        }
        // The label and this local share a name without conflict because Java keeps labels in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
