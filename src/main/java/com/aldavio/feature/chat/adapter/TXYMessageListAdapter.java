package com.aldavio.feature.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.feature.chat.R;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.HashMap;
import java.util.List;

public class TXYMessageListAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {
    //置顶会话的颜色
    public final static int pinnedColor = Color.parseColor("#F5F5F5");

    public final android.content.Context context;
    // 用户信息缓存及其更新时间戳
    public final HashMap<String, String> borderHeadUrls = new HashMap<>();
    public final HashMap<String, String> nickNames = new HashMap<>();
    public final HashMap<String, String> faceUrls = new HashMap<>();
    public final HashMap<String, Long> faceUpdateTimes = new HashMap<>();
    public final HashMap<String, Long> nickNameUpdateTimes = new HashMap<>();
    public final HashMap<String, Long> borderHeadUpdateTimes = new HashMap<>();
    public final java.util.HashSet<String> pendingUserIds = new java.util.HashSet<>();
    
    // Diff回调
    public static final DiffUtilHelper.DiffCallback<ConversationInfo> diffCallback = new ConversationDiffCallback();
    
    public TXYMessageListAdapter(android.content.Context context) {
        super(R.layout.adapter_im_fragm_message);
        this.context = context;
        // 设置稳定ID
        setHasStableIds(true);
    }

    /**
     * 移除时间戳为空或不晚于给定时间的数据条目
     */
    public static void removeExpiredEntries(HashMap<String, ?> dataMap, HashMap<String, Long> timestampMap, long currentTime) {
        if (dataMap == null || timestampMap == null || timestampMap.isEmpty()) return;
        
        java.util.Iterator<java.util.Map.Entry<String, Long>> it = timestampMap.entrySet().iterator();
        java.util.ArrayList<String> removeKeys = new java.util.ArrayList<>();
        
        while (it.hasNext()) {
            java.util.Map.Entry<String, Long> entry = it.next();
            Long lastAccess = entry.getValue();
            if (lastAccess == null || currentTime - lastAccess >= 0) {
                removeKeys.add(entry.getKey());
            }
        }
        
        for (String key : removeKeys) {
            dataMap.remove(key);
            timestampMap.remove(key);
        }
    }

    /**
     * 加载用户信息到缓存
     */
    public final void loadUserInfo(String userID) {
        if (userID == null || userID.isEmpty() || context == null) return;
        if (pendingUserIds.contains(userID)) {
            return;
        }
        pendingUserIds.add(userID);

        try {
            com.aldavio.core.base.bean.ImInfoBean.DataBean userInfo = com.aldavio.feature.chat.util.UserInfoCache.getCachedUserInfo(context, userID);
            if (userInfo == null) return;
            long now = System.currentTimeMillis();
            // 缓存有效的头像地址
            if (userInfo.getImgHead() != null && !userInfo.getImgHead().isEmpty()) {
                faceUrls.put(userID, userInfo.getImgHead());
                faceUpdateTimes.put(userID, now);
            }
            // 缓存有效的昵称
            if (userInfo.getNickName() != null && !userInfo.getNickName().isEmpty()) {
                nickNames.put(userID, userInfo.getNickName());
                nickNameUpdateTimes.put(userID, now);
            }
            // 缓存用户边框（允许为空字符串）
            borderHeadUrls.put(userID, userInfo.getImgBorderHead() != null ? userInfo.getImgBorderHead() : "");
            borderHeadUpdateTimes.put(userID, now);
        } catch (Exception e) {
            // 忽略加载失败，后续仍能通过 showName/faceURL 展示
        }
    }

    /**
     * 从所有缓存中移除用户信息
     */
    public final void removeUserInfo(String userID) {
        if (userID.isEmpty()) return;
        
        faceUrls.remove(userID);
        nickNames.remove(userID);
        borderHeadUrls.remove(userID);
        
        faceUpdateTimes.remove(userID);
        nickNameUpdateTimes.remove(userID);
        borderHeadUpdateTimes.remove(userID);
        pendingUserIds.remove(userID);
    }

    /**
     * 使用Diff更新数据
     *
     * @param newList 新的会话列表
     */
    public final void setDiffData(List<ConversationInfo> newList) {
        DiffUtilHelper.applyDiffUpdate(this, newList, diffCallback);
    }
    
    /**
     * 更新用户头像地址缓存（仅更新有效值与时间戳）
     */
    public final void putFaceUrl(String userID, String faceUrl) {
        if (userID == null || faceUrl.isEmpty()) {
            return;
        }
        faceUrls.put(userID, faceUrl);
        faceUpdateTimes.put(userID, System.currentTimeMillis());
    }
    
    /**
     * 更新用户昵称缓存（仅更新有效值与时间戳）
     */
    public final void putNickName(String userID, String nickName) {
        if (userID == null || nickName.isEmpty()) {
            return;
        }
        nickNames.put(userID, nickName);
        nickNameUpdateTimes.put(userID, System.currentTimeMillis());
    }
    
    @Override
    public final long getItemId(int position) {
        ConversationInfo item = getItem(position);
        if (item != null && item.getConversationID() != null) {
            // 使用 conversationID 的 hashCode 作为稳定 ID
            return item.getConversationID().hashCode();
        }
        return super.getItemId(position);
    }

    @Override
    public final void convert(BaseViewHolder holder, ConversationInfo item) {
        if (item == null || context == null) return;

        ImageView img_head = holder.getView(R.id.img_head);
        ImageView img_leftTag = holder.getView(R.id.img_leftTag);
        LinearLayout itemContent = holder.getView(R.id.item_content);
        itemContent.setAlpha(1.0f);
        // 重置动画状态
        itemContent.animate().cancel();
        
        // 根据置顶状态设置item背景色
        if (item.isPinned()) {
            itemContent.setBackground(new android.graphics.drawable.ColorDrawable(pinnedColor));
        } else {
            itemContent.setBackground(new ColorDrawable(Color.WHITE));
        }
        
        // 设置手势检测器处理单击
        GestureDetector gestureDetector = new GestureDetector(context, new TapGestureListener(itemContent));
        itemContent.setOnTouchListener(new GestureTouchListener(gestureDetector));
        
        // 只在需要时加载用户信息（懒加载）
        try {
            String userID = item.getUserID();
            if (!StringUtils.isEmpty(userID)) {
                // 检查是否已经缓存了用户信息
                boolean hasCachedInfo = faceUrls.containsKey(userID) || 
                                      nickNames.containsKey(userID) ||
                                      borderHeadUrls.containsKey(userID);
                
                if (!hasCachedInfo) {
                    // 只有在没有缓存时才加载
                    loadUserInfo(userID);
                }
            }
        } catch (Exception e) {
            AppLog.error(e);
        }

        // 设置头像（优先使用缓存）
        final String userID = item.getUserID();
        String cachedFace = !TextUtils.isEmpty(userID) ? faceUrls.get(userID) : null;
        String face = !TextUtils.isEmpty(cachedFace) ? cachedFace : item.getFaceURL();
        if (!TextUtils.isEmpty(face)) {
            com.aldavio.core.ui.util.GlideUtil.loadImageNoAnimate(img_head, face);
        }
        
        // 设置用户名（优先使用缓存覆盖）
        final String uid = item.getUserID();
        String cachedNick = !TextUtils.isEmpty(uid) ? nickNames.get(uid) : null;
        String showName = !TextUtils.isEmpty(cachedNick) ? cachedNick : (item.getShowName() != null ? item.getShowName() : "");
        // 如果 showName 为空，显示"用户"加 userID 的后四位
        if (TextUtils.isEmpty(showName)) {
            if (!TextUtils.isEmpty(uid)) {
                showName = "用户" + (uid.length() >= 4 ? uid.substring(uid.length() - 4) : uid);
            } else {
                showName = "";
            }
        } else if (showName.matches("^JM_[a-z0-9]{6,}$")) {
            // 如果昵称是 JM_<6+位小写字母或数字>，替换为"用户+userID尾号四位"
            String userIdStr = uid;
            if (TextUtils.isEmpty(userIdStr)) {
                userIdStr = showName;
            }
            showName = "用户" + (userIdStr.length() >= 4 ? userIdStr.substring(userIdStr.length() - 4) : userIdStr);
        }
        holder.setText(R.id.tv_name, showName);
        
        // 设置最新消息内容
        TextView tvMessage = holder.getView(R.id.tv_message);
        String latestMsg = item.getLatestMsg();
        String displayText = "";
        
        if (latestMsg != null && !latestMsg.isEmpty()) {
            try {
                com.google.gson.Gson gson = com.aldavio.core.im.OpenImMessageManager.gson;
                com.google.gson.JsonObject msg = gson.fromJson(latestMsg, com.google.gson.JsonObject.class);
                int contentType = msg.get("contentType").getAsInt();
                
                switch (contentType) {
                    case 101: // 文本消息
                        com.google.gson.JsonObject textElem = msg.getAsJsonObject("textElem");
                        if (textElem != null) {
                            String content = "";
                            if (textElem.has("content") && !textElem.get("content").isJsonNull()) {
                                content = textElem.get("content").getAsString();
                            }
                            displayText = (content != null && !content.isEmpty()) ? content : "[文本]";
                        } else {
                            displayText = "[文本]";
                        }
                        break;
                    case 102: // 图片消息
                        displayText = "[图片]";
                        break;
                    case 103: // 语音消息
                        displayText = "[语音]";
                        break;
                    case 104: // 视频消息
                        displayText = "[视频]";
                        break;
                    case 105: // 文件消息
                        displayText = "[文件]";
                        break;
                    case 110: // 自定义消息
                        displayText = "[自定义消息]";
                        break;
                    case 1201: // 好友系统通知：加好友
                        displayText = "[加好友]";
                        break;
                    case 1203: // 好友系统通知：好友申请
                        displayText = "[好友申请]";
                        break;
                    case 1202: // 好友系统通知：拒绝好友申请
                        displayText = "[好友申请被拒绝]";
                        break;
                    case 1301: // 群系统通知：加群
                        displayText = "[加群]";
                        break;
                    default:
                        displayText = "[消息]";
                        break;
                }
            } catch (Exception e) {
                e.getMessage();
                // 如果解析失败，使用默认提示
                displayText = "[消息]";
            }
        }
        
        tvMessage.setText(displayText);
        
        // 隐藏左侧标签
        img_leftTag.setVisibility(View.GONE);

        // 处理用户边框显示
        ImageView imgBorderHead = holder.getView(R.id.img_borderHead);
        // 默认设置为不显示，仅在有有效的边框URL时显示
        imgBorderHead.setVisibility(View.GONE);

        // 从缓存中获取用户边框图片
        if (!TextUtils.isEmpty(userID)) {
            String borderHeadUrl = borderHeadUrls.get(userID);
            // 检查borderHeadUrl是否不为null且不为空字符串
            if (borderHeadUrl != null && !borderHeadUrl.isEmpty()) {
                // 只有在明确有边框URL时才显示边框
                imgBorderHead.setVisibility(View.VISIBLE);

                // 添加Context检查，防止在上下文无效时加载图片
                Context context = imgBorderHead.getContext();
                if (context != null) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.ic_default_head)
                            .error(R.mipmap.ic_default_head)
                            .fallback(R.mipmap.ic_default_head)
                            // 边框图片也启用磁盘缓存
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .override(1280, 1280);

                    // 使用Glide加载图片
                    if (!StringUtils.isEmpty(borderHeadUrl)) {
                        Glide.with(context)
                                .load(borderHeadUrl)
                                .apply(options)
                                .dontAnimate()
                                .into(imgBorderHead);
                    } else {
                        Glide.with(context).clear(imgBorderHead);
                        imgBorderHead.setImageResource(R.mipmap.ic_default_head);
                    }
                }
            } else {
                // 明确设置为不显示
                imgBorderHead.setVisibility(View.GONE);
            }
        }
        

        // 设置消息时间（安全解析时间戳）
        long sendTime = item.getLatestMsgSendTime();
        // 兼容秒级与毫秒级时间戳，并做范围校验
        // 有效时间范围（毫秒）：1000000000000 到 2100-01-01
        long minValidTime = 1000000000000L;
        long maxValidTime = 4102444800000L; // 2100-01-01 00:00:00 UTC
        
        // 处理秒级时间戳（转换为毫秒）
        if (sendTime > 1000000000L && sendTime < 4102444800L) {
            sendTime *= 1000L;
        } else if (sendTime <= minValidTime || sendTime >= maxValidTime) {
            // 时间戳不在合理范围内，设为0
            sendTime = 0L;
        }
        
        if (sendTime > 0) {
            String timeText = com.aldavio.core.base.util.DateUtils.formatChatTime(sendTime);
            holder.setText(R.id.tv_msg_time, timeText);
            holder.getView(R.id.tv_msg_time).setVisibility(View.VISIBLE);
        } else {
            // 设置为空字符串，避免显示默认值
            holder.setText(R.id.tv_msg_time, "");
            holder.getView(R.id.tv_msg_time).setVisibility(View.GONE);
        }
        
        // 处理未读数徽标
        int unreadCount = item.getUnreadCount();
        TextView tvBadge = holder.getView(R.id.tv_badge);
        
        if (unreadCount <= 0) {
            tvBadge.setVisibility(View.GONE);
        } else {
            tvBadge.setVisibility(View.VISIBLE);
            if (unreadCount > 99) {
                tvBadge.setText("99+");
            } else {
                tvBadge.setText(String.valueOf(unreadCount));
            }
        }
        
        // 注册长按事件
        addChildLongClickViewIds(R.id.item_content);
    }
}
