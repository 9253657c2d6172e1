/*
 * Stand-in for ImagePreview's GPreviewActivity (com.previewlibrary, not served): a full-screen
 * pager of the pictures in the "imagePaths" extra, opened at "position" (kept in currentIndex),
 * each loaded with Glide and fitted to the screen; a tap or transformOut closes it. Subclasses give
 * their own layout through setContentLayout; the pager is the layout's PhotoViewPager (one is added
 * when the layout has none) and the indicator its BezierBannerView (dots) or a "2/5" line
 * (IndicatorType.Number), shown for more than one picture unless the single-show flag is set.
 * The single-fling flag is carried but has no gesture of its own here: every tap closes.
 */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends AppCompatActivity {
    protected int currentIndex;
    private final List<String> urls = new ArrayList<>();
    private boolean closing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Parcelable> items = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (items != null) {
            for (Parcelable item : items) {
                urls.add(item instanceof IThumbViewInfo ? ((IThumbViewInfo) item).getUrl() : null);
            }
        }
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        Object type = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        boolean singleShow = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_SHOW, false);

        int layout = setContentLayout();
        FrameLayout content = findViewById(android.R.id.content);
        if (layout != 0) {
            setContentView(layout);
        } else {
            View black = new View(this);
            black.setBackgroundColor(Color.BLACK);
            setContentView(black);
        }
        PhotoViewPager pager = find(content, PhotoViewPager.class);
        if (pager == null) {
            pager = new PhotoViewPager(this);
            pager.setBackgroundColor(Color.BLACK);
            content.addView(pager, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        pager.setAdapter(new PreviewAdapter());
        if (currentIndex >= 0 && currentIndex < urls.size()) pager.setCurrentItem(currentIndex, false);

        boolean showIndicator = urls.size() > 1 && !singleShow;
        BezierBannerView dots = find(content, BezierBannerView.class);
        if (type == GPreviewBuilder.IndicatorType.Number) {
            if (dots != null) dots.setVisibility(View.GONE);
            if (showIndicator) {
                final TextView number = new TextView(this);
                number.setTextColor(Color.WHITE);
                number.setTextSize(16);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                lp.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
                content.addView(number, lp);
                number.setText((pager.getCurrentItem() + 1) + "/" + urls.size());
                pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        number.setText((position + 1) + "/" + urls.size());
                    }
                });
            }
        } else if (dots != null) {
            dots.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
            dots.attachToViewpager(pager);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }
        });
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The layout of the preview; 0 gives a plain black screen with the pager. */
    public int setContentLayout() {
        // In the library, the default setContentLayout returns the library's own preview layout,
        // not 0.
        return 0;
    }

    /** Closes the preview with a fade. */
    public void transformOut() {
        // The library's transformOut first animates the current picture back to its thumbnail's
        // bounds and then finishes; this stub only fades the activity out.
        if (closing) return;
        closing = true;
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    private final class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page here is a plain ImageView with no pinch zoom, unlike the library, whose
            // pages are fragments built on a zoomable photo view.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> transformOut());
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(GPreviewActivity.this).load(urls.get(position)).into(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
