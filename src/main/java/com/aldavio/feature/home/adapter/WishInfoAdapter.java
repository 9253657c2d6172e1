/*
 * Binds wish-board rows: creation time, nickname, content, count and avatar, a delete icon shown
 * only on the viewer's own wishes, and a type badge whose look depends on whether the wish has a
 * lit logo image. Each row also holds a nested horizontal RecyclerView of up to five images. Its
 * InnerListAdapter is created once per view and kept in the view's tag, so rebinding only swaps
 * its data. Stable IDs and the static diffCallback both identify a wish by creation time plus
 * avatar.
 */
package com.aldavio.feature.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
 *     desc   :许愿池布告板
 * </pre>
 */
public class WishInfoAdapter extends BaseQuickAdapter<WishDetailBean.DataBean, BaseViewHolder> {

    public final Activity activity;
    public final String currentUserCode;

    public WishInfoAdapter(Activity activity, List<WishDetailBean.DataBean> data, String currentUserCode) {
        super(R.layout.item_wish_list, data);
        // These child views are registered so that taps on them reach the adapter's child-click
        // listener rather than the whole-row listener.
        addChildClickViewIds(R.id.tv_open, R.id.iv_send_wish, R.id.delete, R.id.iv_head);
        setHasStableIds(true);
        this.activity = activity;
        // convert compares this against each wish's userCode to decide whether the delete icon
        // shows.
        this.currentUserCode = currentUserCode;
    }
    

    @Override
    public final void convert(BaseViewHolder helper, WishDetailBean.DataBean item) {
        // Without an item or an activity nothing is bound; the activity is needed later for Glide
        // and for the nested layout manager.
        if (item == null || activity == null) return;
        // 设置时间
        String gmtCreate = item.getGmtCreate() != null ? item.getGmtCreate() : "";
        helper.setText(R.id.tv_time, gmtCreate);
        //设置用户昵称
        String nickName = item.getNickName() != null ? item.getNickName() : "";
        helper.setText(R.id.tv_name, nickName);
        helper.setText(R.id.tv_content, item.getContent() != null ? item.getContent() : "");
        // The count arrives as a string; a missing one shows as "0".
        helper.setText(R.id.tv_person_num, item.getNum() != null ? item.getNum() : "0");
        ImageView ivLogo = helper.getView(R.id.iv_head);
        ImageView ivLogoType = helper.getView(R.id.iv_wish);
        ImageView ivLogoCurrent = helper.getView(R.id.iv_head_who);
        ImageView ivDelete = helper.getView(R.id.delete);
        LinearLayout llAll = helper.getView(R.id.ll_item);
        TextView tvLogo = helper.getView(R.id.tv_open);
        LinearLayout llLogo = helper.getView(R.id.ll_wish_has);

        String userCode = item.getUserCode();
        // 判断当前用户的code是否和userCode一致
        String currCode = currentUserCode;
        // A null userCode on the wish fails equals, and a null currentUserCode hides the delete
        // icon on every row.
        if (currCode != null && currCode.equals(userCode)) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        //判断有没有点亮logo
        String lightImg = item.getLightImg();
        //设置头像
        String imgHead = item.getImgHead();

        if (!TextUtils.isEmpty(lightImg)) GlideUtil.loadCircleImage(ivLogoCurrent, lightImg);
        if (!TextUtils.isEmpty(imgHead)) GlideUtil.loadCircleImage(ivLogo, imgHead);
        else { Glide.with((Context) activity).clear(ivLogo); ivLogo.setImageDrawable(null); }
        // Lit and unlit wishes use opposite layouts. An unlit wish shows the text label, hides the
        // logo container and gets one background. A lit wish reverses the two and gets the other
        // background.
        if (TextUtils.isEmpty(lightImg)) {
            tvLogo.setVisibility(View.VISIBLE);
            llLogo.setVisibility(View.GONE);
            llAll.setBackgroundResource(R.drawable.bank_bg);
        } else {
            tvLogo.setVisibility(View.GONE);
            llLogo.setVisibility(View.VISIBLE);
            llAll.setBackgroundResource(R.mipmap.icon_wish_item);
        }
        // 设置logo类型
        int type = item.getType();
        if (TextUtils.isEmpty(lightImg)) {
            // 未点亮logo时使用本地图片; a pending GIF load of a recycled row is cleared first
            Glide.with((Context) activity).clear(ivLogoType);
            switch (type) {
                case 1:
                    ivLogoType.setImageResource(R.mipmap.icon_wish2_no);
                    break;
                case 2:
                    ivLogoType.setImageResource(R.mipmap.icon_wish6_no);
                    break;
                case 3:
                    ivLogoType.setImageResource(R.mipmap.icon_wish7_no);
                    break;
                case 4:
                    ivLogoType.setImageResource(R.mipmap.icon_wish8_no);
                    break;
                case 5:
                    ivLogoType.setImageResource(R.mipmap.icon_wish1_no);
                    break;
                case 6:
                    ivLogoType.setImageResource(R.mipmap.icon_wish9_no);
                    break;
                case 7:
                    ivLogoType.setImageResource(R.mipmap.icon_wish4_no);
                    break;
                case 8:
                    ivLogoType.setImageResource(R.mipmap.icon_wish3_no);
                    break;
                case 9:
                    ivLogoType.setImageResource(R.mipmap.icon_wish5_no);
                    break;
                default:
                    // Resource 0 clears the badge, so a recycled row does not keep a previous
                    // type's image.
                    ivLogoType.setImageResource(0);
                    break;
            }
        } else {
            // 点亮logo不为空的时候，直接从服务器拿动图
            String logoType = "";
            // Lit wishes load an animated GIF picked by type from a remote address. For any other
            // type logoType stays empty, no request is made and the badge is cleared.
            switch (type) {
                case 1:
                    logoType = "https://img.wish.example/social/sys/wish/wish_logo_1_gif.gif";
                    break;
                case 2:
                    logoType = "https://img.wish.example/social/sys/wish/wish_logo_2_gif.gif";
                    break;
                case 3:
                    logoType = "https://img.wish.example/social/sys/wish/wish_logo_3_gif.gif";
                    break;
                case 4:
                    logoType = "https://img.wish.example/social/sys/wish/wish_logo_4_gif.gif";
                    break;
                case 5:
                    logoType = "https://img.wish.example/social/sys/wish/wish_logo_5_gif.gif";
                    break;
                case 6:
                    logoType = "https://img.wish.example/social/sys/wish/wish_logo_6_gif.gif";
                    break;
                case 7:
                    logoType = "https://img.wish.example/social/sys/wish/wish_logo_7_gif.gif";
                    break;
                case 8:
                    logoType = "https://img.wish.example/social/sys/wish/wish_logo_8_gif.gif";
                    break;
                case 9:
                    logoType = "https://img.wish.example/social/sys/wish/wish_logo_9_gif.gif";
                    break;
                default:
                    Glide.with((Context) activity).clear(ivLogoType);
                    ivLogoType.setImageDrawable(null);
                    break;
            }
            if (!TextUtils.isEmpty(logoType)) {
                // Glide is tied to the activity's lifecycle, decodes the file as a GIF and sizes
                // it to 200 by 200 pixels.
                Glide.with((Context) activity)
                        .asGif()
                        .load(logoType)
                        .override(200, 200)
                        .into(ivLogoType);
            }
        }
        // 内部图片列表，通过tag复用Adapter
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_image);
        Object tag = recyclerView.getTag();
        InnerListAdapter adapter;
        // On the first bind of this view, the else branch builds the layout manager, animator and
        // adapter and stores the adapter in the tag. Later binds of the same recycled view find
        // the adapter there and do not create a new one each time.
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
            // E.g. "a,,b,c,d,e" splits into six entries. The cap keeps the first five (a, empty,
            // b, c, d) and the empty one is skipped, leaving four images. The cap counts entries
            // before blanks are dropped.
            int maxSize = Math.min(imgArray.length, 5);
            for (int i = 0; i < maxSize; i++) {
                if (!TextUtils.isEmpty(imgArray[i])) {
                    imgList.add(imgArray[i]);
                }
            }
        }
        // Hands the list to the nested adapter, which skips the refresh when the list equals what
        // is already shown.
        adapter.updateList(imgList);
    }

    @Override
    public final long getItemId(int position) {
        WishDetailBean.DataBean item = getItem(position);
        if (item == null) return super.getItemId(position);
        // The wish's own id: two wishes posted in the same second by users without an avatar
        // must not share a stable id (the list throws when both are laid out).
        return item.getId();
    }

    public static final DiffUtilHelper.DiffCallback<WishDetailBean.DataBean> diffCallback = new DiffUtilHelper.DiffCallback<WishDetailBean.DataBean>() {
        @Override
        public final boolean areItemsTheSame(WishDetailBean.DataBean oldItem, WishDetailBean.DataBean newItem) {
            // Identity is the wish's id, as in getItemId.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public final boolean areContentsTheSame(WishDetailBean.DataBean oldItem, WishDetailBean.DataBean newItem) {
            // Time, avatar, nickname, content, count, type, lit image and images are compared.
            return isValueEqual(oldItem.getGmtCreate(), newItem.getGmtCreate()) &&
                    isValueEqual(oldItem.getImgHead(), newItem.getImgHead()) &&
                    isValueEqual(oldItem.getNickName(), newItem.getNickName()) &&
                    isValueEqual(oldItem.getContent(), newItem.getContent()) &&
                    isValueEqual(oldItem.getNum(), newItem.getNum()) &&
                    oldItem.getType() == newItem.getType() &&
                    isValueEqual(oldItem.getLightImg(), newItem.getLightImg()) &&
                    isValueEqual(oldItem.getImgs(), newItem.getImgs());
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
            // List equality compares elements one by one, in order. The adapter's own mDatas list
            // is cleared and refilled in place rather than replaced, so the adapter keeps the same
            // backing list.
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
