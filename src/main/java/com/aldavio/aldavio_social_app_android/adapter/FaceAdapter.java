/*
 * Shows an emoji picker as pages of a grid: each list item is one page's list of Bitmaps, drawn
 * into the 24 ImageViews item1 to item24 of the row layout. Pages are filled by fixed index, so a
 * page at any layout position other than 5 needs at least 24 bitmaps, and the page at position 5
 * needs at least 22; a shorter list throws IndexOutOfBoundsException. The page at position 5 shows
 * 22 faces and blanks its last two slots. Every slot is registered as a clickable child, so the
 * code that sets the adapter's child click listener receives the slot id and position of each tap.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;

import java.util.List;

/**
 * Each data item is one grid page, and its list index i maps to slot item(i + 1).
 */
public class FaceAdapter extends BaseQuickAdapter<List<Bitmap>, BaseViewHolder> {
    private Context context;

    public FaceAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<Bitmap> item) {
        // The RecyclerView position of this page decides how many slots are filled; position 5 is
        // the sixth page.
        int layoutPosition = helper.getLayoutPosition();

        ImageView image1 = helper.getView(R.id.item1);
        ImageView image2 = helper.getView(R.id.item2);
        ImageView image3 = helper.getView(R.id.item3);
        ImageView image4 = helper.getView(R.id.item4);
        ImageView image5 = helper.getView(R.id.item5);
        ImageView image6 = helper.getView(R.id.item6);
        ImageView image7 = helper.getView(R.id.item7);
        ImageView image8 = helper.getView(R.id.item8);
        ImageView image9 = helper.getView(R.id.item9);
        ImageView image10 = helper.getView(R.id.item10);
        ImageView image11 = helper.getView(R.id.item11);
        ImageView image12 = helper.getView(R.id.item12);
        ImageView image13 = helper.getView(R.id.item13);
        ImageView image14 = helper.getView(R.id.item14);
        ImageView image15 = helper.getView(R.id.item15);
        ImageView image16 = helper.getView(R.id.item16);
        ImageView image17 = helper.getView(R.id.item17);
        ImageView image18 = helper.getView(R.id.item18);
        ImageView image19 = helper.getView(R.id.item19);
        ImageView image20 = helper.getView(R.id.item20);
        ImageView image21 = helper.getView(R.id.item21);
        ImageView image22 = helper.getView(R.id.item22);
        ImageView image23 = helper.getView(R.id.item23);
        ImageView image24 = helper.getView(R.id.item24);

        // Full pages map bitmaps 0 to 23 one to one onto slots item1 to item24.
        if (layoutPosition != 5) {
            image1.setImageBitmap(item.get(0));
            image2.setImageBitmap(item.get(1));
            image3.setImageBitmap(item.get(2));
            image4.setImageBitmap(item.get(3));
            image5.setImageBitmap(item.get(4));
            image6.setImageBitmap(item.get(5));
            image7.setImageBitmap(item.get(6));
            image8.setImageBitmap(item.get(7));
            image9.setImageBitmap(item.get(8));
            image10.setImageBitmap(item.get(9));
            image11.setImageBitmap(item.get(10));
            image12.setImageBitmap(item.get(11));
            image13.setImageBitmap(item.get(12));
            image14.setImageBitmap(item.get(13));
            image15.setImageBitmap(item.get(14));
            image16.setImageBitmap(item.get(15));
            image17.setImageBitmap(item.get(16));
            image18.setImageBitmap(item.get(17));
            image19.setImageBitmap(item.get(18));
            image20.setImageBitmap(item.get(19));
            image21.setImageBitmap(item.get(20));
            image22.setImageBitmap(item.get(21));
            image23.setImageBitmap(item.get(22));
            image24.setImageBitmap(item.get(23));
        } else if (layoutPosition == 5) {
            // The page at position 5 fills only slots 1 to 22, from bitmaps 0 to 21.
            image1.setImageBitmap(item.get(0));
            image2.setImageBitmap(item.get(1));
            image3.setImageBitmap(item.get(2));
            image4.setImageBitmap(item.get(3));
            image5.setImageBitmap(item.get(4));
            image6.setImageBitmap(item.get(5));
            image7.setImageBitmap(item.get(6));
            image8.setImageBitmap(item.get(7));
            image9.setImageBitmap(item.get(8));
            image10.setImageBitmap(item.get(9));
            image11.setImageBitmap(item.get(10));
            image12.setImageBitmap(item.get(11));
            image13.setImageBitmap(item.get(12));
            image14.setImageBitmap(item.get(13));
            image15.setImageBitmap(item.get(14));
            image16.setImageBitmap(item.get(15));
            image17.setImageBitmap(item.get(16));
            image18.setImageBitmap(item.get(17));
            image19.setImageBitmap(item.get(18));
            image20.setImageBitmap(item.get(19));
            image21.setImageBitmap(item.get(20));
            image22.setImageBitmap(item.get(21));
            // Setting null clears slots 23 and 24, so a recycled row that showed a full page does
            // not keep two faces from that page here.
            image23.setImageBitmap(null);
            image24.setImageBitmap(null);
        }
        // All 24 slots receive click listeners, including the two left empty on page 5, so the
        // click handler must be ready for taps on those.
        helper.addOnClickListener(R.id.item1);
        helper.addOnClickListener(R.id.item2);
        helper.addOnClickListener(R.id.item3);
        helper.addOnClickListener(R.id.item4);
        helper.addOnClickListener(R.id.item5);
        helper.addOnClickListener(R.id.item6);
        helper.addOnClickListener(R.id.item7);
        helper.addOnClickListener(R.id.item8);
        helper.addOnClickListener(R.id.item9);
        helper.addOnClickListener(R.id.item10);
        helper.addOnClickListener(R.id.item11);
        helper.addOnClickListener(R.id.item12);
        helper.addOnClickListener(R.id.item13);
        helper.addOnClickListener(R.id.item14);
        helper.addOnClickListener(R.id.item15);
        helper.addOnClickListener(R.id.item16);
        helper.addOnClickListener(R.id.item17);
        helper.addOnClickListener(R.id.item18);
        helper.addOnClickListener(R.id.item19);
        helper.addOnClickListener(R.id.item20);
        helper.addOnClickListener(R.id.item21);
        helper.addOnClickListener(R.id.item22);
        helper.addOnClickListener(R.id.item23);
        helper.addOnClickListener(R.id.item24);
    }
}
