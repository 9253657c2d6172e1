/*
 * Lists voice rooms in a two-column grid with pull-to-refresh and paging, and sends a tapped room
 * either to the anchor screen (when the current user owns it) or to the audience screen. loadData
 * reads the stored user id and the system contract, then starts two requests: getRoomInfo fetches
 * the user's own room record, which decides whether the "my room" or "create room" button shows
 * and fills roomId, mRoomName, roomBg and the theme list, and getRoomList fetches a page of rooms.
 * A tap first queries the room with an empty password; code 0 opens the room, and code 9005 asks
 * for a four-digit password and repeats the query through inputRoomPwd. Creating a room goes
 * through the agreement screen, which must return RESULT_OK, then a name and theme dialog, then
 * the updateNameType request, after which the anchor screen opens. getRoomList, onLoadMore and
 * onRefresh share the paging state lastId, page and dataDTOList.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.applibrary.bean.RoomQueryBean;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.roomInfoAdapter;
import com.aldavio.aldavio_social_app_android.base.AppBaseLazyLoadFragment;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.bean.RoomLiseBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.aldavio_social_app_android.bean.ThemeBean;
import com.aldavio.aldavio_social_app_android.bean.TrtcRoomMyBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.feature.profile.ui.activity.my.MyAuthenticationActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.room.RoomAgreementActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.ui.view.MyLayoutManager;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomFragment extends AppBaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Sent with the agreement screen launch; onActivityResult opens the theme dialog only for a
     * result that carries this same code.
     */
    public static final int REQUEST_CODE = 7710;
    /**
     * These views are injected by ButterKnife.bind in initView, so they are null until initView
     * has run.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Made visible when the accumulated list is still empty after a successful page, and hidden
     * otherwise.
     */
    @BindView(R.id.no_bg)
    LinearLayout noDataStyle;
    /**
     * getRoomInfo shows this button and hides ivCreateRoom on code 0, and does the reverse on code
     * 9006; for any other reply both keep their layout defaults.
     */
    @BindView(R.id.iv_me)
    ImageView ivMeRoom;
    @BindView(R.id.iv_create)
    ImageView ivCreateRoom;

    /**
     * Passed to roomAdapter at construction; getRoomList appends each page to it and onRefresh
     * clears it, and each change is followed by notifyDataSetChanged.
     */
    private List<RoomLiseBean.DataBean> dataDTOList = new ArrayList<>();
    /**
     * Filled in loadData; the create button reads its H5 voice room address, so loadData must have
     * run before that button is tapped.
     */
    private SystemContractBean.DataDTO dataDTOSys;
    private AnalyseJson analyseJson;
    private roomInfoAdapter roomAdapter;
    private TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * Set by getRoomInfo on code 0 and overwritten by the theme dialog's confirm; inputRoomPwd
     * uses it when the owner reopens a locked room.
     */
    private String mRoomName;
    private String mUserId;
    /**
     * Kept as a string from getRoomInfo on code 0 or 9006; used by the "my room" query, the create
     * request and the owner branch of inputRoomPwd, where it goes through Integer.parseInt.
     */
    private String roomId;
    /**
     * Name of the theme last tapped in the dialog; it keeps the Java default null until a theme is
     * tapped.
     */
    private String roomType;
    private String roomBg;
    /**
     * Rebuilt by getRoomInfo on code 9006 from a comma-separated type string; the check flag on
     * each ThemeBean marks the one selected row.
     */
    ArrayList<ThemeBean> dataTheme = new ArrayList<>();
    CommonAdapter<ThemeBean> commonAdapterTheme;

    /**
     * Passed as the admin list when a room that was just created opens as anchor; nothing in this
     * class adds to it.
     */
    protected List<RoomQueryBean.DataBean.AdminListBean> managers = new ArrayList<>();

    /**
     * Paging cursor sent to getRoomList: the id of the last room in dataDTOList, or "" to ask from
     * the start; onRefresh resets it.
     */
    private String lastId = "";
    /**
     * Incremented by onLoadMore and reset to 0 by onRefresh; it is sent together with lastId on
     * every list request.
     */
    protected int page = 0;
    /**
     * Created in initView, shown at the start of getRoomInfo and dismissed in both of its
     * callbacks.
     */
    protected MiniLoadingDialog mMiniLoadingDialog;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_room;
    }

    /**
     * Both requests are enqueued asynchronously, so getRoomInfo and getRoomList may answer in
     * either order; neither one depends on the other.
     */
    @Override
    public void loadData() {
        // Read first because the tap handler and the "my room" launch compare against or pass this
        // id.
        mUserId = SpUtil.getString(getActivity(), "user_id", "");
        {
            // 请求协议
            analyseJson = new AnalyseJson();
            // The contract is read synchronously here, so it is ready when the create button needs
            // it.
            dataDTOSys = analyseJson.getSystemContract(getContext());
            // 获取SDK实例
            mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(getContext());
        }
        getRoomInfo();
        getRoomList();
    }

    @Override
    public void initData() {

    }

    /**
     * The response handlers of loadData's requests touch the views, the adapter and the loading
     * dialog set up here, so this setup must have run before those responses arrive.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getContext());
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);
        // Two rooms per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The fragment itself handles both load-more and refresh, through onLoadMore and
        // onRefresh.
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        roomAdapter = new roomInfoAdapter(getActivity(), dataDTOList);
        recyclerView.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read once and kept final, so the response handler works with the
                // tapped room even if a refresh replaces the list before the reply comes back.
                final RoomLiseBean.DataBean item = roomAdapter.getData().get(position);
                // The first query always sends an empty password. A 9005 reply opens the lock
                // dialog, and only that dialog sends a real password, through inputRoomPwd.
                RetrofitUtils.getInstance()
                        .createReq(RequestApi.class)
                        .getRoomQuery(item.getRoomId(),
                                "")
                        .enqueue(new Callback<RoomQueryBean>() {
                            @Override
                            public void onResponse(Call<RoomQueryBean> call, Response<RoomQueryBean> response) {
                                RoomQueryBean data = response.body();
                                // Retrofit returns a null body for a non-success HTTP status, so
                                // such replies end here without any message.
                                if (data == null) {
                                    return;
                                }
                                if (data.getCode() == 0) {
                                    // The tapped room belongs to the current user when its owner
                                    // code equals the stored user id. The owner reopens it as
                                    // anchor using the room info returned by this query.
                                    if (item.getUserCode().equals(mUserId)) {
                                        // The id, nickname and avatar are read again from storage;
                                        // inside this block the local mUserId hides the field. The
                                        // room id from the response goes through Integer.parseInt,
                                        // which throws NumberFormatException if it is not numeric.
                                        String mUserId = SpUtil.getString(getActivity(), "user_id", "");
                                        String mUserName = SpUtil.getString(getActivity(), "user_nick_name", "");
                                        String mAvatar = SpUtil.getString(getActivity(), "user_header", "");
                                        // 预览，传递发起预览的关键信息
                                        VoiceRoomAnchorActivity.createRoom(getActivity(),
                                                Integer.parseInt(data.getData().getRoomInfo().getRoomId()), data.getData().getRoomInfo().getRoomName(),
                                                mUserId, mUserName, mAvatar,
                                                data.getData().getRoomInfo().getRoomBg(),2, false,
                                                data.getData().getAdminList());
                                    } else {
                                        // A non-owner enters as audience. The head image,
                                        // background, notice and welcome come from the list row,
                                        // and only the admin list comes from this query.
                                        enterRoom("" + item.getRoomId(),
                                                ""+item.getImgHead(),
                                                item.getRoomBg(),
                                                item.getRoomNotice(),
                                                item.getRoomWelcome(),
                                                data.getData().getAdminList());
                                    }
                                } else if (data.getCode() == 9004) {
                                    // For 9004 the server's message is shown and nothing else
                                    // happens.
                                    ToastUtil.showToast("" + data.getMsg());
                                } else if (data.getCode() == 9005) {
                                    // Code 9005 is the password branch: a centred lock dialog is
                                    // built around a four-digit code field.
                                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_room_open_lock, null);
                                    Dialog bgSetDialog = DialogUtils.showCenterDialog(getActivity(), view);
                                    bgSetDialog.show();

                                    TextView go_setup = view.findViewById(R.id.go_relaname);
                                    TextView close_PoP = view.findViewById(R.id.close_pop);
                                    VerifyCodeEditText vcet1 = view.findViewById(R.id.vcet_1);


                                    go_setup.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Exactly four characters are required. For example,
                                            // "12" shows the prompt and keeps the dialog open,
                                            // while "1234" is sent and the dialog closes.
                                            if (vcet1.getInputValue().length() != 4) {
                                                ToastUtil.showToast("请输入密码");
                                                return;
                                            }
                                            // The position is passed rather than the item, so
                                            // inputRoomPwd reads the adapter again at that index
                                            // when its reply arrives.
                                            inputRoomPwd(position, vcet1.getInputValue());
                                            bgSetDialog.dismiss();
                                        }
                                    });

                                    close_PoP.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bgSetDialog.dismiss();
                                        }
                                    });
                                } else if (data.getCode() == 9006) {
                                    // For 9006 a fixed "room dissolved" toast is shown instead of
                                    // the server message.
                                    ToastUtil.showToast("房间已解散");
                                } else {
                                    // Any other code shows the server message.
                                    ToastUtil.showToast("" + data.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call<RoomQueryBean> call, Throwable t) {
                                // Transport failures go only to NetInfo.ErrorInfo, and the tap has
                                // no further effect.
                                NetInfo.ErrorInfo(t.getMessage());
                            }
                        });
            }
        });
    }

    /**
     * Repeats the room query with the entered password. On code 0 it takes the same owner or
     * audience branch as the tap handler, but the owner branch uses the fragment fields roomId,
     * mRoomName and roomBg instead of the response's room info. Any other code just shows the
     * server message, with no new password prompt.
     */
    private void inputRoomPwd(int position, String pwd) {
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getRoomQuery(roomAdapter.getData().get(position).getRoomId(),
                        pwd)
                .enqueue(new Callback<RoomQueryBean>() {
                    @Override
                    public void onResponse(Call<RoomQueryBean> call, Response<RoomQueryBean> response) {
                        RoomQueryBean data = response.body();
                        if (data == null) {
                            return;
                        }
                        if (data.getCode() == 0) {
                            // Ownership is tested against the field mUserId, which loadData set.
                            if (roomAdapter.getData().get(position).getUserCode().equals(mUserId)) {
                                String mUserId = SpUtil.getString(getContext(), "user_id", "");
                                String mUserName = SpUtil.getString(getContext(), "user_nick_name", "");
                                // Integer.parseInt(roomId) below requires that getRoomInfo has
                                // already stored a numeric roomId.
                                String mAvatar = SpUtil.getString(getContext(), "user_header", "");
                                // 预览，传递发起预览的关键信息
                                VoiceRoomAnchorActivity.createRoom(getContext(),
                                        Integer.parseInt(roomId), mRoomName,
                                        mUserId, mUserName, mAvatar,
                                        roomBg,2, false,
                                        data.getData().getAdminList());
                            } else {
                                // Every argument is read from the adapter again at the same
                                // position, so it describes whatever row sits at that index now.
                                enterRoom("" + roomAdapter.getData().get(position).getRoomId(),
                                        ""+roomAdapter.getData().get(position).getImgHead(),
                                        roomAdapter.getData().get(position).getRoomBg(),
                                        roomAdapter.getData().get(position).getRoomNotice(),
                                        roomAdapter.getData().get(position).getRoomWelcome(),
                                        data.getData().getAdminList());
                            }
                        } else {
                            ToastUtil.showToast("" + data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<RoomQueryBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    @OnClick({R.id.iv_me, R.id.iv_create, R.id.finish_now_page})
    public void onViewClick(View view) {
        // Handles three bound views: close, "my room" and "create room".
        switch (view.getId()) {
            case R.id.finish_now_page:
                // Closes the host activity through AppManager.
                AppManager.getManager().finishActivity(getActivity());//关闭
                break;
            case R.id.iv_me:
                // Queries the user's own room using the roomId from getRoomInfo and an empty
                // password. Only code 0 does anything, and then the nickname and head image come
                // from the response rather than from storage.
                RetrofitUtils.getInstance()
                        .createReq(RequestApi.class)
                        .getRoomQuery(roomId, "")
                        .enqueue(new Callback<RoomQueryBean>() {
                            @Override
                            public void onResponse(Call<RoomQueryBean> call, Response<RoomQueryBean> response) {
                                RoomQueryBean data = response.body();
                                if (data == null) {
                                    return;
                                }
                                if (data.getCode() == 0) {
                                    VoiceRoomAnchorActivity.createRoom(getActivity(),
                                            Integer.parseInt(data.getData().getRoomInfo().getRoomId()), data.getData().getRoomInfo().getRoomName(),
                                            mUserId, data.getData().getRoomInfo().getNickName(), data.getData().getRoomInfo().getImgHead(), data.getData().getRoomInfo().getRoomBg(),2,
                                            false, data.getData().getAdminList());
                                    // The host activity is closed right after the anchor screen is
                                    // started.
                                    AppManager.getManager().finishActivity(getActivity());//关闭
                                }
                            }

                            @Override
                            public void onFailure(Call<RoomQueryBean> call, Throwable t) {
                                NetInfo.ErrorInfo(t.getMessage());
                            }
                        });
                break;
            case R.id.iv_create:
                // Opens the agreement page for a result: it gets a title and the contract's voice
                // room address, and the reply returns to onActivityResult with REQUEST_CODE.
                Bundle bundle = new Bundle();
                bundle.putString("title", "房间协议");
                bundle.putString("web_view_url", dataDTOSys.getH5VoiceRoom());
                startActivityForResult(new Intent(getActivity(), RoomAgreementActivity.class).putExtras(bundle), REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK means the agreement screen was accepted. Only then does the
        // room name and theme dialog open.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A new bottom dialog and adapter are built on every accepted agreement, but they
            // reuse dataTheme, so the check flags from an earlier dialog carry over.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_theme, null);
            Dialog bgSetDialog = DialogUtils.showBottomDialog(getActivity(), view);
            RecyclerView recyclerView = view.findViewById(R.id.recycler);
            ImageView iv_close = view.findViewById(R.id.iv_close);
            TextView tv_confirm = view.findViewById(R.id.tv_confirm);
            EditText edt_name = view.findViewById(R.id.edt_name);

            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name is trimmed and sent as it is, even when empty; roomType is whatever
                    // theme was last tapped.
                    mRoomName = edt_name.getText().toString().trim();
                    getCreateRoom(mRoomName, roomType);
                    bgSetDialog.dismiss();
                }
            });

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bgSetDialog.dismiss();
                }
            });
            // Auto-measure lets the theme list size itself to its content inside the dialog.
            MyLayoutManager myLayoutManager = new MyLayoutManager();
            myLayoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(myLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Binds to dataTheme, which getRoomInfo fills only on code 9006; without that reply
            // the list has no rows.
            commonAdapterTheme = new CommonAdapter<ThemeBean>(getContext(), R.layout.item_theme, dataTheme) {
                @Override
                protected void convert(ViewHolder holder, ThemeBean dataBean, final int position) {
                    holder.setText(R.id.tv_name, dataBean.getName());
                    final View root = holder.getView(R.id.root);
                    // The selected look of a row follows its ThemeBean check flag, so a rebind
                    // shows the single checked theme.
                    root.setSelected(dataBean.isCheck());
                    holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears every flag so that at most one theme stays checked.
                            // setSelected(false) here touches only this row's view; the other rows
                            // lose their highlight on the notifyDataSetChanged rebind.
                            for (int i = 0; i < dataTheme.size(); i++) {
                                dataTheme.get(i).setCheck(false);
                                root.setSelected(false);
                            }
                            // For example, with themes "A,B,C", tapping the second row checks B,
                            // sets roomType to "B", and the rebind leaves only B highlighted.
                            dataTheme.get(position).setCheck(true);
                            v.setSelected(true);
                            roomType = dataTheme.get(position).getName();
                            commonAdapterTheme.notifyDataSetChanged();
                        }
                    });
                }
            };
            recyclerView.setAdapter(commonAdapterTheme);
            bgSetDialog.show();
        }
    }

    // 以 USERID_voice_room 的非负哈希值作为房间号
    private int getRoomId() {
        // The mask clears the sign bit so the result is never negative. For example, a hash of -1
        // (0xFFFFFFFF) becomes 0x7FFFFFFF = 2147483647, and a positive hash is returned unchanged.
        String specialRoomId = mUserId + "_voice_room";
        return specialRoomId.hashCode() & 0x7FFFFFFF;
    }

    /**
     * Posts the name, theme and stored roomId to updateNameType. On code 0 it opens the anchor
     * screen with the parsed roomId, the name, the stored profile, a null background and the
     * managers list.
     */
    private void getCreateRoom(final String roomName, String roomType) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("roomName", roomName);
            jsonObject.put("roomType", roomType);
            jsonObject.put("roomId", roomId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Jimo", "| " + jsonObject.toString());
        // The JSON text is sent as the request body with the application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .updateNameType(body)
                .enqueue(new Callback<PublicBean>() {
                    @Override
                    public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                        PublicBean data = response.body();
                        if (data == null) {
                            return;
                        }
                        if (data.getCode() == 0) {
                            String mUserId = SpUtil.getString(getActivity(), "user_id", "");
                            String mUserName = SpUtil.getString(getActivity(), "user_nick_name", "");
                            String mAvatar = SpUtil.getString(getActivity(), "user_header", "");
                            // 预览，传递发起预览的关键信息
                            VoiceRoomAnchorActivity.createRoom(getActivity(),
                                    Integer.parseInt(roomId), roomName,
                                    mUserId, mUserName, mAvatar,
                                    null,2, false,
                                    managers);
                        } else if (data.getCode() == 40003) {
                            // For code 40003 the real-name prompt appears only when the stored
                            // realPerson value is 0; any other value leaves this reply without
                            // feedback.
                            int realPerson = SpUtil.getInt(0, "realPerson", getActivity());
                            if (realPerson == 0) {
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_relaname, null);
                                Dialog bgSetDialog = DialogUtils.showCenterDialog(getActivity(), view);
                                bgSetDialog.show();

                                TextView go_setup = view.findViewById(R.id.go_relaname);
                                TextView close_PoP = view.findViewById(R.id.close_pop);

                                go_setup.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bgSetDialog.dismiss();
                                        // The dialog is dismissed first, then the authentication
                                        // screen opens on top.
                                        IntentUtil.overlay(getActivity(), MyAuthenticationActivity.class);
                                    }
                                });

                                close_PoP.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bgSetDialog.dismiss();
                                    }
                                });
                            }
                        } else {
                            ToastUtil.showToast(data.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<PublicBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * Requests the page that follows lastId with the current page counter. Rows are only ever
     * appended here, so a refresh must clear dataDTOList before calling this.
     */
    private void getRoomList() {
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getRoomList(lastId,page)
                .enqueue(new Callback<RoomLiseBean>() {
                    @Override
                    public void onResponse(Call<RoomLiseBean> call, Response<RoomLiseBean> response) {
                        RoomLiseBean data = response.body();
                        if (data == null) {
                            return;
                        }
                        if (data.getCode() == 0) {
                            // An empty page marks the footer as having no more data.
                            // setNoMoreData(false) further down clears that state again only when
                            // the page is not empty.
                            if (data.getData().size() == 0) {
                                // finishLoadMoreWithNoMoreData also ends the current load-more
                                // indicator.
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // An empty page adds nothing, so the list and the cursor keep their
                            // earlier state.
                            dataDTOList.addAll(data.getData());
                            if (dataDTOList.size() == 0) {
                                noDataStyle.setVisibility(View.VISIBLE);
                            } else {
                                noDataStyle.setVisibility(View.GONE);
                                // The cursor moves to the last accumulated row. For example, with
                                // ids [5, 9, 12] lastId becomes "12"; after an empty page it stays
                                // at the previous last id.
                                lastId = "" + dataDTOList.get(dataDTOList.size() - 1).getId();
                            }
                            roomAdapter.notifyDataSetChanged();
                            if (data.getData().size() > 0) {
                                smartRefreshLayout.setNoMoreData(false);
                            }
                        } else {
                            ToastUtil.showToast(data.getMsg().toString());
                        }

                        // Both indicators are finished for every non-null body, whatever the code;
                        // a null body returns earlier, before these calls.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<RoomLiseBean> call, Throwable t) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }
    /**
     * Fetches the user's room record and sets the button visibility, the room fields and the theme
     * list from it. The mini loading dialog shows only if initView has already created it.
     */
    private void getRoomInfo() {
        if (mMiniLoadingDialog != null) {
            mMiniLoadingDialog.show();
        }
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getRoomMy()
                .enqueue(new Callback<TrtcRoomMyBean>() {
                    @Override
                    public void onResponse(Call<TrtcRoomMyBean> call, Response<TrtcRoomMyBean> response) {
                        TrtcRoomMyBean data = response.body();
                        // Dismissed before the null check, so the dialog closes for every HTTP
                        // reply.
                        mMiniLoadingDialog.dismiss();
                        if (data == null) {
                            return;
                        }
                        // Code 0: the user has a room. The "my room" button shows, and the id,
                        // name and background are kept for later launches.
                        if (data.getCode() == 0) {
                            ivMeRoom.setVisibility(View.VISIBLE);
                            ivCreateRoom.setVisibility(View.GONE);
                            roomId = "" + data.getData().getRoomId();
                            mRoomName = data.getData().getRoomName();
                            roomBg = data.getData().getRoomBg();
                        } else if(data.getCode() == 9006) {
                            ivMeRoom.setVisibility(View.GONE);
                            ivCreateRoom.setVisibility(View.VISIBLE);
                            roomId = "" + data.getData().getRoomId();

                            String type = data.getData().getType();
                            dataTheme.clear();
                            // Splits the comma-separated type into one unchecked theme per part.
                            // For example, "chat,music" gives two ThemeBeans, named "chat" and
                            // "music".
                            for (int i = 0; i < type.split(",").length; i++) {
                                ThemeBean item = new ThemeBean();
                                item.setName(type.split(",")[i]);
                                item.setCheck(false);
                                dataTheme.add(item);
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<TrtcRoomMyBean> call, Throwable t) {
                        mMiniLoadingDialog.dismiss();
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }
    /**
     * Asks VoiceRoomManager for the group that has the room id, and enters only when isRoomExist
     * accepts the result; otherwise a "room closed" toast is shown.
     */
    private void enterRoom(String roomId, String ownerAvatar,String bgUrl,String roomNote,
                           String welcome, List<RoomQueryBean.DataBean.AdminListBean> adminList) {
        VoiceRoomManager.getInstance().getGroupInfo(roomId, new VoiceRoomManager.GetGroupInfoCallback() {
            @Override
            public void onSuccess(V2TIMGroupInfoResult groupInfoResult) {
                if (isRoomExist(groupInfoResult)) {
                    realEnterRoom(roomId,ownerAvatar,bgUrl,roomNote,welcome,adminList);
                } else {
                    ToastUtil.showToast("房间已关闭");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed group lookup shows the SDK's message and does not enter.
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Enters as audience. Here the user id comes from UserModelManager, not from SpUtil as
     * elsewhere in this class.
     */
    private void realEnterRoom(String roomId, String ownerAvatar,String bgUrl,String roomNote,
                               String welcome, List<RoomQueryBean.DataBean.AdminListBean> adminList) {
        String userId = UserModelManager.getInstance().getUserModel().userId;
        int intRoomId = 10000;
        try {
            // If the room id is not numeric, the exception is ignored and intRoomId keeps the
            // fallback 10000.
            intRoomId = Integer.parseInt(roomId);
        } catch (Exception ignored) {
        }
        VoiceRoomAudienceActivity.enterRoom(getContext(), intRoomId, userId,
                ownerAvatar,bgUrl,2, roomNote,welcome,adminList);
    }
    /**
     * 房间是否存在
     *
     * @param groupInfoResult 房间信息
     * @return true|false 存在|不存在
     */
    private boolean isRoomExist(V2TIMGroupInfoResult groupInfoResult) {

        // A null result or any non-zero result code counts as not existing.
        if (groupInfoResult == null) {
            return false;
        } else if (groupInfoResult.getResultCode() == 0) {
            // 房间已存在
            return true;
        } else {
            // 房间不存在
            return false;
        }
    }
    /**
     * The base class's error hook only stops the refresh and load-more indicators.
     */
    @Override
    public void RequestError(String msg, String url) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void RequestSuccess(Object data, String url) {//请求成功

    }

    @Override
    public void RequestErrorBean(Object data, String url) {

    }
    /**
     * Advances page and fetches again with the current lastId; the result is appended to the list.
     */
    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        page++;
        getRoomList();
    }

    /**
     * Clears the cursor and the list, and notifies at once so the grid empties before the reply
     * arrives. It then resets page and fetches both the user's room record and the list again,
     * which also rebuilds the theme list on code 9006.
     */
    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        lastId = "";
        dataDTOList.clear();
        roomAdapter.notifyDataSetChanged();
        page=0;
        getRoomInfo();
        getRoomList();
    }
}
