/*
 * Binds one row of eight emoji slots per item: slots item1 to item8 get the bitmaps of the item's
 * EmojiFace entries 0 to 7, and each slot is registered as a clickable child, so taps reach the
 * adapter's child click listener with the slot id and row position.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.EmojiFace;

import java.util.List;

public class FaceChangeAdapter extends BaseQuickAdapter<List<EmojiFace>, BaseViewHolder> {
    public FaceChangeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Indexes are fixed, so each item must hold at least eight faces or get throws
     * IndexOutOfBoundsException; faces after the eighth are not shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, List<EmojiFace> item) {

        ImageView image1 = helper.getView(R.id.item1);
        ImageView image2 = helper.getView(R.id.item2);
        ImageView image3 = helper.getView(R.id.item3);
        ImageView image4 = helper.getView(R.id.item4);
        ImageView image5 = helper.getView(R.id.item5);
        ImageView image6 = helper.getView(R.id.item6);
        ImageView image7 = helper.getView(R.id.item7);
        ImageView image8 = helper.getView(R.id.item8);

        image1.setImageBitmap(item.get(0).getBitmap());
        image2.setImageBitmap(item.get(1).getBitmap());
        image3.setImageBitmap(item.get(2).getBitmap());
        image4.setImageBitmap(item.get(3).getBitmap());
        image5.setImageBitmap(item.get(4).getBitmap());
        image6.setImageBitmap(item.get(5).getBitmap());
        image7.setImageBitmap(item.get(6).getBitmap());
        image8.setImageBitmap(item.get(7).getBitmap());

        // Registering all eight ids lets one child click listener tell the slots apart by view id.
        helper.addOnClickListener(R.id.item1);
        helper.addOnClickListener(R.id.item2);
        helper.addOnClickListener(R.id.item3);
        helper.addOnClickListener(R.id.item4);
        helper.addOnClickListener(R.id.item5);
        helper.addOnClickListener(R.id.item6);
        helper.addOnClickListener(R.id.item7);
        helper.addOnClickListener(R.id.item8);
    }

}
