/*
 * Shows the grid of media picked for a post, where each string in data is a local file path of an
 * image or a video and the trailing entry is normally the add cell. imgOrVideo sets the mode, and
 * setImgOrVideo lets the host change it before refreshing. In image mode each path is loaded as a
 * rounded file image with a remove badge. In video mode a frame is taken from each video path for
 * its cell, and a play control is shown as well. Taps on the cell, the remove badge and check_img
 * reach the host through the child-click listener.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.base.util.FileUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ReleaseImageTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int imgOrVideo;//1是图片，0是视频
    /**
     * convert reads this list's size and last entry to decide which cell is the add button.
     */
    private List<String> data;

    public ReleaseImageTextAdapter(int layoutResId, List<String> data, int imgOrVideo) {
        super(layoutResId, data);
        this.data = data;
        this.imgOrVideo = imgOrVideo;
    }

    public void setImgOrVideo(int OutImgOrVideo) {
        this.imgOrVideo = OutImgOrVideo;
    }

    public ReleaseImageTextAdapter(int layoutResId) {
        super(layoutResId);

    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
            // The position is compared with data.size()-1 to find the trailing cell.
            int position = helper.getAdapterPosition();
            ImageView reduceImg = helper.getView(R.id.reduce_img);//删除照片
            ImageView releaseItemImg = helper.getView(R.id.release_item_img);//照片或视频第一帧
            ImageView videoPlay = helper.getView(R.id.video_play);//视频控制按钮

            ButtonUtils.expandTouchArea(reduceImg, 50);
            ButtonUtils.expandTouchArea(releaseItemImg, 50);
            ButtonUtils.expandTouchArea(videoPlay, 50);

            if(imgOrVideo == 1){
                // With nine entries the grid is full, so the last cell is the add button only
                // while data.get(8) is still the placeholder string. Once a real path sits there,
                // all nine cells show images. For example, eight photos plus the placeholder show
                // the add icon at index 8.
                if (data.size() == 9){

                    if(data.get(8).equals("假数据")&&position == data.size()-1){
                        GlideUtil.GlideLocalImg(R.mipmap.add_img_icon, releaseItemImg);
                        reduceImg.setVisibility(View.GONE);
                        videoPlay.setVisibility(View.GONE);
                        releaseItemImg.setVisibility(View.VISIBLE);
                    }else {
                        GlideUtil.GlideRadianImg(new File(item),releaseItemImg);
                        reduceImg.setVisibility(View.VISIBLE);
                        releaseItemImg.setVisibility(View.VISIBLE);
                        videoPlay.setVisibility(View.GONE);
                    }
                }else if(data.size() < 9){
                    if(position == data.size()-1){
                        GlideUtil.GlideLocalImg(R.mipmap.add_img_icon, releaseItemImg);
                        reduceImg.setVisibility(View.GONE);
                        videoPlay.setVisibility(View.GONE);
                        releaseItemImg.setVisibility(View.VISIBLE);
                    }else {
                        GlideUtil.GlideRadianImg(new File(item),releaseItemImg);
                        reduceImg.setVisibility(View.VISIBLE);
                        videoPlay.setVisibility(View.GONE);
                        releaseItemImg.setVisibility(View.VISIBLE);
                    }
                }
            }else if(imgOrVideo == 0){
                // Video mode has no size check; only the last position becomes the add cell.
                if(position == data.size()-1){
                    GlideUtil.GlideLocalImg(R.mipmap.add_img_icon, releaseItemImg);
                    reduceImg.setVisibility(View.GONE);
                    videoPlay.setVisibility(View.GONE);
                    releaseItemImg.setVisibility(View.VISIBLE);
                }else {
                    // Each bind grabs a video frame and writes it to a file before loading it, so
                    // rebinding repeats that disk work. A failed save shows the grabbed frame
                    // directly instead.
                    Bitmap bitmap = GlideUtil.createVideoThumbnail(item, 1);
                    try {
                        File file = FileUtils.saveFile(bitmap);
                        GlideUtil.GlideRadianImg(file,releaseItemImg);
                    } catch (IOException e) {
                        e.printStackTrace();
                        releaseItemImg.setImageBitmap(bitmap);
                    }
                    // A video cell shows all three views, including the play control that image
                    // cells hide.
                    releaseItemImg.setVisibility(View.VISIBLE);
                    reduceImg.setVisibility(View.VISIBLE);
                    videoPlay.setVisibility(View.VISIBLE);
                }
            }

        // These are registered on each bind, so the host can tell the cell image, the remove badge
        // and check_img apart by view id.
        helper.addOnClickListener(R.id.release_item_img);
            helper.addOnClickListener(R.id.reduce_img);
        helper.addOnClickListener(R.id.check_img);
    }
}
