/*
 * Shows the IM SDK's conversations in a pull-to-refresh list, opens a chat on tap and offers
 * deletion on long press. initAdapter starts the first load, builds the list and popup, and
 * registers a conversation listener. SDK change events and pull-to-refresh both run
 * getMessageList, which fetches every conversation, pins those whose user ID starts with
 * "AdminSystem" or "AdminService", deletes those with one fixed show name, and hands the list to
 * the adapter. The long-pressed row index is kept in longPosition for the popup's delete action,
 * and the listener is removed in onDestroyView.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.TXYMessageListAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseLazyLoadFragment;
import com.aldavio.feature.chat.custome_view.RecyclerviewAtViewPager2;
import com.aldavio.aldavio_social_app_android.ui.activity.message.C2cChatActivity;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;

import java.util.List;

public class MessageListFragment
        extends BaseLazyLoadFragment
        implements OnRefreshListener {


    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.message_list)
    RecyclerviewAtViewPager2 messageListRecycler;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    TXYMessageListAdapter txyMessageListAdapter;
    /**
     * Written only by the long-click listener and read by the popup's delete click.
     */
    int longPosition;// 长按的会话位置

    private String mParam1;
    private String mParam2;
    private EasyPopup mCirclePop;
    /**
     * Holds the list from the last successful fetch; the same reference is passed to the adapter.
     */
    private List<V2TIMConversation> v2TIMConversationList;
    private V2TIMConversationListener conversationListener;

    public MessageListFragment() {
        // Required empty public constructor
    }


    /**
     * Requests from offset 0 with a count of Integer.MAX_VALUE, so a single call asks for every
     * conversation instead of paging, and each success replaces the shown list as a whole.
     */
    private void getMessageList() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult s) {
                v2TIMConversationList = s.getConversationList();
                for (V2TIMConversation v2TIMConversation:v2TIMConversationList) {
                    // Pinning runs asynchronously and does not change the list in hand, so this
                    // round shows the conversations as fetched; a failed pin is only logged.
                    if (v2TIMConversation.getUserID().startsWith("AdminSystem") || v2TIMConversation.getUserID().startsWith("AdminService")){
                        String conversationID = v2TIMConversation.getConversationID();
                        V2TIMManager.getConversationManager().pinConversation(conversationID, true, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(int i, String s) {
                                Log.e("successimsdk====", "failure, code:" + i + ", desc:" + s);
                            }
                        });
                    }
                    // A conversation with exactly this show name is deleted on the server, but it
                    // is not removed from the list passed to the adapter below; delete errors are
                    // ignored.
                    if (v2TIMConversation.getShowName().equals("该昵称不友善")){
                        String conversationID = v2TIMConversation.getConversationID();
                        V2TIMManager.getConversationManager().deleteConversation(conversationID, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                    }
                }
                // The loading dialog shown by initAdapter is dismissed here and in onError; the
                // refresh layout field is null-checked because this callback runs asynchronously.
                txyMessageListAdapter.setNewData(v2TIMConversationList);
                mMiniLoadingDialog.dismiss();
                if (smartRefreshLayout!=null)
                    smartRefreshLayout.finishRefresh();
            }

            // A failed fetch leaves the current adapter data unchanged, stops the indicators and
            // shows the SDK description in a toast.
            @Override
            public void onError(int i, String s) {
                mMiniLoadingDialog.dismiss();
                if (smartRefreshLayout!=null)
                    smartRefreshLayout.finishRefresh();
                ToastUtil.showToast("获取联系人失败" + s);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Closes the loading dialog if a fetch is still pending when the fragment stops, so it does
     * not stay on screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mMiniLoadingDialog.isShowing())
            mMiniLoadingDialog.dismiss();
    }

    /**
     * Unregisters before super.onDestroyView so SDK events stop triggering reloads once the views
     * are torn down; nulling the field keeps a repeated call from removing again.
     */
    @Override
    public void onDestroyView() {
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        super.onDestroyView();
    }

    /**
     * The presenter callbacks stay empty because this list is loaded through the IM SDK, not
     * through presenter requests.
     */
    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_message_list;
    }

    @Override
    public void initEvent() {

    }

    /**
     * Shows the loading dialog, which getMessageList dismisses on either outcome, builds the
     * delete popup and starts the first fetch, then sets up the list, adapter and listeners.
     */
    @Override
    public void initAdapter() {
        mMiniLoadingDialog.show();
        //初始化长按弹窗
        initCirclePop();
        //获取聊天列表
        getMessageList();

        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, null);
        classicsHeader.setShowBezierWave(false);
        messageListRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false));
        messageListRecycler.setItemAnimator(new DefaultItemAnimator());
        smartRefreshLayout.setOnRefreshListener(this);
        txyMessageListAdapter = new TXYMessageListAdapter(getContext(), R.layout.item_message);
        messageListRecycler.setAdapter(txyMessageListAdapter);
        // Remembers the pressed row for the popup's delete action and shows the popup anchored to
        // the pressed child view.
        txyMessageListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                longPosition = position;
                mCirclePop.showAtAnchorView(view,
                        1,
                        0,
                        0,
                        50);
                return false;
            }
        });
        // Any change or new conversation reloads the whole list; a listener is added on each call
        // to initAdapter and is removed when the view is destroyed.
        conversationListener = new V2TIMConversationListener() {

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                super.onConversationChanged(conversationList);
                getMessageList();
            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                super.onNewConversation(conversationList);
                getMessageList();
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        // Example: tapping a row sends that conversation's user ID, conversation ID, pinned flag,
        // face URL and show name to C2cChatActivity under the keys user_id, conversationID,
        // isPinned, user_header and user_name.
        txyMessageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String userID = txyMessageListAdapter.getData()
                        .get(position)
                        .getUserID();
                String conversationID = txyMessageListAdapter.getData()
                        .get(position)
                        .getConversationID();
                Bundle bundle = new Bundle();
                bundle.putString("user_id",userID);
                bundle.putString("conversationID",conversationID);
                bundle.putBoolean("isPinned", txyMessageListAdapter.getData()
                        .get(position).isPinned());
                bundle.putString("user_header", txyMessageListAdapter.getData()
                        .get(position)
                        .getFaceUrl());
                bundle.putString("user_name", txyMessageListAdapter.getData()
                        .get(position)
                        .getShowName());
                IntentUtil.overlay(getContext(), C2cChatActivity.class,bundle);
            }
        });
    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * 初始化长按弹窗
     */
    private void initCirclePop() {
        // Builds the long-press popup once; its tv_comment entry is hidden, leaving tv_zan as the
        // only action, and that action deletes the conversation.
        mCirclePop = new EasyPopup(getContext())
                .setContentView(R.layout.layout_chat_circle_comment)
                .setFocusAndOutsideEnable(true)
                .createPopup();

        TextView tv_zan = mCirclePop.getView(R.id.tv_zan);
        TextView tv_comment = mCirclePop.getView(R.id.tv_comment);
        tv_comment.setVisibility(View.GONE);
        tv_zan.setOnClickListener(v -> {
            mCirclePop.dismiss();
            //点击后删除会话
            String conversationID = txyMessageListAdapter.getData()
                    .get(longPosition)
                    .getConversationID();
            V2TIMManager.getConversationManager().deleteConversation(conversationID, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    ToastUtil.showToast("删除成功");
                    // Example: with three rows and longPosition 2, row 2 is removed; if a reload
                    // has shrunk the list to two rows by the time the server answers, nothing is
                    // removed and the redraw shows the reloaded data.
                    if (txyMessageListAdapter.getData().size() > longPosition){
                        txyMessageListAdapter.getData().remove(longPosition);
                    }
                    txyMessageListAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtil.showToast("删除会话异常"+ s +i);
                }
            });
        });
    }



    /**
     * Pull-to-refresh reloads the whole list; the spinner is stopped in getMessageList's
     * callbacks.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMessageList();
    }
}
