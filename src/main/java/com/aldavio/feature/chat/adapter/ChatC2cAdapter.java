/*
 * Binds one-to-one chat messages (ChatC2cBean) into a two-sided list row. convert picks the side
 * from isSelf, loads the avatar and formats the time. It then shows one of three things: a gift or
 * SVGA image, an emoji SpannableString (cached on the bean), or the output of setMediaVisibility
 * for text, image, audio and video. createEmojiText and the recursive addEmojiSpans turn [name]
 * tokens into ImageSpans, sharing emojiFaces and the LruCache of scaled bitmaps. Row ids come from
 * msgID hashes, the static diffCallback compares beans by msgID and displayed fields, and image
 * taps go to imageClickListener when one is set.
 */
package com.aldavio.feature.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.EmojiFace;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AssetsManagerUtils;
import com.aldavio.core.base.util.DateUtils;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.OpenImMediaTracker;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.service.OpenImMediaPrivacyManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adapter over an untyped data list whose items are cast to ChatC2cBean. The emoji list and the
 * scaled-bitmap cache belong to the instance and are shared by every row it binds.
 */
public class ChatC2cAdapter extends BaseQuickAdapter {
    
    // 表情列表
    public List emojiFaces;
    /**
     * Used for SharedPreferences reads and Glide requests in convert; when it is null, convert
     * returns before touching the row.
     */
    public final Context context;
    
    // 位图缓存：避免重复创建ImageSpan和Bitmap
    public final android.util.LruCache<String, Bitmap> bitmapCache = new android.util.LruCache<>(64);

    /**
     * Emoji faces are loaded once here. The numeric ids and R ids are registered so
     * BaseQuickAdapter reports taps on those child views through its child-click callback.
     */
    public ChatC2cAdapter(Activity context) {
        super(R.layout.c2c_chat_list_item);
        addChildClickViewIds(R.id.iv_voice_left, R.id.iv_voice_right, R.id.mVideoRight, R.id.mVideoLeft, R.id.imgCircleHead, R.id.mImgStatus, R.id.mTextLeft, R.id.mTextRight, R.id.mImgVideoLeft, R.id.mImgVideoRight);
        // Stable ids only work because getItemId below returns the same value for the same msgID
        // across data updates.
        setHasStableIds(true); // 启用 stable IDs
        this.context = context;
        // 加载emoji faces
        if (context != null) {
            // With a null context emojiFaces stays null, and addEmojiSpans then sets text without
            // any emoji images.
            emojiFaces = AssetsManagerUtils.loadEmojiFaces(context);
            // Keeps at most the first 142 faces; subList returns a view backed by the loaded list,
            // not a copy.
            if (emojiFaces != null && emojiFaces.size() > 142) {
                // 最多保留前142个表情
                emojiFaces = emojiFaces.subList(0, 142);
            }
        }
    }

    /**
     * 按消息类型设置媒体相关 View 的可见性
     */
    public final void setMediaVisibility(int type, List textContent, String imgUrl, String videoUrl,
            TextView mText, ImageView mImg, RelativeLayout mVideo, LinearLayout mAudio,
            TextView mAudioTiem, ImageView mImgVideo, ImageView mImgAudio, String msgId) {
        // 隐藏所有媒体View
        if (mText != null) mText.setVisibility(View.GONE);
        // Every media view is hidden first because row views are reused: a holder that last showed
        // an image would otherwise keep it visible when rebound to a text message.
        if (mImg != null) mImg.setVisibility(View.GONE);
        if (mVideo != null) mVideo.setVisibility(View.GONE);
        if (mAudio != null) mAudio.setVisibility(View.GONE);
        if (mImgAudio != null) mImgAudio.setVisibility(View.GONE);
        
        // Type codes handled here: 1 and 2 show text, 3 an image, 4 the audio bubble with the
        // joined text in mAudioTiem, 5 the video bubble; any other value falls back to text.
        switch (type) {
            case 1:
            case 2: // 文本
                if (mText != null) {
                    mText.setVisibility(View.VISIBLE);
                    joinAndSetText(textContent, mText);
                }
                break;
            case 5: {
                if (mVideo != null) {
                    mVideo.setVisibility(View.VISIBLE);
                    if (mImgVideo != null) {
                        // 检查视频是否已观看
                        boolean viewed = OpenImMediaTracker.prefs != null && msgId != null
                                && OpenImMediaTracker.prefs.getBoolean("viewed_video_" + msgId, false);
                        // A null preferences object or null msgId counts as not viewed, so the
                        // thumbnail path runs. Only a stored true under "viewed_video_" + msgId
                        // switches to the default drawable.
                        if (viewed) {
                            // 已观看：显示默认图片
                            mImgVideo.setImageResource(R.drawable.localevert_default_img);
                        } else {
                            // 未观看：加载缩略图
                            if (imgUrl != null && !imgUrl.isEmpty()) {
                                // 预取视频
                                if (videoUrl != null && !videoUrl.isEmpty()) {
                                    // The video is prefetched only when a thumbnail URL is also
                                    // present; a message with a video URL but no cover gets no
                                    // prefetch.
                                    OpenImMediaPrivacyManager.prefetchMedia(mImgVideo.getContext(), videoUrl);
                                }
                                GlideUtil.loadTransformedImage(mImgVideo, imgUrl);
                            } else {
                                // 无封面URL，加载默认图
                                mImgVideo.setImageResource(R.drawable.localevert_default_img);
                            }
                        }
                    }
                }
                if (mImgAudio != null) mImgAudio.setVisibility(View.GONE);
                break;
            }
            case 4: // 语音
                if (mAudio != null) {
                    mAudio.setVisibility(View.VISIBLE);
                    if (mAudioTiem != null) {
                        joinAndSetText(textContent, mAudioTiem);
                    }
                }
                break;
            case 3: {
                if (mImg != null) {
                    mImg.setVisibility(View.VISIBLE);
                    // 检查图片是否已观看
                    boolean viewed = OpenImMediaTracker.prefs != null && msgId != null
                            && OpenImMediaTracker.prefs.getBoolean("viewed_image_" + msgId, false);
                    // Same rule as the video case, keyed by "viewed_image_" + msgId: a viewed
                    // image is replaced by the default drawable instead of being reloaded.
                    if (viewed) {
                        // 已观看：显示默认图片
                        mImg.setImageResource(R.drawable.localevert_default_img);
                    } else {
                        // 未观看：加载图片
                        if (imgUrl != null && !imgUrl.isEmpty()) {
                            // 预取图片
                            OpenImMediaPrivacyManager.prefetchMedia(mImg.getContext(), imgUrl);
                            // Prefetch starts before the display load for the same URL; an empty
                            // or null URL skips both and shows the default drawable.
                            GlideUtil.loadImageWithFallback(mImg, imgUrl);
                        } else {
                            // 无图片URL，加载默认图
                            mImg.setImageResource(R.drawable.localevert_default_img);
                        }
                    }
                }
                break;
            }
            default:
                if (mText != null) {
                    mText.setVisibility(View.VISIBLE);
                    joinAndSetText(textContent, mText);
                }
                break;
        }
    }

    @Override
    public final long getItemId(int position) {
        // 为每条消息提供稳定的 ID
        List<ChatC2cBean> list = getData();
        // Out-of-range positions and items without a msgID fall back to the base implementation,
        // so only beans with an id get hash-based ids.
        if (list == null || position < 0 || position >= list.size()) {
            return super.getItemId(position);
        }
        ChatC2cBean item = list.get(position);
        // Example: msgID "abc" gives "abc".hashCode() = 96354, widened to long; the same msgID
        // always maps to the same id, whatever its position.
        if (item == null || item.getMsgID() == null) {
            return super.getItemId(position);
        }
        // 使用消息ID的hashCode作为稳定ID
        return item.getMsgID().hashCode();
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every data item is a ChatC2cBean; any other type throws
        // ClassCastException here.
        ChatC2cBean bean = (ChatC2cBean)item;
        if (bean == null || context == null) {
            return;
        }
        
        // Both sides' views exist in every row layout, so all are looked up and the branches below
        // decide which side is shown.
        RelativeLayout mSelfMessageLayout = helper.getView(R.id.mSelfMessageLayout);
        RelativeLayout mOtherMessageLayout = helper.getView(R.id.mOtherMessageLayout);
        LinearLayout mAudioRight = helper.getView(R.id.mAudioRight);
        LinearLayout mAudioLeft = helper.getView(R.id.mAudioLeft);
        TextView mAudioTiemRight = helper.getView(R.id.mAudioTiemRight);
        TextView mAudioTiemLeft = helper.getView(R.id.mAudioTiemLeft);
        TextView mTextLeft = helper.getView(R.id.mTextLeft);
        TextView mTextRight = helper.getView(R.id.mTextRight);
        ImageView mImgRight = helper.getView(R.id.mImgRight);
        ImageView mImgLeft = helper.getView(R.id.mImgLeft);
        RelativeLayout mVideoLeft = helper.getView(R.id.mVideoLeft);
        RelativeLayout mVideoRight = helper.getView(R.id.mVideoRight);
        ImageView mImgVideoLeft = helper.getView(R.id.mImgVideoLeft);
        ImageView mImgVideoRight = helper.getView(R.id.mImgVideoRight);
        ImageView mImgStatus = helper.getView(R.id.mImgStatus);
        TextView txtMsgTime = helper.getView(R.id.txtMsgTime);
        ImageView mCircleMyIcon = helper.getView(R.id.mCircleMyIcon);
        ImageView mCircleMyIconLeft = helper.getView(R.id.imgCircleHead);

            // The timestamp is normalised to milliseconds by its size. When time is null or not
            // positive, the label is cleared.
            Long tim = bean.getTime();
            if (tim != null && tim > 0) {
                // 转换时间戳为毫秒
                long timestamp = tim;
                // Example: 1700000000 (10 digits) is below 10^10 and becomes 1700000000000. Values
                // from 10^10 up to below 10^13 are already treated as milliseconds and pass
                // unchanged.
                if (timestamp < 10000000000L) {
                    timestamp = timestamp * 1000; // 秒级（10位）立即转毫秒
                } else if (timestamp >= 10000000000000L) {
                    // 可能是微秒级（16位），转为毫秒
                    if (timestamp < 10000000000000000L) { // 16位微秒
                        // Example: 1700000000000000 (16 digits) is at least 10^13 and below 10^16,
                        // so dividing by 1000 gives 1700000000000.
                        timestamp = timestamp / 1000;
                    } else { // 19位纳秒，转为毫秒
                        // Example: 1700000000000000000 (19 digits) divided by 1000000 gives
                        // 1700000000000.
                        timestamp = timestamp / 1000000;
                    }
                }
                // 13位毫秒级时间戳：直接使用，不需要转换
                txtMsgTime.setText(DateUtils.formatChatTime(timestamp));
            } else {
                txtMsgTime.setText("");
            }

            // For the current user's own messages, the avatar comes from SharedPreferences:
            // "user_header" first, then "user_head_img" when the first is empty. The other side's
            // avatar view is cleared so a reused row keeps no stale request.
            if (bean.isSelf()) {
                // 优先读取 user_header
                String userHead = SpUtil.getString(context, "user_header", "");
                
                // 如果 user_header 为空，尝试读取 user_head_img
                if (TextUtils.isEmpty(userHead)) {
                    userHead = SpUtil.getString(context, "user_head_img", "");
                }
                
                // 加载头像；如果头像为空，使用默认头像并清空 Glide 请求
                if (!TextUtils.isEmpty(userHead)) {
                    // Loads the stored URL into mCircleMyIcon without an animation.
                    GlideUtil.loadImageNoAnimate(mCircleMyIcon, userHead);
                } else {
                    // 清空 Glide 请求，避免显示之前设置的图片
                    Glide.with(context).clear(mCircleMyIcon);
                    mCircleMyIcon.setImageResource(R.mipmap.default_head);
                }
                // 清空对方头像的 Glide 请求
                Glide.with(context).clear(mCircleMyIconLeft);
            } else {
                // 对方消息：从 bean 中获取头像
                String userHead = bean.getUserHeader();
                // 加载头像；如果头像为空，使用默认头像并清空 Glide 请求
                if (!TextUtils.isEmpty(userHead)) {
                    // Other messages take the avatar URL from the bean itself; the own-avatar view
                    // is cleared for the same reuse reason.
                    GlideUtil.loadImageNoAnimate(mCircleMyIconLeft, userHead);
                } else {
                    // 清空 Glide 请求，避免显示之前设置的图片
                    Glide.with(context).clear(mCircleMyIconLeft);
                    mCircleMyIconLeft.setImageResource(R.mipmap.default_head);
                }
                // 清空自己头像的 Glide 请求
                Glide.with(context).clear(mCircleMyIcon);
            }

        // 是否带有 giftSvgaUrl
        boolean hasGiftSvgaUrl = bean.getGiftSvgaUrl() != null && !bean.getGiftSvgaUrl().isEmpty();
        // 是否是 svga 消息：type == 3 且 imgUrl 包含 "?svga="
        boolean isSvgaMessage = bean.getType() == 3 && bean.getImgUrl() != null && bean.getImgUrl().contains("?svga=");
        // 是否是 Gift 类型的消息：type == 2，giftSvgaUrl 与 imgUrl 都不为空
        boolean isGiftMessage = (bean.getType() == 2) && 
                              (bean.getGiftSvgaUrl() != null && !bean.getGiftSvgaUrl().isEmpty()) &&
                              (bean.getImgUrl() != null && !bean.getImgUrl().isEmpty());
      // When isSelf is true the mOtherMessageLayout container is shown and the Right-suffixed
      // views are filled. The order of cases sets priority: SVGA or gift image first, then any
      // giftSvgaUrl, then emoji or plain media. isSvgaMessage needs type 3 and "?svga=" in imgUrl;
      // isGiftMessage needs type 2 with both giftSvgaUrl and imgUrl non-empty.
      if (bean.isSelf()) {
              mSelfMessageLayout.setVisibility(View.GONE);
              mOtherMessageLayout.setVisibility(View.VISIBLE);

              // Both flags here imply a non-empty imgUrl, so the image load below always runs in
              // this branch.
              if (isSvgaMessage || isGiftMessage) {
                  // SVGA 消息或Gift消息：使用图片形式显示（mTextRight 隐藏，mImgRight 显示）
                  mTextRight.setVisibility(View.GONE);
                  mImgRight.setVisibility(View.VISIBLE);
                  String imgUrl = bean.getImgUrl();
                  if (imgUrl != null && !imgUrl.isEmpty()) {
                      GlideUtil.loadTransformedImage(mImgRight, imgUrl);
                  }
                  // 隐藏其他视图
                  mVideoRight.setVisibility(View.GONE);
                  mAudioRight.setVisibility(View.GONE);
                // This hide is provisional; the status block after the branches sets mImgStatus's
                // final visibility from the message status.
                mImgStatus.setVisibility(View.GONE);
              } else if (hasGiftSvgaUrl) {
                  // 带 giftSvgaUrl 的礼物：有图片时显示图片，否则显示礼物文本
                  if (bean.getImgUrl() != null && !bean.getImgUrl().isEmpty()) {
                      // Reached when giftSvgaUrl is set but neither flag holds. Example: type 2
                      // with giftSvgaUrl but an empty imgUrl shows the text form. Type 1 with both
                      // URLs shows the image.
                      mTextRight.setVisibility(View.GONE);
                      mImgRight.setVisibility(View.VISIBLE);
                      GlideUtil.loadTransformedImage(mImgRight, bean.getImgUrl());
                  } else {
                      mTextRight.setVisibility(View.VISIBLE);
                      mImgRight.setVisibility(View.GONE);
                      // Shows the escaped prefix followed by the first text entry, or the literal
                      // fallback when textContent is null or empty.
                      mTextRight.setText("\uD83C\uDF81 " + (bean.getTextContent() != null
                              && !bean.getTextContent().isEmpty() ? bean.getTextContent().get(0) : "礼物"));
                  }
                  // 隐藏其他视图
                  mVideoRight.setVisibility(View.GONE);
                  mAudioRight.setVisibility(View.GONE);
                  mImgStatus.setVisibility(View.GONE);
              } else {
                  // 普通消息：检查是否有已缓存的表情文本
                  SpannableString cachedSpannable = bean.getSpannableString();
                  // A cached spannable is checked before the message type, so a bean that once got
                  // emoji text always renders as text here. It was built against the emojiFaces of
                  // the first binding.
                  if (cachedSpannable != null) {
                      // 表情文本：直接使用缓存
                      mTextRight.setVisibility(View.VISIBLE);
                      mTextRight.setText(cachedSpannable);
                      mImgRight.setVisibility(View.GONE);
                      mVideoRight.setVisibility(View.GONE);
                      mAudioRight.setVisibility(View.GONE);
                      mImgStatus.setVisibility(View.GONE);
                  } else {
                      // 检查文本是否包含emoji
                      List<String> textContent = bean.getTextContent();
                      // Only the first text entry is checked for emoji on this path. The right
                      // side passes mImgStatus in the mImgAudio slot, so setMediaVisibility hides
                      // it before the status block decides.
                      if (textContent != null && !textContent.isEmpty()) {
                          String firstText = textContent.get(0);
                          // The test only needs both characters somewhere, in any order. Example:
                          // "]a[" passes, the regex then finds no token, and a span-free
                          // SpannableString is cached on the bean.
                          if (textContent.size() == 1 && bean.getType() != 3 && bean.getType() != 4 && bean.getType() != 5
                                  && firstText != null && firstText.contains("[") && firstText.contains("]")) {
                              // 包含emoji：创建并缓存SpannableString
                              SpannableString spannableString = createEmojiText(mTextRight, firstText);
                              // Caching on the bean means later bindings of this message skip
                              // regex matching and bitmap scaling.
                              bean.setSpannableString(spannableString);
                              mTextRight.setVisibility(View.VISIBLE);
                              mTextRight.setText(spannableString);
                              mImgRight.setVisibility(View.GONE);
                              mVideoRight.setVisibility(View.GONE);
                              mAudioRight.setVisibility(View.GONE);
                              mImgStatus.setVisibility(View.GONE);
                          } else {
                              // 不包含emoji：使用统一方法
                              setMediaVisibility(bean.getType(), bean.getTextContent(), bean.getImgUrl(),
                                      bean.getVideoUrl(), mTextRight, mImgRight, mVideoRight, mAudioRight,
                                      mAudioTiemRight, mImgVideoRight, mImgStatus, bean.getMsgID());
                          }
                      } else {
                          // 文本内容为空：使用统一方法
                          setMediaVisibility(bean.getType(), bean.getTextContent(), bean.getImgUrl(),
                                  bean.getVideoUrl(), mTextRight, mImgRight, mVideoRight, mAudioRight,
                          mAudioTiemRight, mImgVideoRight, mImgStatus, bean.getMsgID());
                      }
                  }
              }
          } else {
              // Mirrors the branch above with the Left-suffixed views. mImgStatus is not touched
              // here and null goes in the mImgAudio slot, so only the status block below affects
              // the status icon.
              mSelfMessageLayout.setVisibility(View.VISIBLE);
              mOtherMessageLayout.setVisibility(View.GONE);

              // Same priority order as the other side: SVGA or gift image, then any giftSvgaUrl,
              // then cached emoji text, then the type-based layout.
              if (isSvgaMessage || isGiftMessage) {
                  // SVGA 消息或Gift消息：使用图片形式显示（mTextLeft 隐藏，mImgLeft 显示）
                  mTextLeft.setVisibility(View.GONE);
                  mImgLeft.setVisibility(View.VISIBLE);
                  String imgUrl = bean.getImgUrl();
                  if (imgUrl != null && !imgUrl.isEmpty()) {
                      GlideUtil.loadTransformedImage(mImgLeft, imgUrl);
                  }
                  // 隐藏其他视图
                  mVideoLeft.setVisibility(View.GONE);
                  mAudioLeft.setVisibility(View.GONE);
              } else if (hasGiftSvgaUrl) {
                  // 带 giftSvgaUrl 的礼物：有图片时显示图片，否则显示礼物文本
                  if (bean.getImgUrl() != null && !bean.getImgUrl().isEmpty()) {
                      mTextLeft.setVisibility(View.GONE);
                      mImgLeft.setVisibility(View.VISIBLE);
                      GlideUtil.loadTransformedImage(mImgLeft, bean.getImgUrl());
                  } else {
                      mTextLeft.setVisibility(View.VISIBLE);
                      mImgLeft.setVisibility(View.GONE);
                      mTextLeft.setText("\uD83C\uDF81 " + (bean.getTextContent() != null
                              && !bean.getTextContent().isEmpty() ? bean.getTextContent().get(0) : "礼物"));
                  }
                  // 隐藏其他视图
                  mVideoLeft.setVisibility(View.GONE);
                  mAudioLeft.setVisibility(View.GONE);
              } else {
                  // 普通消息：检查是否有已缓存的表情文本
                  SpannableString cachedSpannable = bean.getSpannableString();
                  if (cachedSpannable != null) {
                      // 表情文本：直接使用缓存
                      mTextLeft.setVisibility(View.VISIBLE);
                      mTextLeft.setText(cachedSpannable);
                      mImgLeft.setVisibility(View.GONE);
                      mVideoLeft.setVisibility(View.GONE);
                      mAudioLeft.setVisibility(View.GONE);
                  } else {
                      // 检查文本是否包含emoji
                      List<String> textContent = bean.getTextContent();
                      if (textContent != null && !textContent.isEmpty()) {
                          String firstText = textContent.get(0);
                          // Same bracket test as the other side; a SpannableString built here is
                          // also stored on the bean and reused on later binds.
                          if (textContent.size() == 1 && bean.getType() != 3 && bean.getType() != 4 && bean.getType() != 5
                                  && firstText != null && firstText.contains("[") && firstText.contains("]")) {
                              // 包含emoji：创建并缓存SpannableString
                              SpannableString spannableString = createEmojiText(mTextLeft, firstText);
                              bean.setSpannableString(spannableString);
                              mTextLeft.setVisibility(View.VISIBLE);
                              mTextLeft.setText(spannableString);
                              mImgLeft.setVisibility(View.GONE);
                              mVideoLeft.setVisibility(View.GONE);
                              mAudioLeft.setVisibility(View.GONE);
                          } else {
                              // 不包含emoji：使用统一方法
                              setMediaVisibility(bean.getType(), bean.getTextContent(), bean.getImgUrl(),
                                      bean.getVideoUrl(), mTextLeft, mImgLeft, mVideoLeft, mAudioLeft,
                                      mAudioTiemLeft, mImgVideoLeft, null, bean.getMsgID());
                          }
                      } else {
                          // 文本内容为空：交由统一方法控制可见性
                          setMediaVisibility(bean.getType(), bean.getTextContent(), bean.getImgUrl(),
                                  bean.getVideoUrl(), mTextLeft, mImgLeft, mVideoLeft, mAudioLeft,
                          mAudioTiemLeft, mImgVideoLeft, null, bean.getMsgID());
                      }
                  }
              }
          }

        // 按消息状态显示状态图标
        if(mImgStatus != null) {
            // Runs after the side-specific branches, so it overrides any earlier hide: status 3
            // shows the icon and every other status hides it.
            int msgStatus = bean.getStatus();
            if (msgStatus == 3) {
                mImgStatus.setVisibility(View.VISIBLE);
            }else {
                mImgStatus.setVisibility(View.GONE);
            }
        }

        // 长按事件
        addChildLongClickViewIds(R.id.mVideoRight);
        // Registers the bubbles whose long presses BaseQuickAdapter reports through its child
        // long-click callback.
        addChildLongClickViewIds(R.id.mVideoLeft);
        addChildLongClickViewIds(R.id.mTextLeft);
        addChildLongClickViewIds(R.id.mTextRight);
        addChildLongClickViewIds(R.id.mAudioRight);
        addChildLongClickViewIds(R.id.mAudioLeft);

        // 图片点击事件
        // 检查是否是 svga 消息，如果是则禁用点击
        boolean isSvgaMessageForClick = false;
        // 从数据中获取当前位置的 bean
        int position = helper.getAdapterPosition();
        // Re-reads the bean at the holder's current adapter position. A position outside the list,
        // such as -1, leaves the flag false, so tap listeners are attached. The flag is true
        // whenever giftSvgaUrl is non-empty, for any type, or for type 3 with "?svga=" in imgUrl.
        List<ChatC2cBean> data = getData();
        if (data != null && position >= 0 && position < data.size()) {
            ChatC2cBean itemBean = data.get(position);
            if (itemBean != null) {
                isSvgaMessageForClick = (itemBean.getGiftSvgaUrl() != null && !itemBean.getGiftSvgaUrl().isEmpty()) ||
                                       (itemBean.getType() == 3 && itemBean.getImgUrl() != null && itemBean.getImgUrl().contains("?svga=")) ||
                                       (itemBean.getType() == 2 && itemBean.getGiftSvgaUrl() != null && !itemBean.getGiftSvgaUrl().isEmpty());
            }
        }
        
        if (mImgLeft != null && !isSvgaMessageForClick) {
            // Position and bean are read at tap time, not bind time, so rows inserted above after
            // binding do not shift the reported item. An invalid position or a null
            // imageClickListener produces no callback.
            mImgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = helper.getAdapterPosition();
                    List<ChatC2cBean> data = getData();
                    if (data != null && position >= 0 && position < data.size()) {
                        ChatC2cBean itemBean = data.get(position);
                        if (itemBean != null && imageClickListener != null) {
                            imageClickListener.onImageClick(position, itemBean.getImgUrl());
                        }
                    }
                }
            });
        } else if (mImgLeft != null) {
            // 如果是 svga 消息，清除点击监听器
            mImgLeft.setOnClickListener(null);
            // setOnClickListener marks a view clickable even when given null, so clickable is
            // switched off afterwards to stop the image consuming taps.
            mImgLeft.setClickable(false);
        }
        // Same handling for the other side's image: same lookup at tap time and same clearing for
        // SVGA and gift rows.
        if (mImgRight != null && !isSvgaMessageForClick) {
            mImgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = helper.getAdapterPosition();
                    List<ChatC2cBean> data = getData();
                    if (data != null && position >= 0 && position < data.size()) {
                        ChatC2cBean itemBean = data.get(position);
                        if (itemBean != null && imageClickListener != null) {
                            imageClickListener.onImageClick(position, itemBean.getImgUrl());
                        }
                    }
                }
            });
        } else if (mImgRight != null) {
            // 如果是 svga 消息，清除点击监听器
            mImgRight.setOnClickListener(null);
            mImgRight.setClickable(false);
        }

    }
    
    /**
     * 拼接文本并设置到 TextView，包含表情时替换为表情图片
     */
    public final void joinAndSetText(List textList, TextView textView) {
        // A null or empty list, or a null view, returns without setting any text.
        if (textList == null || textList.isEmpty() || textView == null) {
            return;
        }

        // 批量拼接文本
        StringBuilder textBuilder = new StringBuilder();
        // Null entries are skipped during concatenation. Example: ["a", null, "b"] becomes "ab".
        for (String s : (List<String>) textList) {
            if (s != null) {
                textBuilder.append(s);
            }
        }
        // When both brackets appear, createEmojiText sets the text itself through addEmojiSpans,
        // so its return value is not needed here.
        String fullText = textBuilder.toString();

        // 检查是否包含表情
        if (fullText.contains("[") && fullText.contains("]")) {
            // addEmojiSpans 会把结果设置到 textView
            createEmojiText(textView, fullText);
        } else {
            textView.setText(fullText);
        }
    }

    /**
     * 创建带表情的文本
     */
    public final SpannableString createEmojiText(TextView textView, String text) {
        // Without a view nothing is displayed, and callers receive an empty spannable.
        if (textView == null) {
            return new SpannableString("");
        }

        // 创建 SpannableString
        SpannableString spannableString = new SpannableString(text);
        // 计算每个表情的位置，并添加 ImageSpan
        String regex = "\\[[^\\]]+\\]"; // 匹配[]格式的表情标识，避免匹配到其他内容
        // Matches "[" followed by one or more non-"]" characters and a closing "]". Example:
        // "a[ok][x" yields only "[ok]", and "[]" yields nothing. The pattern has no letters, so
        // CASE_INSENSITIVE changes nothing.
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);

        try {
            // Starts at index 0. Any exception stops processing, and the spannable is returned
            // with the spans added up to that point.
            addEmojiSpans(spannableString, pattern, 0, textView);
        } catch (Exception e) {
            // 处理过程中出现异常时忽略，返回已处理的文本
            e.getMessage();
        }

        return spannableString;
    }
    
    /**
     * 递归添加表情ImageSpan
     */
    public final void addEmojiSpans(SpannableString spannableString, Pattern pattern, int startPos, TextView textView) {
        // With no faces loaded, the text is shown as-is and no spans are added.
        if (emojiFaces == null || emojiFaces.isEmpty()) {
            textView.setText(spannableString);
            return;
        }

        // Each call builds a fresh matcher that scans from index 0 and skips tokens that start
        // before startPos.
        Matcher matcher = pattern.matcher(spannableString);

        // 每次只处理 startPos 之后的第一个匹配项，剩余文本递归处理
        while (matcher.find()) {
            String group = matcher.group();
            // 确保我们从startPos开始处理
            if (matcher.start() < startPos) {
                // 已经处理过这个位置之前的内容
                continue;
            }

            // 从emojiFaces中查找匹配的表情
            final String emojiName = group.replace("[", "").replace("]", "");
            // Bracket-stripped token text is compared with each face name in list order; the first
            // face with a matching name ends the search.
            for (EmojiFace emojiFace : (List<EmojiFace>) emojiFaces) {
                if (emojiFace != null && emojiName.equals(emojiFace.getName())) {
                    android.graphics.Bitmap bitmap = emojiFace.getBitmap();
                    if (bitmap != null) {
                        // Every emoji is scaled to 160x160 without keeping its aspect ratio.
                        // Example: 72x72 gives sx = sy ≈ 2.22, and 200x100 gives sx = 0.8, sy =
                        // 1.6.
                        int targetWidth = 160;
                        int targetHeight = 160;
                        // 位图缓存：避免重复创建
                        String cacheKey = emojiName + "_" + targetWidth;
                        // Key example: "smile_160". The LruCache keeps 64 entries, one per emoji
                        // name, and a recycled cached bitmap is rebuilt rather than reused.
                        android.graphics.Bitmap cachedBitmap = bitmapCache.get(cacheKey);
                        if (cachedBitmap == null || cachedBitmap.isRecycled()) {
                            cachedBitmap = null;
                            // 按需缩放位图尺寸
                            if (!bitmap.isRecycled()) {
                                int w = bitmap.getWidth();
                                int h = bitmap.getHeight();
                                if (w > 0 && h > 0) {
                                    float sx = targetWidth / (float) w;
                                    float sy = targetHeight / (float) h;
                                    // When the source is already 160x160, the face's own Bitmap
                                    // object is cached and spanned, so it is shared with the
                                    // EmojiFace rather than copied.
                                    if (w != targetWidth || h != targetHeight) {
                                        android.graphics.Matrix matrix = new android.graphics.Matrix();
                                        matrix.postScale(sx, sy);
                                        try {
                                            // The final argument turns on bilinear filtering for
                                            // the scaled copy. On OutOfMemoryError the token keeps
                                            // its plain text and nothing is cached.
                                            cachedBitmap = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
                                        } catch (OutOfMemoryError e) {
                                            // OOM时放弃该表情，不缓存
                                            AppLog.logError(e);
                                            cachedBitmap = null;
                                        }
                                    } else {
                                        // 尺寸匹配，直接使用原图
                                        cachedBitmap = bitmap;
                                    }
                                    // 缓存位图
                                    if (cachedBitmap != null) {
                                        bitmapCache.put(cacheKey, cachedBitmap);
                                    }
                                }
                            }
                        }

                        if (cachedBitmap != null) {
                            ImageSpan imageSpan = new ImageSpan(cachedBitmap);
                            // The span replaces the whole bracket token. Example: in "hi[smile]!"
                            // the match starts at 2 with length 7, so the image covers 2 to 9.
                            spannableString.setSpan(imageSpan, matcher.start(), matcher.start() + group.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // The search stops at the first name match even when that face has no bitmap,
                    // leaving the token as plain text.
                    break;
                }
            }

            // 递归处理剩余文本
            if (matcher.end() < spannableString.length()) {
                // Continues after the current token. Example: "hi[smile]!" ends its match at 9,
                // which is below the length of 10, so a call with startPos 9 follows. Recursion
                // depth equals the number of tokens handled.
                addEmojiSpans(spannableString, pattern, matcher.end(), textView);
            }
            // Only one token is handled per call; the recursive call above covers the rest of the
            // text.
            break;
        }

        // 将处理好的SpannableString设置到TextView
        textView.setText(spannableString);
    }

    /**
     * Set by the owner; while it is null, taps on message images do nothing.
     */
    public OnImageClickListener imageClickListener;

    public interface OnImageClickListener {
        /**
         * Receives the adapter position at tap time and that bean's imgUrl.
         */
        void onImageClick(int position, String imgUrl);
    }

    public interface OnVideoClickListener {
    }

    /**
     * DiffUtil 回调
     */
    public static final DiffUtilHelper.DiffCallback<ChatC2cBean> diffCallback = new DiffUtilHelper.DiffCallback<ChatC2cBean>() {
        @Override
        public final boolean areItemsTheSame(ChatC2cBean oldItem, ChatC2cBean newItem) {
            // 使用消息ID判断是否为同一项
            return isEqual(oldItem.getMsgID(), newItem.getMsgID());
        }

        @Override
        public final boolean areContentsTheSame(ChatC2cBean oldItem, ChatC2cBean newItem) {

            // Compares the fields that drive the row's display. The cached SpannableString is not
            // compared, so a bean differing only in its cached spannable counts as unchanged.
            return oldItem.getType() == newItem.getType()
                && oldItem.getStatus() == newItem.getStatus()
                    && isEqual(oldItem.getTime(), newItem.getTime())
                    && oldItem.isSelf() == newItem.isSelf()
                    && isEqual(oldItem.getUserId(), newItem.getUserId())
                && isEqual(oldItem.getUserHeader(), newItem.getUserHeader())
                && isEqual(oldItem.getNickName(), newItem.getNickName())
                    && isEqual(oldItem.getImgUrl(), newItem.getImgUrl())
                && isEqual(oldItem.getGiftSvgaUrl(), newItem.getGiftSvgaUrl())
                && isEqual(oldItem.getVideoUrl(), newItem.getVideoUrl())
                && isEqual(oldItem.getTextContent(), newItem.getTextContent());
        }

        public final boolean isEqual(Object a, Object b) {
            // Null-safe equality: two nulls are equal, and otherwise the first value's equals
            // decides. Lists compare element by element through List.equals.
            return a == null ? b == null : a.equals(b);
        }
    };
}
