/*
 * Runs a one-to-one chat screen with a single peer, whose ID arrives in the launch extras. The
 * V2TIM SDK supplies history, live messages and unread counts and does the sending, while a
 * presenter handles the follow and gift HTTP requests. initView reads the extras and stored user
 * fields, sets up the list and pull-to-refresh, loads the first history page and registers the
 * live message listener. Emoji picked from the face panel go into the input as image spans over
 * the placeholder word "image", and their bitmaps collect in postBitmap; the send button turns
 * text plus bitmaps into chained text and face elements. Pulling down fetches the next page from
 * the m_lastMsg cursor and merges it by timestamp, and onDestroy removes both SDK listeners.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.message;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.ChatAdapter;
import com.aldavio.aldavio_social_app_android.adapter.FaceAdapter;
import com.aldavio.aldavio_social_app_android.adapter.GiftAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.feature.chat.bean.ChatBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.GiftSendBean;
import com.aldavio.core.base.bean.GitfBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.my.BalancePageActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.FileUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.feature.chat.weight.CenteredImageSpan;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnRefreshListener so that a pull-down on chatSmart calls onRefresh, which is the only
 * way later history pages are requested.
 */
public class C2cActivity extends BaseActivity implements OnRefreshListener {

	@BindView(R.id.chat_recycler)
	RecyclerView chatRecycler;
	@BindView(R.id.start_img)
	ImageView startImg;
	@BindView(R.id.star_name)
	TextView starName;
	@BindView(R.id.star_bg)
	RelativeLayout starBg;
	@BindView(R.id.left_user_icon)
	ImageView leftUserIcon;
	@BindView(R.id.right_user_icon)
	ImageView rightUserIcon;
	@BindView(R.id.face_recyclerview)
	RecyclerView faceRecyclerview;
	@BindView(R.id.face_lay)
	RelativeLayout faceLay;
	@BindView(R.id.chat_smart)
	SmartRefreshLayout chatSmart;
	@BindView(R.id.nick_name)
	TextView nickName;
	@BindView(R.id.send_face)
	ImageView sendFace;
	@BindView(R.id.send)
	TextView send;
	@BindView(R.id.down_say)
	Button downSay;
	@BindView(R.id.say_edit)
	EditText sayEdit;
	@BindView(R.id.say)
	ImageView say;
	int page = 20;
	@BindView(R.id.follow)
	TextView follow;
	@BindView(R.id.message_count)
	TextView messageCount;
	private Bundle bundle;
	/**
	 * Collects the beans converted from a history page before they are sorted and given to the
	 * adapter; on a refresh it is rebuilt as a copy of the adapter's data plus chatPageList.
	 */
	private List<ChatBean> chatList = new ArrayList<>();
	/**
	 * Holds only the beans of the page fetched by the latest pull-down; it is cleared before each
	 * such page is converted.
	 */
	private List<ChatBean> chatPageList = new ArrayList<>();
	private String myUserId;//当前用户ID 我自己
	private String userId;//要发送消息的用户ID
	private ChatAdapter chatAdapter;
	private String userHeader;
	private String rightUser;
	private String rightNickName;
	private boolean isScrollTop;//是否滑动到头
	/**
	 * Page size passed to V2TIMMessageListGetOption.setCount on every history request.
	 */
	private int count = 20;
	/**
	 * Paging cursor: null for the first request, then set to the last element of each filtered
	 * page, so the next request continues from that message.
	 */
	private V2TIMMessage m_lastMsg = null;
	/**
	 * False until the first pull-down. onRefresh sets it and nothing resets it, so every page
	 * after the first goes through the merge branch of getHistoryData.
	 */
	private boolean isRefresh;
	/**
	 * ID of the first message of the latest non-empty history page.
	 */
	private String msgId;
	/**
	 * Scratch bean shared by the history conversion and the live listener; the listener nulls it
	 * at the start of each call so that a message matching no branch adds nothing.
	 */
	private ChatBean chatBean;
	/**
	 * Last emoji bitmap scaled by the face click handler; it is read right after the switch and
	 * added to postBitmap.
	 */
	private Bitmap bitmap;
	private SpannableString spannableString;
	/**
	 * Rows of emoji bitmaps indexed by face-panel row position; child views item1 to item24 of a
	 * row read elements 0 to 23 of that row.
	 */
	private List<List<Bitmap>> listList;
	/**
	 * Scratch list of decoded face bitmaps; it is replaced with a new ArrayList before each
	 * message is converted, so a bean keeps the list it was built with.
	 */
	private List<Bitmap> bitmapList = new ArrayList<>();
	private String remark;
	private V2TIMMessage v2TIMMessageNull = V2TIMManager.getMessageManager().createTextMessage("");
	/**
	 * Branch chosen by the send button: 1 puts faces before text, 2 puts text before faces, 3 is
	 * plain text through IMMessageManager, and 4 is faces only.
	 */
	private int messageType = -1;
	/**
	 * Scaled emoji bitmaps in the order they were appended to sayEdit. The send branches compress
	 * them into face elements, and a successful send swaps in a new empty list.
	 */
	private List<Bitmap> postBitmap = new ArrayList<>();
	private PopupWindow popupWindow;
	/**
	 * Follow state from the server: null until the first IsFocusBean arrives, and 0 for not
	 * followed. Any other value is treated as followed, both when styling the button and when
	 * choosing follow or unfollow.
	 */
	private Integer isFoucs;

	private int refreshCount = 1;
	/**
	 * Both listener fields keep the exact instances registered on the SDK managers, so that
	 * onDestroy can remove them.
	 */
	private V2TIMConversationListener conversationListener;
	private V2TIMAdvancedMsgListener advancedMsgListener;

	static {
		// These ClassicsHeader labels are static fields, so once this class loads they apply to
		// every ClassicsHeader in the process, not only this screen's.
		ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以加载";
		ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
		ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
		ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即加载";
		ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
		ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败";
		ClassicsHeader.REFRESH_HEADER_SECONDARY = "释放进入二楼";
	}


	@Override
	protected int initLayout() {
		return R.layout.activity_c2c;
	}

	@Override
	protected void initView() {
		// The launching intent must carry an extras Bundle with these keys; user_id here is the
		// peer, while the user_id read from SpUtil below is the signed-in user, defaulting to an
		// empty string.
		String constStarName = getIntent().getExtras().getString("constStarName");
		String constStarImg = getIntent().getExtras().getString("constStarImg");
		myUserId = SpUtil.getString(C2cActivity.this, "user_id", "");
		userId = getIntent().getExtras().getString("user_id");
		GlideUtil.GlideCircularImg(constStarImg, startImg);

		starName.setText(constStarName);
		String constStarBg = getIntent().getExtras().getString("constStarBg");

		//设置动态背景
		GradientDrawable myGrad = new GradientDrawable();
		// Rounded 30 px frame with a 2 px stroke in the peer's color. constStarBg must be a string
		// that Color.parseColor accepts, such as #RRGGBB, or the call throws.
		myGrad.setCornerRadius(30);
		myGrad.setStroke(2, Color.parseColor(constStarBg));
		starBg.setBackgroundDrawable(myGrad);

		//用户头像
		userHeader = SpUtil.getString(C2cActivity.this, "user_header", "");
		// In the extras, user_header and user_name describe the peer; in preferences, user_header
		// is the current user's picture.
		rightUser = getIntent().getExtras().getString("user_header");
		rightNickName = getIntent().getExtras().getString("user_name");
		nickName.setText(rightNickName);
		sayEdit.requestFocus();
		// leftUserIcon shows the current user and rightUserIcon shows the peer.
		GlideUtil.GlideCircularImg(userHeader, leftUserIcon);
		GlideUtil.GlideCircularImg(rightUser, rightUserIcon);
		// initRecyclerview comes from BaseActivity. Load-more is then turned off, so only the
		// pull-down header pages through history.
		initRecyclerview(chatRecycler, false, chatSmart);
		chatSmart.setEnableLoadMore(false);
		chatSmart.setOnRefreshListener(this);
		// Fills the unread badge and registers a listener that keeps it current.
		getTotalCountAndFriendMark();
		// The adapter must exist before getHistoryData and initV2MLisenter run, because
		// initV2MLisenter sets a click listener on it at once and both callbacks add to it.
		chatAdapter = new ChatAdapter(R.layout.item_chat);
		chatRecycler.setAdapter(chatAdapter);
		getHistoryData();//获取历史消息
		initV2MLisenter();//初始化监听

	}

	/**
	 * ButterKnife routes taps on each listed view ID here; each case handles one control.
	 */
	@OnClick({R.id.call_he, R.id.card_view, R.id.send_img, R.id.say, R.id.send, R.id.finish_now_page, R.id.follow, R.id.send_gift, R.id.edit_message})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.call_he:// 视频通话
				// The call popup's two rows only set isVoice or isVideo when tapped; the rows are
				// looked up through PopUtils after the popup is created.
				PopUtils.getInstance(this, R.layout.pop_call, C2cActivity.this);
				RelativeLayout voicePay = (RelativeLayout) PopUtils.findViewById(R.id.voice_pay);
				RelativeLayout videoLay = (RelativeLayout) PopUtils.findViewById(R.id.video_lay);
				voicePay.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						isVoice = true;
					}
				});

				videoLay.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						isVideo = true;
					}
				});
				break;
			case R.id.card_view://个人资料卡
				// Opens the peer's profile, passing type "3" and the peer's ID.
				bundle = new Bundle();
				bundle.putString("type", "3");
				bundle.putString("user_id", userId);
				IntentUtil.overlay(C2cActivity.this, PersonalHomePageActivity.class, bundle);
				break;
			case R.id.say:
				// Shows the hold-to-talk button in place of the text field.
				downSay.setVisibility(View.VISIBLE);
				sayEdit.setVisibility(View.GONE);
				break;
			case R.id.edit_message://编辑资料
				bundle = new Bundle();
				bundle.putString("my_user_id", myUserId);
				bundle.putString("nick_name", rightNickName);
				bundle.putString("user_header", rightUser);
				bundle.putString("user_id", userId);
				// remark is whatever onResume last read from the friend info, so it is null until
				// that callback has succeeded.
				bundle.putString("remark", remark);
				IntentUtil.overlay(C2cActivity.this, MessageSettingActivity.class, bundle);
				break;
			case R.id.send://发送消息
				//发消息(要考虑直接发送字符,以及表情发送)
				//判断是否包含表情
				//1.包含表情 2.不包含表情
				String s = sayEdit.getText().toString();
				// Empty input sends nothing and leaves messageType unchanged.
				if (StringUtils.isEmpty(s)) return;
				// The emoji-with-text path needs all three conditions: the placeholder word
				// "image" that covers each emoji span, a true StringUtils.isChinese result for the
				// text, and at least one pending bitmap in postBitmap.
				if (s.contains("image") && StringUtils.isChinese(s) && !postBitmap.isEmpty()) {
					//1.包含表情
					//1.1表情在前 文字在后 messageType = 1
					//1.2文字在前 表情在后 messageType = 2
					boolean b = charHandler(s);
					if (b) {
						//这是表情在前 文字在后
						messageType = 1;
						//获取图片
						baos = new ByteArrayOutputStream();
						// Each emoji is PNG-encoded at quality 100 into a fresh stream and wrapped
						// as a face element with index 0. The first bitmap creates the message,
						// and each later one is chained after it in postBitmap order.
						postBitmap.get(0).compress(Bitmap.CompressFormat.PNG, 100, baos);
						//创建表情消息（图片）
						v2TIMFaceMessageLocal = V2TIMManager.getMessageManager().createFaceMessage
								(0, baos.toByteArray());
						//添加后续表情
						if (postBitmap.size() > 1) {
							for (int i = 1; i < postBitmap.size(); i++) {
								baos = new ByteArrayOutputStream();
								postBitmap.get(i).compress(Bitmap.CompressFormat.PNG, 100, baos);
								v2TIMFaceMessageLocal.getFaceElem().appendElem(V2TIMManager.getMessageManager()
										.createFaceMessage(0, baos.toByteArray()).getFaceElem());
							}
						}
						//获取要发送的文字
						String chinese = StringUtils.getChinese(s);
						//创建消息对象
						v2TIMMessageLocal = V2TIMManager.getMessageManager().createTextMessage(chinese);
						v2TIMFaceMessageLocal.getFaceElem().appendElem(v2TIMMessageLocal.getTextElem());
					} else {
						//这是文字在前 表情在后
						messageType = 2;
						String chinese = StringUtils.getChinese(s);
						//创建消息对象
						v2TIMMessageLocal = V2TIMManager.getMessageManager().createTextMessage(chinese);
						//获取图片
						baos = new ByteArrayOutputStream();
						postBitmap.get(0).compress(Bitmap.CompressFormat.PNG, 100, baos);
						//将表情加入消息中
						//创建表情消息（图片）
						v2TIMFaceMessageLocal = V2TIMManager.getMessageManager().createFaceMessage
								(0, baos.toByteArray());
						//1.1 获取文本消息通过直接append操作
						v2TIMMessageLocal.getTextElem().appendElem(v2TIMFaceMessageLocal.getFaceElem());
						if (postBitmap.size() > 1) {
							for (int i = 1; i < postBitmap.size(); i++) {
								baos = new ByteArrayOutputStream();
								postBitmap.get(i).compress(Bitmap.CompressFormat.PNG, 100, baos);
								v2TIMMessageLocal.getTextElem().appendElem(V2TIMManager.getMessageManager()
										.createFaceMessage(0, baos.toByteArray()).getFaceElem());
							}
						}
					}
				} else if (s.contains("image") && !StringUtils.isChinese(s) && !postBitmap.isEmpty()) {
					//3.只包含表情 没有文字
					messageType = 4;
					//获取图片
					baos = new ByteArrayOutputStream();
					postBitmap.get(0).compress(Bitmap.CompressFormat.PNG, 100, baos);
					//创建表情消息（图片）
					v2TIMFaceMessageLocal = V2TIMManager.getMessageManager().createFaceMessage
							(0, baos.toByteArray());
					//添加后续表情
					if (postBitmap.size() > 1) {
						for (int i = 1; i < postBitmap.size(); i++) {
							baos = new ByteArrayOutputStream();
							postBitmap.get(i).compress(Bitmap.CompressFormat.PNG, 100, baos);
							v2TIMFaceMessageLocal.getFaceElem().appendElem(V2TIMManager.getMessageManager()
									.createFaceMessage(0, baos.toByteArray()).getFaceElem());
						}
					}
				} else {
					//2.不包含表情
					messageType = 3;
				}
				// messageType keeps its value between taps, but every path above sets it before
				// this switch reads it.
				switch (messageType) {
					case 1://表情在前 文字在后
					case 4://只包含表情 没有文字
						// Sent to userId as a one-to-one message: null group ID, priority 0, not
						// limited to online users, and no offline push info.
						V2TIMManager.getMessageManager().sendMessage
								(v2TIMFaceMessageLocal, userId, null, 0, false,
										null, new V2TIMSendCallback<V2TIMMessage>() {
											@Override
											public void onProgress(int progress) {

											}

											@Override
											public void onSuccess(V2TIMMessage v2TIMMessage) {
												// On success the bubble is built from the input as
												// it is now, passed through removeEnglishCharacters,
												// and stamped with the local clock. postBitmap
												// itself goes into the bean and is then replaced
												// rather than cleared, so the bean keeps its
												// bitmaps.
												v2TIMMessageLocal = null;
												v2TIMFaceMessageLocal = null;
												String s = StringUtils.removeEnglishCharacters
														(sayEdit.getText().toString());
												ChatBean chatBean = new ChatBean(userId, userHeader, s, postBitmap, ""
														, true, System.currentTimeMillis());
												chatAdapter.addData(chatBean);
												chatRecycler.scrollToPosition(chatAdapter.getData().size() - 1);
												sayEdit.setText("");
												postBitmap = new ArrayList<>();
											}

											@Override
											public void onError(int code, String desc) {
												// On failure the input, postBitmap and the message
												// fields stay as they were, so the next tap rebuilds
												// the message from the same input.
												ToastUtil.showToast("onError");
												Log.e("zzz", "i:" + code + "s:" + desc);
											}
										});

						break;
					case 2://文字在前 表情在后
						V2TIMManager.getMessageManager().sendMessage
								(v2TIMMessageLocal, userId, null, 0, false,
										null, new V2TIMSendCallback<V2TIMMessage>() {
											@Override
											public void onProgress(int i) {

											}

											@Override
											public void onSuccess(V2TIMMessage v2TIMMessage) {
												// Same bookkeeping as the face-first callback: the
												// built messages are dropped, a local bubble is
												// added and scrolled to, and the input and pending
												// bitmaps are reset.
												v2TIMMessageLocal = null;
												v2TIMFaceMessageLocal = null;
												String s = StringUtils.removeEnglishCharacters
														(sayEdit.getText().toString());
												ChatBean chatBean = new ChatBean(userId, userHeader, s, postBitmap, ""
														, true, System.currentTimeMillis());
												chatAdapter.addData(chatBean);
												chatRecycler.scrollToPosition(chatAdapter.getData().size() - 1);
												sayEdit.setText("");
												postBitmap = new ArrayList<>();
											}


											@Override
											public void onError(int i, String s) {
												ToastUtil.showToast("onError");
												Log.e("zzz", "i:" + i + "s:" + s);
											}


										});
						break;
					case 3:
						// bitmapList is replaced with an empty list first, so no emoji bitmaps go
						// along with a plain-text send; IMMessageManager also receives the views
						// it is to update.
						bitmapList = new ArrayList<>();
						IMMessageManager.sendC2cMessage
								(userHeader, s, userId, (ArrayList<Bitmap>) bitmapList
										, sayEdit, chatAdapter, chatRecycler);
						break;
				}
				break;
			case R.id.send_img:

				// The picked image comes back to onActivityResult under request code 100.
				openAlbum();
				break;
			case R.id.finish_now_page://finish掉本页
				AppManager.getManager().finishActivity(this);
				break;
			case R.id.follow:
				Map<String, Object> headerMap = new HashMap<>();
				headerMap.put("token", USER_TOKEN);
				// isFoucs is an Integer that is set only by the IsFocusBean response to
				// seeIsFollow. Before that response it is null, so the status is requested again
				// and the tap is ignored.
				if (isFoucs == null) {
					seeIsFollow();
					break;
				}
				// 0 means not followed, so the tap follows; any other value unfollows. The button
				// changes only when RequestSuccess receives the presenter's FocusResultBean.
				if (isFoucs == 0) {
					Map<String, Object> map = new HashMap<>();
					map.put("userCode", userId);
					mPresenter.OnPostNewsRequest("other_user/focus/v2", headerMap, map, ParameterUtils.putParameter(map), FocusResultBean.class);
				} else {
					Map<String, Object> map = new HashMap<>();
					map.put("userCode", userId);
					mPresenter.OnPostNewsRequest("other_user/unFocus", headerMap, map, ParameterUtils.putParameter(map), FocusResultBean.class);
				}
				break;
			case R.id.send_gift://点击送礼物
				// Only fetches the gift catalog; the popup is built when RequestSuccess receives
				// the GitfBean.
				geGiftList();
				break;
		}

	}

	/**
	 * Scratch state for building a send. The stream is replaced for every emoji, and the two
	 * message fields hold the face-led and text-led messages until a successful send nulls them.
	 */
	private ByteArrayOutputStream baos;
	private V2TIMMessage v2TIMFaceMessageLocal;
	private V2TIMMessage v2TIMMessageLocal;

	/**
	 * Returns true when the input starts with the placeholder, meaning an emoji comes first. It is
	 * only called after s.contains("image") is true, so s has at least five characters and
	 * substring(0, 5) stays in range.
	 */
	private boolean charHandler(String scanContent) {
		if (scanContent.substring(0, 5).equals("image")) {
			//这是表情在前 文字在后
			return true;
		} else {
			//这是文字在前 表情在后
			return false;
		}


	}

	private boolean isVoice;
	private boolean isVideo;

	/**
	 * Posts an empty body to const/gift with the token header; RequestSuccess opens the gift popup
	 * from the reply.
	 */
	private void geGiftList() {
		Map<String, Object> headerMap = new HashMap<>();
		headerMap.put("token", USER_TOKEN);
		Map<String, Object> map = new HashMap<>();
		mPresenter.OnPostNewsRequest("const/gift", headerMap, map, ParameterUtils.putParameter(map), GitfBean.class);
	}

	/**
	 * Gives one unit (num 1) of the chosen gift to the peer, with source 1; RequestSuccess
	 * dismisses the gift popup when the reply arrives.
	 */
	private void giveGiftList(int id) {
		Map<String, Object> headerMap = new HashMap<>();
		headerMap.put("token", USER_TOKEN);
		Map<String, Object> map = new HashMap<>();
		map.put("constGiftId", id);
		map.put("userCode", userId);
		map.put("num", 1);
		map.put("source", 1);
		mPresenter.OnPostNewsRequest("other_user/gift/give", headerMap, map, ParameterUtils.putParameter(map), GiftSendBean.class);
	}

	/**
	 * 判断是否关注
	 */
	private void seeIsFollow() {
		Map<String, Object> headerMap = new HashMap<>();
		headerMap.put("token", USER_TOKEN);
		Map<String, Object> map = new HashMap<>();
		map.put("userCode", userId);
		mPresenter.OnPostNewsRequest("other_user/isFocus", headerMap, map, ParameterUtils.putParameter(map), IsFocusBean.class);
	}


	/**
	 * 设置表情监听事件
	 */
	private void setFaceClickLisenter(FaceAdapter faceAdapter) {
		faceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
					case R.id.item1:
						bitmap = imageScale(listList.get(position).get(0), 32, 32);
						SpannableString spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item2:
						bitmap = imageScale(listList.get(position).get(1), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item3:
						bitmap = imageScale(listList.get(position).get(2), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item4:

						bitmap = imageScale(listList.get(position).get(3), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item5:
						bitmap = imageScale(listList.get(position).get(4), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item6:
						bitmap = imageScale(listList.get(position).get(5), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item7:
						bitmap = imageScale(listList.get(position).get(6), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item8:
						bitmap = imageScale(listList.get(position).get(7), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item9:
						bitmap = imageScale(listList.get(position).get(8), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item10:
						bitmap = imageScale(listList.get(position).get(9), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item11:
						bitmap = imageScale(listList.get(position).get(10), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item12:
						bitmap = imageScale(listList.get(position).get(11), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item13:
						bitmap = imageScale(listList.get(position).get(12), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item14:
						bitmap = imageScale(listList.get(position).get(13), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item15:
						bitmap = imageScale(listList.get(position).get(14), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item16:
						bitmap = imageScale(listList.get(position).get(15), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item17:
						bitmap = imageScale(listList.get(position).get(16), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item18:
						bitmap = imageScale(listList.get(position).get(17), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item19:
						bitmap = imageScale(listList.get(position).get(18), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item20:
						bitmap = imageScale(listList.get(position).get(19), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item21:
						bitmap = imageScale(listList.get(position).get(20), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item22:
						bitmap = imageScale(listList.get(position).get(21), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item23:
						bitmap = imageScale(listList.get(position).get(22), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
					case R.id.item24:
						bitmap = imageScale(listList.get(position).get(23), 32, 32);
						spannableString = new SpannableString("image");
						spannableString.setSpan(new CenteredImageSpan(C2cActivity.this, bitmap), 0,
								"image".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						sayEdit.append(spannableString);
						break;
				}
				// Runs after the switch for every child click, so postBitmap grows in the same
				// order as the placeholders appended to sayEdit.
				postBitmap.add(bitmap);
			}
		});

		// Tapping the text field hides the face panel.
		sayEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				faceLay.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Scales to exactly dst_w by dst_h, ignoring aspect ratio, with filtering on. Example: a 64x48
	 * source gives factors 0.5 and about 0.667, and the result is 32x32.
	 */
	public static Bitmap imageScale(Bitmap bitmap, int dst_w, int dst_h) {
		int src_w = bitmap.getWidth();
		int src_h = bitmap.getHeight();
		float scale_w = ((float) dst_w) / src_w;
		float scale_h = ((float) dst_h) / src_h;
		Matrix matrix = new Matrix();
		matrix.postScale(scale_w, scale_h);
		Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true);
		return dstbmp;
	}

	@Override
	protected void initData() {
		// Refreshes the follow state, then marks the conversation "c2c_" + userId as read; a
		// failure to clear is only logged.
		seeIsFollow();
		//根据用户清除未读消息, 置为已读
		V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + userId, 0
				, 0, new V2TIMCallback() {
					@Override
					public void onSuccess() {

					}

					@Override
					public void onError(int code, String desc) {
						Log.e("zzz", desc);
					}
				});
	}

	@Override
	protected void presenter() {

	}

	/**
	 * Dispatches presenter replies by bean type and, except for IsFocusBean, by request URL. The
	 * gift list builds a four-column gift popup with the balance and a link to the balance page, a
	 * gift send dismisses it, and follow replies set isFoucs and restyle the button.
	 */
	@Override
	public void RequestSuccess(Object data, String mUrl) {
		if (data instanceof GitfBean && mUrl == "const/gift") {
			// The popup is kept in the field so that the later gift-send reply can dismiss it.
			popupWindow = PopUtils.getInstance(this, R.layout.pop_check_gift, this);
			RecyclerView recyclerView = (RecyclerView) PopUtils.findViewById(R.id.check_gift_recycler);
			initGirdRecyclerview(recyclerView, 4, false, null);
			TextView viewById = (TextView) PopUtils.findViewById(R.id.my_money);
			TextView go_money = (TextView) PopUtils.findViewById(R.id.go_money);
			go_money.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putInt("balance", -1);
					IntentUtil.overlay(C2cActivity.this, BalancePageActivity.class, bundle);
				}
			});
			GitfBean gitfBean = (GitfBean) data;

			// Shows the spendable balance from the reply, converted to text by concatenation.
			viewById.setText("" + gitfBean.getData().getGiveMoney());
			List<GitfBean.DataDTO.ListDTO> dtoList = gitfBean.getData().getList();
			GiftAdapter giftAdapter = new GiftAdapter(R.layout.item_gift, this);
			recyclerView.setAdapter(giftAdapter);
			giftAdapter.setNewData(dtoList);
			giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					// dtoList is the same list given to the adapter, so the clicked position
					// indexes the gift that was shown.
					int giftId = dtoList.get(position).getId();
					giveGiftList(giftId);
				}
			});
		} else if (data instanceof GiftSendBean && mUrl == "other_user/gift/give") {
			// popupWindow is the one created by the gift-list branch, which must have run earlier
			// in this activity for this reply to arrive.
			popupWindow.dismiss();
			String giftImg = ((GiftSendBean) data).getData().getGiftImg();

		} else if (data instanceof IsFocusBean) {
			// Stores the server's value as it is; only 0 gets the not-followed style, and any
			// other value gets the followed style.
			isFoucs = ((IsFocusBean) data).getData();
			if (isFoucs == 0) {
				//未关注
				follow.setTextColor(Color.WHITE);
				follow.setBackgroundResource(R.drawable.bg_common);
				follow.setText("关注");
			} else {
				//已关注
				follow.setTextColor(Color.parseColor("#9E76FF"));
				follow.setBackgroundResource(R.drawable.follow_bg);
				follow.setText("已关注");
			}
		} else if (data instanceof FocusResultBean && mUrl == "other_user/focus/v2") {
			// After a successful follow or unfollow the state is set locally instead of being
			// fetched again.
			isFoucs = 1;
			//已关注
			follow.setTextColor(Color.parseColor("#9E76FF"));
			follow.setBackgroundResource(R.drawable.follow_bg);
			follow.setText("已关注");
		} else if (data instanceof FocusResultBean && mUrl == "other_user/unFocus") {
			isFoucs = 0;
			//未关注
			follow.setTextColor(Color.WHITE);
			follow.setBackgroundResource(R.drawable.bg_common);
			follow.setText("关注");
		}
	}

	@Override
	public void RequestErrorBean(Object data, String mUrl) {
		// Codes below 20000 become a toast, codes from 20000 to 39999 show the error popup with
		// the message, and 40000 or more are ignored; for example, "30001" shows the popup.
		// getCode must parse as an int, or parseInt throws NumberFormatException.
		if (data instanceof ErrorBean) {
			ErrorBean errorBean = (ErrorBean) data;
			int code = Integer.parseInt(errorBean.getCode());
			if (code < 20000) {
				//toast
				ToastUtil.showToast(errorBean.getMsg());
			} else if (code < 40000) {
				//error页面
				PopupWindow dataError = PopUtils.getInstance(this, R.layout.request_data_error, this);
				// The message is filled in only when PopUtils returned a popup that is not already
				// showing.
				if (dataError != null && !dataError.isShowing()) {
					TextView viewById = (TextView) PopUtils.findViewById(R.id.warn_msg);
					viewById.setText(errorBean.getMsg());
				}
			}
		}
	}

	@Override
	public void RequestError(String error, String mUrl) {

	}

	/**
	 * The badge shows the total unread count across all conversations, not only this peer's. It is
	 * set once here, falls back to "0" on error, and is then kept current by the listener.
	 */
	private void getTotalCountAndFriendMark() {
		V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
			@Override
			public void onSuccess(Long aLong) {
				//获取消息个数成功
				messageCount.setText(aLong.toString());
			}

			@Override
			public void onError(int i, String s) {
				//获取消息个数失败
				messageCount.setText("0");
			}
		});

		// The assignment keeps the listener in conversationListener so that onDestroy can remove
		// it.
		V2TIMManager.getConversationManager().addConversationListener(conversationListener = new V2TIMConversationListener() {
			@Override
			public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
				super.onTotalUnreadMessageCountChanged(totalUnreadCount);
				// t_count is built by concatenation, so it is never null; the view check is the
				// one that matters.
				String t_count = totalUnreadCount + "";
				// The view can be null once the activity is gone, because the listener is
				// registered on the global conversation manager and is removed only in onDestroy.
				if (messageCount != null && t_count != null) {
					messageCount.setText(t_count);
				}
			}
		});

	}

	/**
	 * Runs on every return to this screen, for example after MessageSettingActivity, so a new
	 * friend remark replaces the title; when there is no remark, the intent's user_name is shown.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		List<String> userL = new ArrayList<>();
		userL.add(userId);
		V2TIMManager.getFriendshipManager().getFriendsInfo(userL, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
			@Override
			public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
				//获取关系成功
				if (v2TIMFriendInfoResults == null || v2TIMFriendInfoResults.size() <= 0) {
					return;
				}
				V2TIMFriendInfo friendInfo = v2TIMFriendInfoResults.get(0).getFriendInfo();
				if (!StringUtils.isEmpty(friendInfo.getFriendRemark())) {
					//有备注
					nickName.setText(friendInfo.getFriendRemark());
				} else {
					nickName.setText(rightNickName);
				}
				// Stored even when empty, so edit_message always passes the latest value read.
				remark = friendInfo.getFriendRemark();
			}

			@Override
			public void onError(int i, String s) {
				Log.e("zzz", "re:" + i + ":" + s);
			}
		});
	}

	/**
	 * Request code 100 is the one onActivityResult checks.
	 */
	public void openAlbum() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful pick from openAlbum is handled; a cancelled pick returns another
		// result code and is ignored.
		if (resultCode == RESULT_OK && requestCode == 100) {
			// The content Uri is turned into a file path, because createImageMessage takes a path.
			String path = FileUtils.Uri2Path(this, data.getData());
			V2TIMMessage message_image = V2TIMManager.getMessageManager().createImageMessage(path);
			// Image sends use priority 2, whereas the text and face sends use 0.
			V2TIMManager.getMessageManager().sendMessage(message_image, userId, null, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
				@Override
				public void onSuccess(V2TIMMessage v2TIMMessage) {
					//发送成功
					ChatBean chatBean = new ChatBean(userId, userHeader, "", bitmapList
							, v2TIMMessage.getImageElem().getImageList().get(1).getUrl(), true, System.currentTimeMillis());
					chatAdapter.addData(chatBean);
					chatRecycler.scrollToPosition(chatAdapter.getData().size() - 1);
				}

				@Override
				public void onError(int i, String s) {
					//消息发送失败
					Log.e("sendMessage", "onError:" + i + s);
				}

				@Override
				public void onProgress(int i) {
					//消息进度条
					Log.e("sendMessage", "onProgress:" + i);

				}
			});
		}
	}

	/**
	 * Registers one listener on the global message manager for incoming messages, and sets the
	 * adapter's child-click handler that opens an item's image full size.
	 */
	private void initV2MLisenter() {
		//监听消息
		V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener = new V2TIMAdvancedMsgListener() {
			@Override
			public void onRecvNewMessage(V2TIMMessage msg) {
				super.onRecvNewMessage(msg);
				int elemType = msg.getElemType();
				Log.e("zzz", "tye:" + elemType);
				// Custom-element messages are skipped entirely, the same filter the history load
				// applies.
				if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return;
				chatBean = null;
				V2TIMTextElem text = msg.getTextElem();
				V2TIMImageElem image = msg.getImageElem();

				// Text takes precedence: a text message keeps its text and collects any chained
				// faces. The image and face elements are checked only when there is no text.
				if (text != null) {
					bitmapList = new ArrayList<>();
					// Walks the chain after the text element, decoding face elements and skipping
					// any other kind.
					V2TIMElem elem = msg.getTextElem().getNextElem();
					while (elem != null) {
						if (elem instanceof V2TIMFaceElem) {
							byte[] imgBtyes = ((V2TIMFaceElem) elem).getData();
							bitmapList.add(Bytes2Bitmap(imgBtyes));
						}
						elem = elem.getNextElem();
					}
					//文本消息
					if (msg.getUserID().equals(userId)) {
						chatBean = new ChatBean(msg.getUserID(), msg.getFaceUrl(),
								text.getText(), bitmapList, "",
								msg.isSelf(), System.currentTimeMillis());
					}
				} else if (image != null) {
					bitmapList = new ArrayList<>();
					//图片
					if (msg.getUserID().equals(userId)) {
						chatBean = new ChatBean(msg.getUserID(), msg.getFaceUrl(), "",
								bitmapList, image.getImageList().get(1).getUrl(),
								msg.isSelf(), System.currentTimeMillis());
					}
				} else {
					// The first face element is decoded before the loop, and the loop then walks
					// the rest of the chain.
					V2TIMFaceElem faceElem = msg.getFaceElem();
					if (faceElem != null) {
						bitmapList = new ArrayList<>();
						bitmapList.add(Bytes2Bitmap(faceElem.getData()));
						V2TIMElem elem = faceElem.getNextElem();
						while (elem != null) {
							if (elem instanceof V2TIMFaceElem) {
								byte[] imgBtyes = ((V2TIMFaceElem) elem).getData();
								bitmapList.add(Bytes2Bitmap(imgBtyes));
							}
							elem = elem.getNextElem();
						}
						if (msg.getUserID().equals(userId)) {
							chatBean = new ChatBean(userId, msg.getFaceUrl(), "",
									bitmapList, "",
									msg.isSelf(), msg.getTimestamp());
						}


					}
				}
				// Only messages from the peer of this screen are added. The listener receives
				// messages from every conversation, and chatBean is reset at the start of each
				// call.
				if (chatBean != null && msg.getUserID().equals(userId)) {
					// addData appends at the end, so live messages are not re-sorted against the
					// loaded history.
					chatAdapter.addData(chatBean);
					if (chatAdapter != null && chatAdapter.getData() != null
							&& chatAdapter.getData().size() > 0 && chatRecycler != null) {
						chatRecycler.scrollToPosition(chatAdapter.getData().size() - 1);
					}
				}
			}
		});
		//点击消息查看大图
		chatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Every child click opens that item's image URL; text and face items built in this
				// class carry an empty URL.
				seeMaxImg(chatAdapter.getData().get(position).getImgUrl());
			}
		});
	}

	/**
	 * Shows the image in a popup and switches the status bar to light icons; the dismiss listener
	 * switches it back to dark icons.
	 */
	private void seeMaxImg(String url) {
		PopupWindow popupWindow = PopUtils.getInstanceNo(C2cActivity.this, R.layout.pop_view_no_max_img, C2cActivity.this);
		ImageView viewById = (ImageView) PopUtils.findViewById(R.id.max_img);
		GlideUtil.GlideImageDefault(url, viewById);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				ImmersionBar.with(C2cActivity.this)
						.statusBarDarkFont(true)
						.init();
			}
		});
		ImmersionBar.with(C2cActivity.this)
				.statusBarDarkFont(false)
				.init();

	}

	/**
	 * 获取历史消息
	 */
	private void getHistoryData() {
		V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
		option.setGetType(1);
		option.setCount(count);
		option.setUserID(userId);
		option.setLastMsg(m_lastMsg);
		V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
			@Override
			public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
				//获取历史消息成功
				if (v2TIMMessages == null || v2TIMMessages.size() == 0) {
					chatSmart.finishRefresh();
					return;
				}
				// Iterates backwards so that removing an index does not shift the items still to
				// be checked.
				for (int i = v2TIMMessages.size() - 1; i >= 0; i--) {
					int elemType = v2TIMMessages.get(i).getElemType();
					if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
						v2TIMMessages.remove(i);
					}
					Log.e("zzz", "histye:" + elemType);
				}
				// A page made only of custom messages is treated like an empty one, so the cursor
				// does not move.
				if (v2TIMMessages.size() == 0) {
					chatSmart.finishRefresh();
					return;
				}
				msgId = v2TIMMessages.get(0).getMsgID();
				// The cursor is the last message that survived the filter.
				m_lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
				if (isRefresh) {
					// 只保留本次加载的一页
					chatPageList.clear();
					for (int j = 0; j < v2TIMMessages.size(); j++) {
						String loginUser = v2TIMMessages.get(j).getUserID();
						V2TIMImageElem image = v2TIMMessages.get(j).getImageElem();
						V2TIMTextElem text = v2TIMMessages.get(j).getTextElem();
						V2TIMFaceElem face = v2TIMMessages.get(j).getFaceElem();
						if (text != null) {
							bitmapList = new ArrayList<>();
							V2TIMElem elem = text.getNextElem();
							if (elem == null) {
								String msg = text.getText();
								chatBean = new ChatBean(loginUser, v2TIMMessages.get(j).getFaceUrl()
										, msg, bitmapList, ""
										, v2TIMMessages.get(j).isSelf(), v2TIMMessages.get(j).getTimestamp());
							} else {
								while (elem != null) {
									if (elem instanceof V2TIMFaceElem) {
										byte[] imgBtyes = ((V2TIMFaceElem) elem).getData();
										bitmapList.add(Bytes2Bitmap(imgBtyes));
									}
									elem = elem.getNextElem();
								}
								String msg = text.getText();
								chatBean = new ChatBean(loginUser, v2TIMMessages.get(j).getFaceUrl()
										, msg, bitmapList, ""
										, v2TIMMessages.get(j).isSelf(), v2TIMMessages.get(j).getTimestamp());
							}
							chatPageList.add(chatBean);
						} else if (image != null) {
							bitmapList = new ArrayList<>();
							String imgUrl = v2TIMMessages.get(j).getImageElem().getImageList().get(1).getUrl();
							chatBean = new ChatBean(loginUser, v2TIMMessages.get(j).getFaceUrl()
									, "", bitmapList
									, imgUrl, v2TIMMessages.get(j).isSelf(), v2TIMMessages.get(j).getTimestamp());
							chatPageList.add(chatBean);
						} else if (text == null) {
							if (face != null) {
								V2TIMFaceElem faceFfaceElem = v2TIMMessages.get(j).getFaceElem();
								bitmapList = new ArrayList<>();
								bitmapList.add(Bytes2Bitmap(faceFfaceElem.getData()));
								V2TIMElem elem = faceFfaceElem.getNextElem();
								while (elem != null) {
									if (elem instanceof V2TIMFaceElem) {
										byte[] imgBtyes = ((V2TIMFaceElem) elem).getData();
										bitmapList.add(Bytes2Bitmap(imgBtyes));
									}
									elem = elem.getNextElem();
								}
								chatBean = new ChatBean(loginUser, v2TIMMessages.get(j).getFaceUrl(), ""
										, bitmapList, ""
										, v2TIMMessages.get(j).isSelf(), v2TIMMessages.get(j).getTimestamp());
								chatPageList.add(chatBean);
							}
						}

					}
					// The merged list starts as a copy of what the adapter shows, plus the new
					// page, and is then sorted so that smaller times come first.
					chatList = new ArrayList<>(chatAdapter.getData());
					chatList.addAll(chatPageList);
					Collections.sort(chatList, new Comparator<ChatBean>() {
						@Override
						public int compare(ChatBean o1, ChatBean o2) {
							// Ascending by getTime; for example, times 100 and 160 compare as -60,
							// so the first one is placed above.
							return (int) (o1.getTime() - o2.getTime());
						}
					});
					chatAdapter.setNewData(chatList);
					// The scroll target is the item count mod 20. For example, 45 items give
					// position 5, and 40 items give 0, so position 21 is used instead.
					int size = chatAdapter.getData().size() % 20;
					if (size == 0) {
						chatRecycler.smoothScrollToPosition(21);
					} else {
						chatRecycler.smoothScrollToPosition(size);
					}

					chatSmart.finishRefresh();
					return;
				}
				// Reached only for the call from initView, since onRefresh sets isRefresh before
				// every other call, so chatList is still empty here.
				for (int j = 0; j < v2TIMMessages.size(); j++) {
					String loginUser = v2TIMMessages.get(j).getUserID();
					V2TIMImageElem image = v2TIMMessages.get(j).getImageElem();
					V2TIMTextElem text = v2TIMMessages.get(j).getTextElem();
					V2TIMFaceElem face = v2TIMMessages.get(j).getFaceElem();
					if (text != null) {
						bitmapList = new ArrayList<>();
						V2TIMElem elem = text.getNextElem();
						if (elem == null) {
							String msg = text.getText();
							chatBean = new ChatBean(loginUser, v2TIMMessages.get(j).getFaceUrl()
									, msg, bitmapList, ""
									, v2TIMMessages.get(j).isSelf(), v2TIMMessages.get(j).getTimestamp());
						} else {
							while (elem != null) {
								if (elem instanceof V2TIMFaceElem) {
									byte[] imgBtyes = ((V2TIMFaceElem) elem).getData();
									bitmapList.add(Bytes2Bitmap(imgBtyes));
								}
								elem = elem.getNextElem();
							}
							String msg = text.getText();
							chatBean = new ChatBean(loginUser, v2TIMMessages.get(j).getFaceUrl()
									, msg, bitmapList, ""
									, v2TIMMessages.get(j).isSelf(), v2TIMMessages.get(j).getTimestamp());
						}
						chatList.add(chatBean);
					} else if (image != null) {
						bitmapList = new ArrayList<>();
						String imgUrl = v2TIMMessages.get(j).getImageElem().getImageList().get(1).getUrl();
						chatBean = new ChatBean(loginUser, v2TIMMessages.get(j).getFaceUrl()
								, "", bitmapList
								, imgUrl, v2TIMMessages.get(j).isSelf(), v2TIMMessages.get(j).getTimestamp());
						chatList.add(chatBean);
					} else if (text == null) {
						if (face != null) {
							V2TIMFaceElem faceFfaceElem = v2TIMMessages.get(j).getFaceElem();
							bitmapList = new ArrayList<>();
							bitmapList.add(Bytes2Bitmap(faceFfaceElem.getData()));
							V2TIMElem elem = faceFfaceElem.getNextElem();
							while (elem != null) {
								if (elem instanceof V2TIMFaceElem) {
									byte[] imgBtyes = ((V2TIMFaceElem) elem).getData();
									bitmapList.add(Bytes2Bitmap(imgBtyes));
								}
								elem = elem.getNextElem();
							}
							chatBean = new ChatBean(loginUser, v2TIMMessages.get(j).getFaceUrl(), ""
									, bitmapList, "", v2TIMMessages.get(j).isSelf(), v2TIMMessages.get(j).getTimestamp());
							chatList.add(chatBean);
						}
					}

				}
				Collections.sort(chatList, new Comparator<ChatBean>() {
					@Override
					public int compare(ChatBean o1, ChatBean o2) {
						return (int) (o1.getTime() - o2.getTime());
					}
				});
				// addData appends after anything already in the adapter, such as live messages
				// that arrived before this callback, and the list then jumps to the last item.
				chatAdapter.addData(chatList);
				chatRecycler.scrollToPosition(chatAdapter.getData().size() - 1);
			}

			@Override
			public void onError(int i, String s) {
				//获取历史消息失败
				chatSmart.finishRefresh();
			}
		});
	}

	/**
	 * Returns null for null or empty data. BitmapFactory.decodeByteArray also returns null for
	 * bytes it cannot decode, so bitmap lists built from it can hold null entries.
	 */
	private Bitmap Bytes2Bitmap(byte[] bytes) {
		if (StringUtils.isNullOrEmpty(bytes)) return null;
		if (bytes.length == 0) return null;
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		return bitmap;
	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		// Sets isRefresh, which nothing resets, then requests the page after m_lastMsg.
		isRefresh = true;
		getHistoryData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the listeners registered on the process-wide SDK managers; otherwise they would
		// keep calling into this activity's views after it is destroyed.
		V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
		V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
	}
}
