/*
 * Shows image thumbnails in a grid. setImages picks the column and row counts from the image
 * count, rebuilds one ImageView per URL with a click callback that reports its index, and requests
 * layout. onMeasure then works out the square cell size from the available width and stores it in
 * imageSize, or in singleImageSize when there is one image (two thirds of the width). onLayout
 * reads that value to place children row by row with spacing between them. So onLayout relies on
 * onMeasure having run after the latest setImages.
 */
package com.aldavio.core.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aldavio.core.ui.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class NineGridLayout extends ViewGroup {
    // 保存原始需要填充的images 用以保证重绘后还可以加载图片
    public ArrayList images = new ArrayList();

    /**
     * Set only by setImages; it is 0 when there are no images, which makes onLayout return early.
     */
    public int columnCount;
    public int rowCount;

    //每一个item的大小
    public int imageSize;
    //只有一个图片的时候的图片大小
    public int singleImageSize;
    //图片之间的间隔
    public final int spacing;
    public OnImageClickListener onImageClickListener;

    public NineGridLayout(Context context,  AttributeSet attrs) {
        super(context, attrs, 0 );
        // A 4dp gap converted to pixels, rounded by adding 0.5 before the int cast; density 2.75
        // gives 11.5, which becomes 11.
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int childCount = getChildCount();
            final int columnCount = this.columnCount;

            if (childCount == 0 || columnCount <= 0) {
                return;
            }

            int size = imageSize;
            if (images.size() == 1) {
                size = singleImageSize;
            }

            for (int i =0; i< childCount; i++) {
                // Children fill row by row; with 3 columns, index 4 lands in row 1, column 1.
                final int rowNum = (i) / columnCount;
                final int columnNum = (i) % columnCount;


                int requiredWidth = size;
                int requiredHeight = size;
                int start = getPaddingLeft();
                int paddingTop = getPaddingTop();

                requiredWidth += spacing;
                requiredHeight += spacing;
                // Each step across adds one cell plus one gap. With cell 100, spacing 8 and
                // padding 0, column 2 starts at 216.
                final int childLeft = start + (columnNum * requiredWidth);
                final int childTop = paddingTop + (rowNum * requiredHeight);

                getChildAt(i).layout(childLeft, childTop, childLeft + size, childTop + size);
            }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int parentWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int calWidth = 0;
        int calHeight = 0;
        int size = imageSize;

        if (images.size() <= 0) {
            setMeasuredDimension(widthSize, calHeight);
            return;
        }

        if (images.size() == 1) {
            // A single image becomes a square two thirds of the inner width; an inner width of 900
            // gives 600.
            calWidth = parentWidth * 2 / 3;
            singleImageSize = calWidth;
            calHeight = calWidth;
            size = calHeight;
        }  else {
            // Cell width splits the inner width among the columns after the gaps are taken out.
            // Inner 900, 3 columns and spacing 12 give (900-24)/3 = 292, and 2 rows give a height
            // of 2*292+12 = 596.
            calWidth = (parentWidth - spacing * (columnCount - 1)) / columnCount;
            imageSize = calWidth;
            size = calWidth;
            calHeight = rowCount * calWidth + spacing * (rowCount - 1);
        }

        // Vertical padding is added to the content height, but the width is always the full spec
        // size, whatever the mode.
        calHeight += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(widthSize, calHeight);

        int childWidthMeasureSpec;
        int childHeightMeasureSpec;
        // Every child is forced to the same exact square size.
        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        childHeightMeasureSpec = childWidthMeasureSpec;


        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
    }

    public void setImages(List<String> images) {
        // The list is copied, so later changes to the caller's list do not affect this view; null
        // becomes an empty list.
        this.images = images == null ? new ArrayList() : new ArrayList(images);

        if (this.images.size() <= 0) {
            columnCount = 0;
            rowCount = 0;
        } else if (this.images.size() == 1) {
            columnCount = 1;
            rowCount = 1;
        } else if (this.images.size() == 2 || this.images.size() == 4) {
            columnCount = 2;
            rowCount = (int) Math.ceil((double) this.images.size() * 1.0 / columnCount);
        } else {
            columnCount = 3;
            rowCount = (int) Math.ceil((double) this.images.size() * 1.0 / columnCount);
        }

        // Old thumbnails are removed so that child indices match positions in images.
        this.removeAllViews();

        for (int i=0; i< this.images.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundColor(Color.parseColor("#f0f0f0"));
            // The loop index is captured so the click callback can report which image was tapped.
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (onImageClickListener != null)
                        onImageClickListener.onImageClick(position);
                }
            });
            addView(imageView);

            GlideUtil.loadTransformedImage(imageView, (String) this.images.get(i));
        }

        // Triggers a new measure pass, which recomputes the cell size that onLayout needs.
        this.requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
