/*
 * Results and item taps handed over by tag:
 * 0 BalancePageActivity's package grid: the tapped package becomes the only checked one and the
 *   custom amount is put away;
 * 2 MyPhotoActivity's picker: the picked photos are kept and an OSS token is asked for, whose
 *   reply starts their upload;
 * 3 RealPersonalActivity's picker: the picked image is shown and kept, and an OSS token is asked
 *   for likewise.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;

import com.aldavio.core.base.bean.ChargePackageBean;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.PhotoPathUtils;
import com.aldavio.core.ui.util.PhotoPickerHelper;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One object serves as either a grid tap listener or a picker result callback. onItemClick never
 * checks tag, and onActivityResult acts only for tags 2 and 3.
 */
public final class ProfilePickHandler implements ActivityResultCallback<ActivityResult>, OnItemClickListener {
    public final Activity activity;
    public final int tag;

    public ProfilePickHandler(Activity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds only when the stored activity is a BalancePageActivity, whatever the tag.
        BalancePageActivity page = (BalancePageActivity) activity;
        List<ChargePackageBean.DataDTO> packages = page.adapter.getData();
        // Every row is rewritten, so exactly the tapped row stays checked; tapping position 1 of 3
        // packages gives false, true, false.
        for (int i = 0; i < packages.size(); i++) {
            packages.get(i).setChecked(i == position);
        }
        // A full refresh is used because both the previously checked row and the new one change.
        page.adapter.notifyDataSetChanged();
        // The package id, not the list position, is what the page keeps as its selection.
        page.selectedPackage = packages.get(position).getId();
        // Showing the toggle while hiding and clearing the input means a custom amount typed
        // earlier is not left beside the chosen package.
        page.customToggle.setVisibility(View.VISIBLE);
        page.amountInput.setVisibility(View.GONE);
        page.amountInput.setText("");
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancelled pick, a non-OK result or a missing intent returns before any state or
        // request changes.
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        ArrayList<LocalMedia> media = PhotoPickerHelper.getMediaFromIntent(activity, result.getData());
        // An empty pick also returns here, so no OSS token is requested for nothing.
        if (media.isEmpty()) {
            return;
        }
        HashMap<String, Object> headers = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        if (tag == 2) {
            MyPhotoActivity photo = (MyPhotoActivity) activity;
            // The picks are stored before the token request, so they are in place when its reply
            // arrives.
            photo.selectedMedia = media;
            headers.put("token", MyPhotoActivity.getAuthToken(photo));
            ((ProfilePresenter) MyPhotoActivity.getProfilePresenter(photo)).request("/v2/oss/token/get",
                    headers, params, ProfileParameterUtils.buildJsonBody(params), OssBean.class);
        } else if (tag == 3) {
            RealPersonalActivity personal = (RealPersonalActivity) activity;
            // Only the first picked item is used; if its path cannot be resolved, nothing is
            // changed or sent.
            String path = PhotoPathUtils.resolveMediaPath(personal, media.get(0));
            if (path == null) {
                return;
            }
            personal.imagePath = path;
            // A fresh one-element list replaces any earlier selection instead of adding to it.
            personal.selectedImages = new ArrayList<>();
            personal.selectedImages.add(path);
            GlideUtil.loadCircleFile(new java.io.File(path), personal.avatarImage);
            // params stays empty, so it is both the third argument and an empty JSON body.
            headers.put("token", RealPersonalActivity.getUserToken(personal));
            ((ProfilePresenter) RealPersonalActivity.getBasePresenter(personal)).request("/v2/oss/token/get",
                    headers, params, ProfileParameterUtils.buildJsonBody(params), OssBean.class);
        }
    }
}
