/*
 * Holds typed references to the seventeen views of the activity_video_player layout under a
 * LinearLayout root, among them an ExoPlayer PlayerView, an EditText and a RoundRelativeLayout.
 * Both inflate overloads inflate the layout and hand the root to bind, and callers with an already
 * inflated root can call bind themselves. bind resolves all views in a fixed order and builds the
 * binding only if every one is found. After that the fields never change. Adding or removing a
 * view in the layout means changing the fields, the constructor parameters, the lookup sequence
 * and the final constructor call together, keeping their order aligned.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;

public final class ActivityVideoPlayerBinding implements ViewBinding {
    /**
     * Root handed to bind and returned by getRoot; it must be a LinearLayout because bind casts it
     * to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtInput;

    @NonNull
    public final ImageView finishNowPage;

    @NonNull
    public final TextView follow;

    @NonNull
    public final LinearLayout llAge;

    /**
     * Only holds the ExoPlayer UI view found in the layout; attaching a player to it is up to the
     * caller.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView sex;

    @NonNull
    public final ImageView starImg;

    @NonNull
    public final RoundRelativeLayout starImgLay;

    @NonNull
    public final TextView starName;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final ImageView userHeader;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView videoPlayMax;

    private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
            @NonNull ImageView finishNowPage, @NonNull TextView follow, @NonNull LinearLayout llAge,
            @NonNull PlayerView playerView, @NonNull ImageView sex, @NonNull ImageView starImg,
            @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName, @NonNull TextView tvAge,
            @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDetail, @NonNull TextView tvLike,
            @NonNull ImageView userHeader, @NonNull TextView userName, @NonNull ImageView videoPlayMax) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.finishNowPage = finishNowPage;
        this.follow = follow;
        this.llAge = llAge;
        this.playerView = playerView;
        this.sex = sex;
        this.starImg = starImg;
        this.starImgLay = starImgLay;
        this.starName = starName;
        this.tvAge = tvAge;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvLike = tvLike;
        this.userHeader = userHeader;
        this.userName = userName;
        this.videoPlayMax = videoPlayMax;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a container and the view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when parent is given: the inflater uses parent only to build
        // layout params, and the view is added below only when attachToParent is true, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // findViewById searches the root and its descendants; the first null result breaks out
        // with id holding that view's ID, so only the earliest missing ID in this sequence is
        // reported and later views are not looked up.
        missingId: {
            id = R.id.edt_input;
            EditText edtInput = rootView.findViewById(id);
            if (edtInput == null) {
                break missingId;
            }

            id = R.id.finish_now_page;
            ImageView finishNowPage = rootView.findViewById(id);
            if (finishNowPage == null) {
                break missingId;
            }

            id = R.id.follow;
            TextView follow = rootView.findViewById(id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.ll_age;
            LinearLayout llAge = rootView.findViewById(id);
            if (llAge == null) {
                break missingId;
            }

            id = R.id.player_view;
            // findViewById is generic, so assigning its result to PlayerView inserts a checked
            // cast; a view with this ID but of another type throws ClassCastException here rather
            // than being reported as missing.
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.sex;
            ImageView sex = rootView.findViewById(id);
            if (sex == null) {
                break missingId;
            }

            id = R.id.star_img;
            ImageView starImg = rootView.findViewById(id);
            if (starImg == null) {
                break missingId;
            }

            id = R.id.star_img_lay;
            // Same typed-assignment rule: the view with ID star_img_lay must be a
            // RoundRelativeLayout or one of its subclasses.
            RoundRelativeLayout starImgLay = rootView.findViewById(id);
            if (starImgLay == null) {
                break missingId;
            }

            id = R.id.star_name;
            TextView starName = rootView.findViewById(id);
            if (starName == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.user_header;
            ImageView userHeader = rootView.findViewById(id);
            if (userHeader == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.video_play_max;
            ImageView videoPlayMax = rootView.findViewById(id);
            if (videoPlayMax == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view; the arguments must match the
            // constructor's parameter order, since several share a type and a swap would still
            // compile.
            return new ActivityVideoPlayerBinding((LinearLayout) rootView, edtInput, finishNowPage, follow, llAge,
                    playerView, sex, starImg, starImgLay, starName, tvAge, tvComment, tvContent, tvDetail, tvLike,
                    userHeader, userName, videoPlayMax);
        }
        // For example, if sex is absent, id holds R.id.sex and the message ends with its
        // package:id/sex resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
