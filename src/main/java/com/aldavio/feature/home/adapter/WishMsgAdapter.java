/*
 * Binds wish-message records to rows of a BaseQuickAdapter layout. convert fills four text views,
 * loads a round avatar through GlideUtil and picks a tag icon from the numeric type. Stable ids
 * are turned on in the constructor, and getItemId builds each id from gmtCreate and imgHead.
 * WishMsgDiffCallback.areItemsTheSame uses the same two fields, so id identity and diff identity
 * agree. The static diffCallback hands that callback to DiffUtilHelper.
 */
package com.aldavio.feature.home.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;

import java.util.List;

/**
 * 许愿消息列表适配器
 */
public class WishMsgAdapter extends BaseQuickAdapter<WishDetailBean.DataBean,BaseViewHolder> {

    public final Activity activity;

    public WishMsgAdapter(Activity activity, List<WishDetailBean.DataBean> data) {
        super(R.layout.item_layout_wish_msg, data);
        // Any child-click listener set on this adapter receives taps on im_avatar.
        addChildClickViewIds(R.id.im_avatar);
        // 启用稳定ID
        setHasStableIds(true);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder helper, WishDetailBean.DataBean item) {
        // Returns before any binding when the item or the activity is null, leaving the row's
        // views as they were.
        if (item == null || activity == null) {
            return;
        }

        // Each text falls back to an empty string, so a null field still overwrites the text a
        // recycled row showed before.
        helper.setText(R.id.tv_date, item.getGmtCreate() != null ? item.getGmtCreate() : "");
        helper.setText(R.id.tv_name, item.getNickName() != null ? item.getNickName() : "");
        helper.setText(R.id.tv_content, item.getContent() != null ? item.getContent() : "");
        helper.setText(R.id.tv_tag, item.getBlessTypeTxt() != null ? item.getBlessTypeTxt() : "");

        ImageView avatarView = helper.getView(R.id.im_avatar);
        String imgHead = item.getImgHead();
        if (imgHead != null) {
            GlideUtil.loadCircleImage(avatarView,imgHead);
        }

        ImageView tagView = helper.getView(R.id.im_tag);
        Integer type = item.getType();
        // A null type is treated as 0, which falls to the default branch.
        if (type == null) {
            type = 0;
        }

        // Types 1 to 9 each select their own icon; any other value, such as 0 or 10, makes no
        // setImageResource call.
        switch (type) {
            case 1: tagView.setImageResource(R.mipmap.icon_xywx1); break;
            case 2: tagView.setImageResource(R.mipmap.icon_xywx2); break;
            case 3: tagView.setImageResource(R.mipmap.icon_xywx3); break;
            case 4: tagView.setImageResource(R.mipmap.icon_xywx4); break;
            case 5: tagView.setImageResource(R.mipmap.icon_xywx5); break;
            case 6: tagView.setImageResource(R.mipmap.icon_xywx6); break;
            case 7: tagView.setImageResource(R.mipmap.icon_xywx7); break;
            case 8: tagView.setImageResource(R.mipmap.icon_xywx8); break;
            case 9: tagView.setImageResource(R.mipmap.icon_xywx9); break;
            default: break;
        }
    }

    // 添加稳定ID支持
    @Override
    public final long getItemId(int position) {
        WishDetailBean.DataBean item = getItem(position);
        // With no item at the position, the library's default id is used. Otherwise the id is the
        // String hash of gmtCreate, an underscore and imgHead, with nulls as empty text, widened
        // from int to long. For example, gmtCreate "a" with a null imgHead gives the hash of "a_".
        if (item == null) {
            return super.getItemId(position);
        }
        // 使用内容hashCode作为ID（注意：需确保内容唯一性）
        return ((item.getGmtCreate() != null ? item.getGmtCreate() : "") +
                "_" + (item.getImgHead() != null ? item.getImgHead() : "")).hashCode();
    }

    public static final DiffUtilHelper.DiffCallback<WishDetailBean.DataBean> diffCallback = new WishMsgDiffCallback();
}
