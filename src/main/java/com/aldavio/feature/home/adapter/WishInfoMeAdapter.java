/*
 * Binds rows of the viewer's own wishes: time, nickname, content, count and avatar, plus a type
 * badge taken from local resources for types 1 to 9. Only the delete icon is registered for child
 * clicks. As on the public board, each row reuses a nested horizontal image list stored in its
 * RecyclerView's tag. Stable IDs and the diffCallback identify a wish by creation time plus
 * avatar.
 */
package com.aldavio.feature.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   :我的许愿池布告板
 * </pre>
 */
public class WishInfoMeAdapter extends BaseQuickAdapter<WishDetailBean.DataBean, BaseViewHolder> {

    public final Activity activity;

    public WishInfoMeAdapter(Activity activity, List<WishDetailBean.DataBean> data) {
        super(R.layout.item_me_wish_list, data);
        // Only the delete view forwards taps to the child-click listener.
        addChildClickViewIds(R.id.delete);
        setHasStableIds(true);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder helper, WishDetailBean.DataBean item) {
        // Nothing binds without an item or an activity; the activity is needed for the nested
        // layout manager and adapter.
        if (item == null || activity == null) return;
        // 设置时间
        String gmtCreate = item.getGmtCreate() != null ? item.getGmtCreate() : "";
        helper.setText(R.id.tv_time, gmtCreate);
        //设置用户昵称
        String nickName = item.getNickName() != null ? item.getNickName() : "";
        helper.setText(R.id.tv_name, nickName);
        helper.setText(R.id.tv_content, item.getContent() != null ? item.getContent() : "");
        // The count is a string; a missing one shows as "0".
        helper.setText(R.id.tv_person_num, item.getNum() != null ? item.getNum() : "0");
        // 设置头像
        ImageView ivLogo = helper.getView(R.id.iv_head);
        String imgHead = item.getImgHead();
        // Only a null avatar is skipped; an empty string is still handed to GlideUtil.
        if (imgHead != null) GlideUtil.loadCircleImage(ivLogo, imgHead);
        // 设置logo类型
        ImageView ivLogoType = helper.getView(R.id.iv_wish);
        // A missing type becomes 0 and reaches the default branch.
        int type = item.getType();
        switch (type) {
            case 1:
                ivLogoType.setImageResource(R.mipmap.icon_wish1);
                break;
            case 2:
                ivLogoType.setImageResource(R.mipmap.icon_wish2);
                break;
            case 3:
                ivLogoType.setImageResource(R.mipmap.icon_wish3);
                break;
            case 4:
                ivLogoType.setImageResource(R.mipmap.icon_wish4);
                break;
            case 5:
                ivLogoType.setImageResource(R.mipmap.icon_wish5);
                break;
            case 6:
                ivLogoType.setImageResource(R.mipmap.icon_wish6);
                break;
            case 7:
                ivLogoType.setImageResource(R.mipmap.icon_wish7);
                break;
            case 8:
                ivLogoType.setImageResource(R.mipmap.icon_wish8);
                break;
            case 9:
                ivLogoType.setImageResource(R.mipmap.icon_wish9);
                break;
            // Unknown types clear the badge, so the row does not keep the image set by an
            // earlier bind.
            default:
                ivLogoType.setImageDrawable(null);
                break;
        }

        // 内部图片列表，通过tag复用Adapter
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_image);
        Object tag = recyclerView.getTag();
        InnerListAdapter adapter;
        // A view bound before already carries its adapter in the tag. Otherwise the layout
        // manager, animator and adapter are created once and tagged.
        if (tag instanceof InnerListAdapter) {
            adapter = (InnerListAdapter) tag;
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter = new InnerListAdapter(activity, new ArrayList<>());
            recyclerView.setAdapter(adapter);
            recyclerView.setTag(adapter);
        }

        // 防崩溃：防空+限制长度
        String imgs = item.getImgs();
        ArrayList<String> imgList = new ArrayList<>();
        if (!TextUtils.isEmpty(imgs)) {
            String[] imgArray = imgs.split(",");
            // Only the first five comma-separated entries are considered, and blank ones among
            // them are dropped, so fewer than five may show.
            int maxSize = Math.min(imgArray.length, 5);
            for (int i = 0; i < maxSize; i++) {
                if (!TextUtils.isEmpty(imgArray[i])) {
                    imgList.add(imgArray[i]);
                }
            }
        }
        // updateList returns without refreshing when the list equals what is already shown.
        adapter.updateList(imgList);
    }

    @Override
    public final long getItemId(int position) {
        WishDetailBean.DataBean item = getItem(position);
        if (item == null) return super.getItemId(position);
        // The key is the time, an underscore, then the avatar. Missing parts become empty, so two
        // absent fields give "_".
        String uniqueKey = new StringBuilder()
                .append(item.getGmtCreate() != null ? item.getGmtCreate() : "")
                .append("_")
                .append(item.getImgHead() != null ? item.getImgHead() : "")
                .toString();
        return uniqueKey.hashCode();
    }

    public static final DiffUtilHelper.DiffCallback<WishDetailBean.DataBean> diffCallback = new DiffUtilHelper.DiffCallback<WishDetailBean.DataBean>() {
        @Override
        public final boolean areItemsTheSame(WishDetailBean.DataBean oldItem, WishDetailBean.DataBean newItem) {
            // Uses the same fields as getItemId, so DiffUtil and the stable IDs agree on identity.
            return isValueEqual(oldItem.getGmtCreate(), newItem.getGmtCreate()) &&
                    isValueEqual(oldItem.getImgHead(), newItem.getImgHead());
        }

        @Override
        public final boolean areContentsTheSame(WishDetailBean.DataBean oldItem, WishDetailBean.DataBean newItem) {
            // Content compares time, avatar, nickname, content and count, so changes to the
            // images or type alone are not reported.
            return isValueEqual(oldItem.getGmtCreate(), newItem.getGmtCreate()) &&
                    isValueEqual(oldItem.getImgHead(), newItem.getImgHead()) &&
                    isValueEqual(oldItem.getNickName(), newItem.getNickName()) &&
                    isValueEqual(oldItem.getContent(), newItem.getContent()) &&
                    isValueEqual(oldItem.getNum(), newItem.getNum());
        }

        public final boolean isValueEqual(Object oldValue, Object newValue) {
            return oldValue == null ? newValue == null : oldValue.equals(newValue);
        }
    };
    // 内部图片列表Adapter
    public  static class InnerListAdapter extends CommonAdapter<String> {
        public InnerListAdapter(Activity activity, ArrayList<String> list) {
            super(activity, R.layout.item_room_person_list, list);
        }

        // 内容相同时不刷新
        public final void updateList(ArrayList<String> newList) {
            // Equal lists skip notifyDataSetChanged; otherwise mDatas is cleared and refilled in
            // place.
            if (newList.equals(mDatas)) return;
            mDatas.clear();
            mDatas.addAll(newList);
            notifyDataSetChanged();
        }

        @Override
        public final void convert(ViewHolder holder, String item, int position) {
            ImageView imageView = holder.getView(R.id.user_header);
            GlideUtil.loadCircleImage(imageView, item);
        }
    }

}
