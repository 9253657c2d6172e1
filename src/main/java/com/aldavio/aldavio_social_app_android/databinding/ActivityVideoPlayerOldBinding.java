/*
 * Holds typed references to the three views of the activity_video_player_old layout, an ImageView,
 * an ExoPlayer PlayerView and a second ImageView, under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks up each view once and builds the binding only if all three
 * are present. A missing view fails at bind time with an exception that names its ID.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.aldavio.aldavio_social_app_android.R;

public final class ActivityVideoPlayerOldBinding implements ViewBinding {
    /**
     * Unlike the other video player layout, this root is a RelativeLayout, and bind casts to that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView finishNowPage;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView videoPlayMax;

    private ActivityVideoPlayerOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView finishNowPage,
            @NonNull PlayerView playerView, @NonNull ImageView videoPlayMax) {
        this.rootView = rootView;
        this.finishNowPage = finishNowPage;
        this.playerView = playerView;
        this.videoPlayMax = videoPlayMax;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_player_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayerOldBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups run in the order finish_now_page, player_view, video_play_max, and the first
        // null one ends the block with its ID left in id.
        missingId: {
            id = R.id.finish_now_page;
            ImageView finishNowPage = rootView.findViewById(id);
            if (finishNowPage == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.video_play_max;
            ImageView videoPlayMax = rootView.findViewById(id);
            if (videoPlayMax == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException.
            return new ActivityVideoPlayerOldBinding((RelativeLayout) rootView, finishNowPage, playerView,
                    videoPlayMax);
        }
        // getResourceName turns the saved ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
