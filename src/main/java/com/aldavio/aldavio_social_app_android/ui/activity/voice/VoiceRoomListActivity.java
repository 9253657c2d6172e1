/*
 * Shows a two-column, pull-to-refresh, paged list of voice chat rooms and sends the user into one:
 * as anchor when the room's user code matches the stored user id, otherwise as audience once
 * VoiceRoomManager confirms the room's group. initData reads the user id, then starts getRoomInfo
 * and getRoomList in parallel, and their responses may arrive in either order. getRoomInfo fills
 * roomId, mRoomName, roomBg and the theme list that later clicks rely on, and it switches between
 * the "my room" and "create room" buttons. Creating a room runs from the agreement screen to the
 * name-and-theme dialog in onActivityResult, then to getCreateRoom, then to the anchor screen. A
 * room tap first calls getRoomQuery, and its result code decides between entering the room,
 * showing a message, or opening a password dialog that retries through inputRoomPwd.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.voice;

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
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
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

/**
 * 语聊房列表
 */
public class VoiceRoomListActivity extends AppBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    /**
     * Refresh container that uses this activity as both refresh and load-more listener;
     * getRoomList ends both of its loading states after a response with a body and after a
     * failure.
     */
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Made visible only when getRoomInfo gets code 9006; it opens the agreement screen that starts
     * room creation.
     */
    @BindView(R.id.iv_create)
    ImageView ivCreateRoom;
    /**
     * Made visible when getRoomInfo gets code 0; it reopens the user's own room as anchor.
     */
    @BindView(R.id.iv_me)
    ImageView ivMeRoom;
    /**
     * Empty-state view, shown when the accumulated list is still empty after a page arrives.
     */
    @BindView(R.id.no_bg)
    LinearLayout noDataStyle;
    private roomInfoAdapter roomAdapter;
    /**
     * Backing list handed to roomAdapter, so the adapter must be notified after every change;
     * pages are appended here, and only onRefresh clears it.
     */
    private List<RoomLiseBean.DataBean> dataDTOList = new ArrayList<>();
    private AnalyseJson analyseJson;
    /**
     * System configuration read once in initData; its voice-room H5 address is the page the
     * agreement screen loads.
     */
    private SystemContractBean.DataDTO dataDTOSys;
    private TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * The user's own room id as a string, set by getRoomInfo on code 0 and on code 9006; it stays
     * null until that response arrives and is used by the iv_me query, the create request and the
     * anchor launch after a password.
     */
    private String roomId;
    /**
     * Stored user id, read in initData and compared with each room's user code to choose anchor or
     * audience.
     */
    private String mUserId;
    /**
     * Name of the last theme tapped in the creation dialog; stays null if the user confirms
     * without picking one.
     */
    private String roomType;
    /**
     * Set from getRoomInfo on code 0, and overwritten by the name typed in the creation dialog.
     */
    private String mRoomName;
    /**
     * Links the startActivityForResult call in onViewClick to the matching case in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 7710;
    /**
     * Theme choices built from the comma-separated type string in getRoomInfo; the check flags
     * mark the single chosen theme.
     */
    ArrayList<ThemeBean> dataTheme = new ArrayList<>();
    CommonAdapter<ThemeBean> commonAdapterTheme;
    private String roomBg;
    /**
     * Stays empty in this class and is passed as the admin list when a newly created room is
     * opened.
     */
    protected List<RoomQueryBean.DataBean.AdminListBean> managers = new ArrayList<>();
    /**
     * Paging cursor: the id of the last loaded room, or "" to ask for the first page.
     */
    private String lastId = "";


    @Override
    public int initLayout() {
        return R.layout.activity_voice_room_list;
    }


    /**
     * No presenter is used; this screen calls RetrofitUtils directly.
     */
    @Override
    public void presenter() {

    }

    /**
     * Sets up the refresh widgets and the grid, then attaches the room tap handler that drives
     * entry into a room.
     */
    @Override
    public void initView() {
        // Binding must come before any use of the @BindView fields below, or they are still null.
        ButterKnife.bind(this);
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // The adapter gets dataDTOList itself, so getRoomList and onRefresh change what it shows
        // by changing that list and notifying it.
        roomAdapter = new roomInfoAdapter(this, dataDTOList);
        recyclerView.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read when the tap happens and kept final so the callback below can
                // use it after the query returns.
                final RoomLiseBean.DataBean item = roomAdapter.getData().get(position);
                RetrofitUtils.getInstance()
                        .createReq(RequestApi.class)
                        .getRoomQuery(item.getRoomId(), "")
                        .enqueue(new Callback<RoomQueryBean>() {
                            @Override
                            public void onResponse(Call<RoomQueryBean> call, Response<RoomQueryBean> response) {
                                RoomQueryBean bean = response.body();
                                // Retrofit gives a null body for an unsuccessful HTTP response,
                                // and then the tap ends without any message.
                                if (bean == null) {
                                    return;
                                }
                                if (bean.getCode() == 0) {
                                    // The owner of the room opens it as anchor; anyone else goes
                                    // through enterRoom as audience.
                                    if (item.getUserCode().equals(mUserId)) {
                                        // The anchor's identity comes from stored preferences, not
                                        // from the room item.
                                        String userId = SpUtil.getString(VoiceRoomListActivity.this, "user_id", "");
                                        String nickName = SpUtil.getString(VoiceRoomListActivity.this, "user_nick_name", "");
                                        String userHeader = SpUtil.getString(VoiceRoomListActivity.this, "user_header", "");
                                        // This branch uses the room info returned by this query,
                                        // so it does not depend on the getRoomInfo response.
                                        VoiceRoomAnchorActivity.createRoom(VoiceRoomListActivity.this, Integer.parseInt(bean.getData().getRoomInfo().getRoomId()), bean.getData().getRoomInfo().getRoomName(), userId, nickName, userHeader, bean.getData().getRoomInfo().getRoomBg(), 2, false, bean.getData().getAdminList());
                                    } else {
                                        // Concatenating with "" turns the id and avatar into
                                        // strings; a null avatar becomes the text "null".
                                        enterRoom("" + item.getRoomId(), "" + item.getImgHead(), item.getRoomBg(), item.getRoomNotice(), item.getRoomWelcome(), bean.getData().getAdminList());
                                    }
                                } else if (bean.getCode() == 9004) {
                                    // Code 9004 shows the server's message as it is.
                                    ToastUtil.showToast("" + bean.getMsg());
                                } else if (bean.getCode() == 9005) {
                                    // Code 9005 means the room needs a code; a centered dialog
                                    // collects it in a verification-code field.
                                    View view = LayoutInflater.from(VoiceRoomListActivity.this).inflate(R.layout.layout_room_open_lock, null);
                                    Dialog bgSetDialog = DialogUtils.showCenterDialog(VoiceRoomListActivity.this, view);
                                    bgSetDialog.show();
                                    TextView goRealNameView = view.findViewById(R.id.go_relaname);
                                    TextView closeView = view.findViewById(R.id.close_pop);
                                    VerifyCodeEditText codeEditText = view.findViewById(R.id.vcet_1);
                                    goRealNameView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Exactly four characters are required; any other
                                            // length keeps the dialog open and shows a prompt.
                                            if (codeEditText.getInputValue().length() == 4) {
                                                // inputRoomPwd repeats the query with the typed code
                                                // for the row at the same adapter position.
                                                inputRoomPwd(position, codeEditText.getInputValue());
                                                bgSetDialog.dismiss();
                                            } else {
                                                ToastUtil.showToast("请输入密码");
                                            }
                                        }
                                    });
                                    closeView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bgSetDialog.dismiss();
                                        }
                                    });

                                } else if (bean.getCode() == 9006) {
                                    // Code 9006 shows a fixed room-dissolved message instead of
                                    // the server text.
                                    ToastUtil.showToast("房间已解散");
                                } else {
                                    ToastUtil.showToast("" + bean.getMsg());

                                }
                            }

                            @Override
                            public void onFailure(Call<RoomQueryBean> call, Throwable t) {
                                // Network failures go to NetInfo with the exception message and
                                // change nothing on screen.
                                NetInfo.ErrorInfo(t.getMessage());
                            }
                        });
            }
        });
    }

    /**
     * Repeats the room query with a password for the row at position. Code 0 opens the room as
     * anchor or audience, the same way a room tap does. Any other code only shows the server
     * message, so a wrong password does not reopen the dialog and the user has to tap the room
     * again.
     */
    private void inputRoomPwd(int position, String pwd) {
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getRoomQuery(roomAdapter.getData().get(position).getRoomId(), pwd)
                .enqueue(new Callback<RoomQueryBean>() {
                    @Override
                    public void onResponse(Call<RoomQueryBean> call, Response<RoomQueryBean> response) {
                        RoomQueryBean bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        if (bean.getCode() == 0) {
                            // Same owner check as the item click; here the anchor screen uses the
                            // cached own-room fields.
                            if (roomAdapter.getData().get(position).getUserCode().equals(mUserId)) {
                                String userId = SpUtil.getString(VoiceRoomListActivity.this, "user_id", "");
                                String nickName = SpUtil.getString(VoiceRoomListActivity.this, "user_nick_name", "");
                                String userHeader = SpUtil.getString(VoiceRoomListActivity.this, "user_header", "");
                                // Room id, name and background come from the fields getRoomInfo
                                // filled, while the admin list comes from this response.
                                VoiceRoomAnchorActivity.createRoom(VoiceRoomListActivity.this, Integer.parseInt(roomId), mRoomName, userId, nickName, userHeader, roomBg, 2, false, bean.getData().getAdminList());
                            } else {
                                // The audience path takes the id, avatar, background, notice and
                                // welcome text from the list row, and the admins from the
                                // response.
                                enterRoom("" + roomAdapter.getData().get(position).getRoomId(), "" + roomAdapter.getData().get(position).getImgHead(), roomAdapter.getData().get(position).getRoomBg(), roomAdapter.getData().get(position).getRoomNotice(), roomAdapter.getData().get(position).getRoomWelcome(), bean.getData().getAdminList());
                            }
                        } else {
                            ToastUtil.showToast("" + bean.getMsg());

                        }
                    }

                    @Override
                    public void onFailure(Call<RoomQueryBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });

    }

    /**
     * Loads the user id before any request so the owner checks have a value, then starts the
     * own-room and room-list requests together.
     */
    @Override
    public void initData() {
        mUserId = SpUtil.getString(this, "user_id", "");
        analyseJson = new AnalyseJson();
        // Read once here; the iv_create click needs it for the agreement page address.
        dataDTOSys = analyseJson.getSystemContract(this);
        // Shared TRTC voice room instance for this context.
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        getRoomInfo();
        getRoomList();
    }

    @OnClick({R.id.finish_now_page, R.id.iv_create, R.id.iv_me})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.finish_now_page:
                // The back control closes the screen through AppManager.
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.iv_create:
                // Opens the room agreement page and waits for its result; only RESULT_OK continues
                // to the naming dialog in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("title", "房间协议");
                bundle.putString("web_view_url", dataDTOSys.getH5VoiceRoom());
                startActivityForResult(new Intent(VoiceRoomListActivity.this, RoomAgreementActivity.class).putExtras(bundle), REQUEST_CODE);
                break;
            case R.id.iv_me:
                // Looks up the user's own room by the roomId that getRoomInfo stored, with no
                // password.
                RetrofitUtils.getInstance()
                        .createReq(RequestApi.class)
                        .getRoomQuery(roomId, "")
                        .enqueue(new Callback<RoomQueryBean>() {
                            @Override
                            public void onResponse(Call<RoomQueryBean> call, Response<RoomQueryBean> response) {
                                RoomQueryBean bean = response.body();
                                if (bean == null) {
                                    return;
                                }
                                // Only code 0 opens the anchor screen; other codes and failures
                                // other than network errors show nothing.
                                if (bean.getCode() == 0) {
                                    // Here the nickname and avatar come from the room info in the
                                    // response, while the other anchor launches read them from
                                    // preferences.
                                    VoiceRoomAnchorActivity.createRoom(VoiceRoomListActivity.this,
                                            Integer.parseInt(bean.getData().getRoomInfo().getRoomId()),
                                            bean.getData().getRoomInfo().getRoomName(),
                                            mUserId,
                                            bean.getData().getRoomInfo().getNickName(),
                                            bean.getData().getRoomInfo().getImgHead(),
                                            bean.getData().getRoomInfo().getRoomBg(),
                                            2,
                                            false,
                                            bean.getData().getAdminList());
                                    // This list is finished after the anchor screen starts, so it
                                    // is not left behind that screen.
                                    AppManager.getManager().finishActivity(VoiceRoomListActivity.this);
                                }
                            }

                            @Override
                            public void onFailure(Call<RoomQueryBean> call, Throwable t) {
                                NetInfo.ErrorInfo(t.getMessage());
                            }
                        });
                break;
        }
    }

    /**
     * After the agreement page returns RESULT_OK, shows a bottom dialog with a name field and
     * theme chips from dataTheme; confirming sends the trimmed name and the chosen type to
     * getCreateRoom.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // A new dialog view and a new adapter are built on each successful result, so
                    // an earlier dialog's views are not reused.
                    View view = LayoutInflater.from(this).inflate(R.layout.dialog_theme, null);
                    Dialog bgSetDialog = DialogUtils.showBottomDialog(this, view);
                    RecyclerView recyclerView = view.findViewById(R.id.recycler);
                    ImageView closeView = view.findViewById(R.id.iv_close);
                    TextView confirmView = view.findViewById(R.id.tv_confirm);
                    EditText edt_name = view.findViewById(R.id.edt_name);
                    confirmView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The typed name replaces the value getRoomInfo stored in mRoomName.
                            mRoomName = edt_name.getText().toString().trim();
                            getCreateRoom(mRoomName, roomType);
                            bgSetDialog.dismiss();
                        }
                    });
                    closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                        }
                    });
                    // Auto-measure lets the chip list take its size from its children inside the
                    // dialog.
                    MyLayoutManager myLayoutManager = new MyLayoutManager();
                    myLayoutManager.setAutoMeasureEnabled(true);
                    recyclerView.setLayoutManager(myLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    // The adapter shares dataTheme with getRoomInfo, so the check flags set here
                    // persist across dialogs until getRoomInfo rebuilds the list.
                    commonAdapterTheme = new CommonAdapter<ThemeBean>(this, R.layout.item_theme, dataTheme) {
                        @Override
                        protected void convert(final ViewHolder holder, final ThemeBean bean, final int position) {
                            holder.setText(R.id.tv_name, bean.getName());
                            final View rootView = holder.getView(R.id.root);
                            // The selected state comes from the check flag, so each full rebind
                            // redraws only the one chosen chip as selected.
                            rootView.setSelected(bean.isCheck());
                            holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clears every flag so at most one theme stays checked;
                                    // tapping the second of three themes leaves the flags false,
                                    // true, false.
                                    for (int i = 0; i < dataTheme.size(); i++) {
                                        dataTheme.get(i).setCheck(false);
                                        rootView.setSelected(false);
                                    }
                                    dataTheme.get(position).setCheck(true);
                                    v.setSelected(true);
                                    // The chosen theme's name becomes the type sent by
                                    // getCreateRoom.
                                    roomType = dataTheme.get(position).getName();
                                    // A full rebind makes the previously selected chip drop its
                                    // selected state.
                                    commonAdapterTheme.notifyDataSetChanged();
                                }
                            });
                        }

                    };
                    recyclerView.setAdapter(commonAdapterTheme);
                    bgSetDialog.show();
                }
                break;
        }
    }

    /**
     * Sends the name, the type and the roomId from getRoomInfo to updateNameType as a JSON body.
     * Code 0 opens the anchor screen for that id with a null background and the empty managers
     * list. Code 40003 offers real-name verification when the stored realPerson flag is 0; any
     * other code shows the server message.
     */
    private void getCreateRoom(String roomName, String roomType) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("roomName", roomName);
            requestJson.put("roomType", roomType);
            requestJson.put("roomId", roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("VoiceRoomList", "| " + requestJson.toString());
        // The body is sent as raw application/json built from the object's string form, not as
        // form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .updateNameType(body)
                .enqueue(new Callback<PublicBean>() {
                    @Override
                    public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                        PublicBean bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        if (bean.getCode() == 0) {
                            // The anchor's identity comes from stored preferences, as it does when
                            // a room tap finds the user is the owner.
                            String userId = SpUtil.getString(VoiceRoomListActivity.this, "user_id", "");
                            String nickName = SpUtil.getString(VoiceRoomListActivity.this, "user_nick_name", "");
                            String userHeader = SpUtil.getString(VoiceRoomListActivity.this, "user_header", "");
                            VoiceRoomAnchorActivity.createRoom(VoiceRoomListActivity.this,Integer.parseInt(roomId),roomName,userId,nickName,userHeader,null,2,false,managers);

                        } else if(bean.getCode()==40003){
                            // The flag is read with a default of 0, so a missing value counts as
                            // unverified.
                            int isAuth = SpUtil.getInt(0, "realPerson", VoiceRoomListActivity.this);
                            // When the flag is non-zero, code 40003 ends without any dialog or
                            // message.
                            if (isAuth == 0) {
                                View view = LayoutInflater.from(VoiceRoomListActivity.this).inflate(R.layout.no_relaname, null);
                                Dialog bgSetDialog = DialogUtils.showCenterDialog(VoiceRoomListActivity.this, view);
                                bgSetDialog.show();
                                TextView goRealNameView = view.findViewById(R.id.go_relaname);
                                TextView closeView = view.findViewById(R.id.close_pop);
                                goRealNameView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bgSetDialog.dismiss();
                                        // The dialog closes first, then the verification screen
                                        // opens on top of this one.
                                        IntentUtil.overlay(VoiceRoomListActivity.this, MyAuthenticationActivity.class);
                                    }
                                });
                                closeView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bgSetDialog.dismiss();
                                    }
                                });
                            }

                        } else {
                            ToastUtil.showToast(bean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<PublicBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * Loads one page using lastId and the inherited page counter and appends it to dataDTOList.
     * First load, refresh and load-more all use this method; they differ only in how onRefresh and
     * onLoadMore set lastId and page beforehand.
     */
    private void getRoomList() {
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getRoomList(lastId, page)
                .enqueue(new Callback<RoomLiseBean>() {
                    @Override
                    public void onResponse(Call<RoomLiseBean> call, Response<RoomLiseBean> response) {
                        RoomLiseBean bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        if (bean.getCode() == 0) {
                            // An empty page tells the footer that no more data is available.
                            if (bean.getData().size() == 0) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            dataDTOList.addAll(bean.getData());
                            // The empty state is judged on the whole list, so an empty later page
                            // keeps the rows already loaded on screen.
                            if (dataDTOList.size() == 0) {
                                noDataStyle.setVisibility(View.VISIBLE);
                            } else {
                                noDataStyle.setVisibility(View.GONE);
                                // The cursor becomes the id of the last row; with rows ending at
                                // id 57, the next request sends "57".
                                lastId = "" + dataDTOList.get(dataDTOList.size() - 1).getId();
                            }
                            roomAdapter.notifyDataSetChanged();
                            // The no-more-data flag is set again on every successful page, so a
                            // non-empty page turns load-more back on.
                            smartRefreshLayout.setNoMoreData(bean.getData().size() == 0);
                        } else {
                            ToastUtil.showToast(bean.getMsg().toString());
                        }
                        // Both loading states end after any response with a body, whatever its
                        // code, so whichever gesture started the request stops its spinner.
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
     * Asks for the user's own room and sets the header buttons and the creation data from the
     * answer.
     */
    private void getRoomInfo() {
        // The loading dialog is shown only when the inherited dialog field already holds one.
        if (mMiniLoadingDialog != null) {
            getMiniLoadingDialog().show();
        }
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getRoomMy()
                .enqueue(new Callback<TrtcRoomMyBean>() {
                    @Override
                    public void onResponse(Call<TrtcRoomMyBean> call, Response<TrtcRoomMyBean> response) {
                        // The dialog is dismissed before the body is checked, so a null body still
                        // clears it.
                        mMiniLoadingDialog.dismiss();
                        TrtcRoomMyBean bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        // Code 0 means the user has a room: the "my room" button is shown, and its
                        // id, name and background are kept for later launches.
                        if (bean.getCode() == 0) {
                            ivMeRoom.setVisibility(View.VISIBLE);
                            ivCreateRoom.setVisibility(View.GONE);
                            roomId = bean.getData().getRoomId() + "";
                            mRoomName = bean.getData().getRoomName();
                            roomBg = bean.getData().getRoomBg();
                        } else if (bean.getCode() == 9006) {
                            ivMeRoom.setVisibility(View.GONE);
                            ivCreateRoom.setVisibility(View.VISIBLE);
                            roomId = bean.getData().getRoomId() + "";
                            String type = bean.getData().getType();
                            // The list is cleared first so that repeated refreshes do not add the
                            // same themes twice.
                            dataTheme.clear();
                            // Each comma-separated entry becomes an unchecked theme, so "a,b,c"
                            // yields three themes.
                            for (int i = 0; i < type.split(",").length; i++) {
                                ThemeBean themeBean = new ThemeBean();
                                themeBean.setName(type.split(",")[i]);
                                themeBean.setCheck(false);
                                dataTheme.add(themeBean);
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
     * Checks the room's group through VoiceRoomManager before joining. A non-null result with code
     * 0 joins the room; any other result shows a closed-room message; a failed lookup shows the
     * message passed to onFailed.
     */
    private void enterRoom(final String roomIdStr, String imgHead, String roomBg, String roomNotice, String roomWelcome, List<RoomQueryBean.DataBean.AdminListBean> managerList) {
        VoiceRoomManager.getInstance().getGroupInfo(roomIdStr, new VoiceRoomManager.GetGroupInfoCallback() {
            @Override
            public void onSuccess(V2TIMGroupInfoResult v2TIMGroupInfoResult) {
                if (isRoomExist(v2TIMGroupInfoResult)) {
                    realEnterRoom(roomIdStr, imgHead, roomBg, roomNotice, roomWelcome, managerList);
                } else {
                    ToastUtil.showToast("房间已关闭");
                }
            }

            @Override
            public void onFailed(int i, String s) {
                ToastUtil.showToast(s);
            }
        });
    }

    /**
     * Opens the audience screen with the user id from UserModelManager rather than from
     * preferences.
     */
    private void realEnterRoom(String roomIdStr, String imgHead, String roomBg, String roomNotice, String roomWelcome, List<RoomQueryBean.DataBean.AdminListBean> managerList) {
        String userId = UserModelManager.getInstance().getUserModel().userId;
        // Used when the id does not parse: "123" gives 123, while "abc" falls back to 10000.
        int roomId = 10000;
        try {
            roomId = Integer.parseInt(roomIdStr);
        } catch (Exception e) { //do nothing
        }
        VoiceRoomAudienceActivity.enterRoom(this, roomId, userId, imgHead, roomBg, 2, roomNotice, roomWelcome, managerList);
    }


    private boolean isRoomExist(V2TIMGroupInfoResult v2TIMGroupInfoResult) {
        return v2TIMGroupInfoResult != null && v2TIMGroupInfoResult.getResultCode() == 0;
    }

    /**
     * Error callback from the base activity's request flow; it only stops both refresh spinners.
     */
    @Override
    public void RequestError(String msg, String mUrl) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    /**
     * Advances the page counter before loading; lastId from the previous page stays as the cursor.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getRoomList();
    }

    /**
     * Resets the cursor and the page to 0, empties the list and redraws it, then reloads the
     * user's own room and the first page, so old rows are not mixed with new ones.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        lastId = "";
        page = 0;
        dataDTOList.clear();
        // Notifying right after the clear makes the grid drop the removed rows before the new page
        // arrives.
        roomAdapter.notifyDataSetChanged();
        getRoomInfo();
        getRoomList();
    }
}
