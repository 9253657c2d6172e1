/*
 * Shows a two-column, pull-to-refresh grid of entries fetched page by page, and runs a voting flow
 * for each entry. getData appends each page to dataDTOList, which the adapter is built on, and
 * stores the id of the last loaded item in lastId so the next request continues after it.
 * Pull-to-refresh, an OK result from the detail screen and a "refresh_beauty_list" event each
 * reset lastId, page and the list before fetching again. getVoteNum caches the free-vote count in
 * voteNum, which decides whether tapping the vote icon offers a free vote or the purchase dialog.
 * getVote sends a vote using the type and num fields, which each caller sets just before calling
 * it.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.BeautyHotAdapter;
import com.aldavio.aldavio_social_app_android.base.AppBaseLazyLoadFragment;
import com.aldavio.aldavio_social_app_android.bean.BeautyInfoBean;
import com.aldavio.aldavio_social_app_android.bean.BeautyVoteBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.feature.profile.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.ui.util.MyProgressBar;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeautyHotFragment extends AppBaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Page index sent with every list request next to lastId; it is 0 for the first page and is
     * raised by one in onLoadMore.
     */
    protected int page = 0;

    /**
     * Request code for the detail screen; onActivityResult reloads the list only for this code
     * together with RESULT_OK.
     */
    public static final int REQUEST_CODE = 7710;

    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;
    @BindView(R.id.home_recyclerview)
    RecyclerView home_recyclerview;
    @BindView(R.id.no_bg)
    TextView no_bg;


    /**
     * The adapter is constructed over this list and the list is changed in place, so each change
     * here is followed by notifyDataSetChanged.
     */
    private List<BeautyInfoBean.DataBean> dataDTOList = new ArrayList<>();
    private BeautyHotAdapter adapter;
    /**
     * Cursor sent to the list request: the id of the last loaded item as a string, reset whenever
     * the list is cleared.
     */
    private String lastId = "";
    /**
     * Vote mode passed to getVote: the free-vote path sets 0, and the purchase dialog sets 1.
     */
    private int type;
    /**
     * Vote count passed to getVote: 1 for a free vote, or the number entered in the purchase
     * dialog.
     */
    private int num;
    /**
     * Position of the item last voted on; showBuyVotesDialog reads it later, so it must still index the
     * adapter data when that dialog opens.
     */
    private int checkPosition;
    /**
     * Reassigned with a new Bundle on every avatar or cover click, so no extras carry over between
     * clicks.
     */
    Bundle bundle;

    @Override
    public void loadData() {
        getData();
        getVoteNum();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_beauty_hot_list;
    }

    @Override
    public void initData() {
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);
        home_recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        home_recyclerview.setItemAnimator(new DefaultItemAnimator());
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter = new BeautyHotAdapter(getActivity(), R.layout.item_beauty_list, dataDTOList);
        home_recyclerview.setAdapter(adapter);
        // Dispatches on the id of the tapped child view: the avatar opens a profile page, the
        // cover opens the detail screen for a result, and the vote icon starts voting.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.img_avatar:
                    bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putString("userCode", adapter.getData().get(position).getUserCode());
                    IntentUtil.overlay(getContext(), PersonalHomePageActivity.class, bundle);
                    break;
                case R.id.iv_beau_cover:
                    bundle = new Bundle();
                    bundle.putInt("id", adapter.getData().get(position).getId());
                    // Started through the host activity with REQUEST_CODE, which onActivityResult
                    // checks before reloading.
                    getActivity().startActivityForResult(new Intent(getActivity(), BeautyDetailActivity.class).putExtras(bundle), REQUEST_CODE);

                    break;
                case R.id.iv_vote:
                    // Saved here because showBuyVotesDialog runs from a dialog callback that has no position
                    // of its own.
                    checkPosition = position;
                    // voteNum holds the free votes left as last cached by getVoteNum. At zero a
                    // notice offers to buy votes; otherwise a dialog confirms a free vote for this
                    // item.
                    if (voteNum == 0) {
                        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.pop_vote_0_notice, null);
                        Dialog dialogVote = DialogUtils.showCenterDialog(getActivity(), dialogView);
                        TextView tv_buy = dialogView.findViewById(R.id.tv_buy);
                        TextView tv_share = dialogView.findViewById(R.id.tv_share);
                        tv_buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resets the purchase count so the buy dialog always starts at one
                                // vote.
                                voteBuyNum = 1;
                                dialogVote.dismiss();
                                showBuyVotesDialog();
                            }
                        });
                        tv_share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogVote.dismiss();
                            }
                        });
                    } else {
                        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.pop_vote_notice, null);
                        Dialog dialogVip = DialogUtils.showCenterDialog(getActivity(), dialogView);
                        ImageView view_mobi = dialogView.findViewById(R.id.iv_send_head);
                        GlideUtil.GlideCircularImg(adapter.getData().get(position).getImgHead(), view_mobi);
                        TextView iv_name = dialogView.findViewById(R.id.tv_name);
                        TextView tv_num = dialogView.findViewById(R.id.tv_num);
                        tv_num.setText("今日免费可投票数为:" + voteNum + "次");
                        iv_name.setText(adapter.getData().get(position).getNickName());

                        TextView go_relaname = dialogView.findViewById(R.id.go_relaname);
                        TextView close_pop = dialogView.findViewById(R.id.close_pop);
                        go_relaname.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A free vote is sent as mode 0 with a count of 1.
                                type = 0;
                                num = 1;
                                getVote(adapter.getData().get(position).getId());
                                dialogVip.dismiss();
                            }
                        });
                        close_pop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogVip.dismiss();
                            }
                        });
                    }
                    break;
            }
        });


    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK){
            lastId = "";
            // page is reset together with lastId so the request
            // restarts from the top.
            page=0;
            // Cleared before the request because getData appends, so the first page replaces the
            // old rows instead of following them.
            dataDTOList.clear();
            getData();
        }
    }



    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil Msg) {
        // Only "refresh_beauty_list" is handled; any other message is ignored.
        switch (Msg.getMsg()) {
            case "refresh_beauty_list":
                lastId = "";
                page=0;
                dataDTOList.clear();
                // Notifies right away so the grid empties before the reload returns.
                adapter.notifyDataSetChanged();
                getData();
                break;
        }
    }

    private void getData() {
        // Fetches the page selected by lastId and page and appends it to the list, so a caller
        // that wants a fresh list must clear dataDTOList first.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getBeautyList(1, lastId, page).enqueue(new Callback<BeautyInfoBean>() {
            @Override
            public void onResponse(Call<BeautyInfoBean> call, Response<BeautyInfoBean> response) {
                BeautyInfoBean bean = response.body();
                // A null body (e.g. an error HTTP status) finishes the refresh and load-more
                // spinners and returns at once.
                if (bean == null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                if (bean.getCode() == 0) {
                    // An empty page marks no more data; setNoMoreData below keeps that flag set
                    // for it.
                    if (bean.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Appended even when the page is empty. Example: 20 items loaded plus a page
                    // of 10 gives 30 items, and lastId becomes the id of the 30th.
                    dataDTOList.addAll(bean.getData());
                    if (dataDTOList.size() == 0) {
                        no_bg.setVisibility(View.VISIBLE);
                    } else {
                        no_bg.setVisibility(View.GONE);
                        // Concatenating with "" turns the int id into the string cursor.
                        lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
                    }
                    adapter.notifyDataSetChanged();
                    // No-more-data is set only for an empty page; any non-empty page turns
                    // load-more back on.
                    smartRefreshLayout.setNoMoreData(bean.getData().size() == 0);
                } else {
                    // On a non-zero code the list is left unchanged and the server message is
                    // shown instead.
                    ToastUtil.showToast(bean.getMsg().toString());
                }
                // Both spinners are finished for success and error codes alike, so the layout
                // never stays in a loading state after a response.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BeautyInfoBean> call, Throwable t) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                NetInfo.ErrorInfo(t.getMessage());

            }
        });
    }

    /**
     * Free votes left today; it stays 0 until getVoteNum first succeeds.
     */
    private int voteNum;
    private int voteMobi;
    /**
     * Number of votes in the purchase dialog. It keeps its value across plus and minus clicks and
     * is reset to 1 when the buy path starts from the zero-vote notice.
     */
    private int voteBuyNum = 1;

    /**
     * Refreshes voteNum and voteMobi. A null body or a non-zero code leaves the previously cached
     * values in place.
     */
    private void getVoteNum() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getVoteNum().enqueue(new Callback<BeautyVoteBean>() {
            @Override
            public void onResponse(Call<BeautyVoteBean> call, Response<BeautyVoteBean> response) {
                BeautyVoteBean bean = response.body();
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 0) {
                    voteNum = bean.getData().getVoteNum();
                    voteMobi = bean.getData().getVoteMobi();
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }

            }

            @Override
            public void onFailure(Call<BeautyVoteBean> call, Throwable t) {
                // The refresh spinners are finished here too, since loadData starts this request
                // alongside getData.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                NetInfo.ErrorInfo(t.getMessage());

            }
        });
    }

    /**
     * Sends a vote for the given id with the current type and num. On success it re-reads the
     * quota through getVoteNum and shows a result dialog that can lead to buying more votes.
     */
    private void getVote(int id) {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getVote(id, type, num).enqueue(new Callback<BeautyVoteBean>() {
            @Override
            public void onResponse(Call<BeautyVoteBean> call, Response<BeautyVoteBean> response) {
                BeautyVoteBean bean = response.body();
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 0) {
                    getVoteNum();

                    View viewVIP = LayoutInflater.from(getContext()).inflate(R.layout.pop_beauty_vote_notice, null);
                    Dialog dialogVip = DialogUtils.showCenterDialog(getActivity(), viewVIP);
                    TextView go_relaname = viewVIP.findViewById(R.id.go_relaname);
                    TextView close_pop = viewVIP.findViewById(R.id.close_pop);
                    MyProgressBar pb_level = viewVIP.findViewById(R.id.pb_level);
                    // With a maximum of 100 the returned count maps directly to the fill; for
                    // example, 37 votes fills 37 of 100.
                    pb_level.setMax(100);
                    pb_level.setProgress(bean.getData().getVoteNum());
                    go_relaname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the purchase dialog for the item at checkPosition, which still
                            // points at the entry just voted on.
                            showBuyVotesDialog();
                            dialogVip.dismiss();
                        }
                    });
                    close_pop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogVip.dismiss();
                        }
                    });
                    // The message is shown only when present, both after a successful vote and for
                    // a non-zero code.
                    if (bean.getMsg() != null) {
                        ToastUtil.showToast(bean.getMsg().toString());
                    }
                } else if (bean.getMsg() != null) {
                    ToastUtil.showToast(bean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<BeautyVoteBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());

            }
        });
    }

    /**
     * Builds the purchase dialog for the entry at checkPosition. The price field shows the count
     * times 100, and sending issues a mode-1 vote with the entered count.
     */
    private void showBuyVotesDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_votebuy_notice, null);
        Dialog dialogBuy = DialogUtils.showCenterDialog(getActivity(), view);
        ImageView tv_minus = view.findViewById(R.id.tv_minus);
        ImageView tv_add = view.findViewById(R.id.tv_add);
        EditText edt_num = view.findViewById(R.id.edt_num);
        TextView tv_send = view.findViewById(R.id.tv_send);
        TextView tv_price = view.findViewById(R.id.tv_price);
        ImageView view_mobi = view.findViewById(R.id.iv_send_head);
        // Captured once, so the send button votes for this entry even if checkPosition changes
        // while the dialog is open.
        final BeautyInfoBean.DataBean item = adapter.getData().get(checkPosition);
        GlideUtil.GlideCircularImg(item.getImgHead(), view_mobi);
        TextView iv_name = view.findViewById(R.id.tv_name);
        iv_name.setText(item.getNickName());
        edt_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    // Setting "0" fires this watcher again, so an emptied field ends in the
                    // zero-count toast rather than a price.
                    edt_num.setText("0");
                } else {
                    if (Integer.parseInt(s.toString()) == 0) {
                        ToastUtil.showToast("投票数不能为0");
                    } else {
                        // Price is the count times 100; for example, a count of 3 shows "300".
                        tv_price.setText(Integer.parseInt(s.toString()) * 100 + "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1, so the buttons alone never bring the count below one.
                if (voteBuyNum > 1) {
                    voteBuyNum--;
                    edt_num.setText(voteBuyNum + "");
                }
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus has no upper limit here.
                voteBuyNum++;
                edt_num.setText(voteBuyNum + "");
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                // The count is read from the field's text, so a value typed by hand is used even
                // if it differs from voteBuyNum.
                num = Integer.parseInt(edt_num.getText().toString());
                getVote(item.getId());
                dialogBuy.dismiss();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // lastId already points at the last loaded item, so only the page index needs to advance
        // before fetching.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        lastId = "";
        page=0;
        dataDTOList.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }
}
