/*
 * Builds a test screen whose layout comes from initLayout. initView binds the annotated views
 * through ButterKnife, makes the scale button spin the scan image, and puts a white-tinted vector
 * drawable into svg. handlerPhotoBanner reads a comma-separated wallImgs extra, splits it into
 * image addresses and gives each one to GlideUtil through a banner adapter. The request callbacks
 * are empty, and onPause and onResume only call super.
 */
package com.aldavio.aldavio_social_app_android.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.ButterKnife;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestBannerActivity extends AppBaseActivity {
    /**
     * Set by the binding class from R.id.main_banner when ButterKnife.bind runs, and null before
     * that.
     */
    Banner bannerView;
    ImageView svg;

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_test_banner;
    }

    @Override
    public void presenter() {

    }

    @Override
    public void initView() {
        // This has to come first, because it assigns bannerView and svg, and the tinting step
        // below uses svg.
        ButterKnife.bind(this);
        ImageView scan = (ImageView) findViewById(R.id.scan);
        Button btnview = (Button) findViewById(R.id.scale);
        btnview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRotation(scan);
            }
        });


        // The vector is loaded with the activity's theme and then tinted white, so it draws in a
        // single color.
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.black_img, getTheme());
        vectorDrawableCompat.setTint(getResources().getColor(R.color.white));
        svg.setImageDrawable(vectorDrawableCompat);
    }

    private void handlerPhotoBanner() {
        Bundle extras = getIntent().getExtras();
        // For example, "a.jpg,b.jpg" gives two banner pages, while an empty string gives one empty
        // entry.
        String wallImgs = extras.getString("wallImgs");
        List<String> photoBannerDataBeans = new ArrayList<>();
        photoBannerDataBeans.addAll(Arrays.asList(wallImgs.split(",")));
        bannerView.setAdapter(new BannerImageAdapter<String>(photoBannerDataBeans) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                GlideUtil.GlideUrlRadianImg(data, holder.imageView);
            }
        });
    }


    private void startRotation(ImageView img) {
        // A pivot of 0.5 of the view's own width and height turns it about its center, making one
        // full turn every 2000 ms and repeating without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        img.startAnimation(rotateAnimation);
    }

    @Override
    public void RequestSuccess(Object object, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object errorBean, String mUrl) {

    }

    @Override
    public void RequestError(String Message, String mUrl) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
