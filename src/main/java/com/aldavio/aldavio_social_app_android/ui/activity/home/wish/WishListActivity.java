/*
 * Shows a paged list of wishes under a header of counts (published, blessed and an unread-notice
 * badge). From this screen the user can filter the list by wish type, bless, light or delete a
 * wish, and open a poster's home page. initView wires the refresh layout and the WishInfoAdapter
 * around the shared dataDTOList, and initData requests the counts and the first page. Paging
 * depends on lastId and selecType. Pull-down refresh, filter confirm and a RESULT_OK return from
 * the notice or publish screens each reset lastId, clear the list and reload it. Each network
 * action is a Retrofit enqueue whose callback updates the list, finding rows by wish id.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.wish;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.WishInfoAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.feature.home.bean.WishInfoBean;
import com.aldavio.feature.home.bean.WishLightBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.aldavio.core.base.util.SpUtil;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own pull-down and pull-up listener; both are registered on the refresh
 * layout in initView and handled by onRefresh and onLoadMore at the end of the class.
 */
public class WishListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_bg)
    LinearLayout noDataStyle;
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;

    @BindView(R.id.notice_count)
    TextView noticeCount;
    @BindView(R.id.tv_pulish_num)
    TextView tvPulishNum;
    @BindView(R.id.tv_bless_num)
    TextView tvBlessNum;

    private WishInfoAdapter wishInfoAdapter;
    /**
     * This is the list handed to the adapter. Code here mutates it directly and then calls the
     * adapter's notify methods. indexOfWish searches this list, while the delete, light and bless
     * callbacks apply the found index to wishInfoAdapter.getData(), so the two must hold the same
     * rows in the same order.
     */
    private List<WishDetailBean.DataBean> dataDTOList = new ArrayList<>();
    /**
     * Wish-type filter sent with every list request. It is 0 from the "all" option and 1 to 9 from
     * the other options, and changes only when the filter dialog is confirmed.
     */
    private int selecType = 0;
    /**
     * Paging cursor sent with each list request. onLoadMore sets it to the last loaded item's id
     * as text. Every reload path resets it to empty before clearing the list, and getWishList
     * compares against it to drop stale next-page responses.
     */
    private String lastId = "";
    /**
     * Shared by the notice and publish screens; onActivityResult reloads the list and counts only
     * for this code together with RESULT_OK.
     */
    public final static int REQUEST_CODE = 7710;
    /**
     * Price text shown in the light dialog. Only getWishNum fills it, so it stays null until the
     * first successful count response.
     */
    private String lightMoney;
    /**
     * Adapter position of the row last acted on. The async bless, light and delete callbacks find
     * their row by wish id instead.
     */
    private int deletePosition;

    @Override
    protected int initLayout() {
        return R.layout.activity_wish_list;
    }

    @Override
    protected void presenter() {
    }

    @Override
    protected void initView() {
        // Read once when the view is built and passed to the adapter as its last argument, so a
        // later change to this preference is not seen by this screen.
        String head_url = SpUtil.getString(this, "user_id", "");
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // The adapter receives the same dataDTOList instance that the request callbacks append to
        // and clear.
        wishInfoAdapter = new WishInfoAdapter(this, R.layout.item_wish_list, dataDTOList, head_url);
        recyclerView.setAdapter(wishInfoAdapter);
        // A single listener handles taps on child views inside any row. The switch picks the
        // action by view id, and position is the row's adapter position at the moment of the tap.
        wishInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_send_wish: {//祝福
                        // The tapped position is kept in a field; the response callbacks find
                        // their row by wish id.
                        deletePosition = position;
                        // The wish id is read now, at tap time, and is the only thing the bless
                        // request and its callback use to identify the row.
                        getWishBless(wishInfoAdapter.getData().get(position).getId());
                        break;
                    }
                    // Tapping this only builds and shows a confirmation sheet filled from the
                    // tapped row; the light request is sent only when the sheet's confirm view is
                    // tapped.
                    case R.id.tv_open: {//点亮单个
                        deletePosition = position;
                        // Inflated with a null parent because the view becomes the dialog's
                        // content rather than part of the activity layout.
                        View view1 = LayoutInflater.from(WishListActivity.this).inflate(R.layout.pop_wish, null);
                        Dialog bgSetDialog = DialogUtils.showBottomDialog(WishListActivity.this, view1);
                        ImageView prop_img = (ImageView) view1.findViewById(R.id.prop_img);
                        TextView tv_price = (TextView) view1.findViewById(R.id.tv_price);
                        ImageView head_img = (ImageView) view1.findViewById(R.id.head_img);
                        TextView tv_name = (TextView) view1.findViewById(R.id.tv_name);
                        TextView tv_wish_name = (TextView) view1.findViewById(R.id.tv_wish_name);
                        TextView go_relaname = (TextView) view1.findViewById(R.id.go_relaname);
                        TextView close_pop = (TextView) view1.findViewById(R.id.close_pop);
                        go_relaname.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position is captured from this click, and the response is
                                // applied to the row with the same wish id.
                                getWishLight(wishInfoAdapter.getData().get(position).getId());
                                bgSetDialog.dismiss();
                            }
                        });
                        // Closing the sheet sends nothing and leaves the row unchanged.
                        close_pop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bgSetDialog.dismiss();
                            }
                        });
                        //类型（1：身体健康 2：步步高升 3：桃花朵朵 4：生意兴隆 5：财源广进 6：美满姻缘 7：有求必应 8：幸福安康 9：前程似锦）
                        GlideUtil.GlideCircularImg(wishInfoAdapter.getData().get(position).getImgHead(), head_img);
                        // Uses the price from the latest successful getWishNum response, so it
                        // reflects whatever the counts request last returned.
                        tv_price.setText(lightMoney);
                        tv_name.setText(wishInfoAdapter.getData().get(position).getNickName());
                        // The type picks both the lamp image and its name; a type outside 1 to 9
                        // matches no branch and leaves both views as the pop_wish layout defines
                        // them.
                        if (wishInfoAdapter.getData().get(position).getType() == 1) {
                            prop_img.setImageResource(R.mipmap.icon_wish2_no);
                            tv_wish_name.setText("身体健康灯");
                        } else if (wishInfoAdapter.getData().get(position).getType() == 2) {
                            prop_img.setImageResource(R.mipmap.icon_wish6_no);
                            tv_wish_name.setText("步步高升灯");
                        } else if (wishInfoAdapter.getData().get(position).getType() == 3) {
                            prop_img.setImageResource(R.mipmap.icon_wish7_no);
                            tv_wish_name.setText("桃花朵朵灯");
                        } else if (wishInfoAdapter.getData().get(position).getType() == 4) {
                            prop_img.setImageResource(R.mipmap.icon_wish8_no);
                            tv_wish_name.setText("生意兴隆灯");
                        } else if (wishInfoAdapter.getData().get(position).getType() == 5) {
                            prop_img.setImageResource(R.mipmap.icon_wish1_no);
                            tv_wish_name.setText("财源广进灯");
                        } else if (wishInfoAdapter.getData().get(position).getType() == 6) {
                            prop_img.setImageResource(R.mipmap.icon_wish9_no);
                            tv_wish_name.setText("美满姻缘灯");
                        } else if (wishInfoAdapter.getData().get(position).getType() == 7) {
                            prop_img.setImageResource(R.mipmap.icon_wish4_no);
                            tv_wish_name.setText("有求必应灯");
                        } else if (wishInfoAdapter.getData().get(position).getType() == 8) {
                            prop_img.setImageResource(R.mipmap.icon_wish3_no);
                            tv_wish_name.setText("幸福安康灯");
                        } else if (wishInfoAdapter.getData().get(position).getType() == 9) {
                            prop_img.setImageResource(R.mipmap.icon_wish5_no);
                            tv_wish_name.setText("前程似锦灯");
                        }
                        break;
                    }
                    // Delete also goes through a confirmation dialog, and the request is sent only
                    // from its confirm view.
                    case R.id.delete: {//删除
                        deletePosition = position;
                        View deleteview = LayoutInflater.from(WishListActivity.this).inflate(R.layout.delete_send_details, null);
                        Dialog bgSetDialova = DialogUtils.showCenterDialog(WishListActivity.this, deleteview);
                        bgSetDialova.show();
                        TextView go_relaname = (TextView) deleteview.findViewById(R.id.go_relaname);
                        TextView close_pop = (TextView) deleteview.findViewById(R.id.close_pop);
                        go_relaname.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The id is read from the position captured at the tap, and the
                                // response removes whichever row carries that id.
                                getWishDelete(wishInfoAdapter.getData().get(position).getId());
                                bgSetDialova.dismiss();
                            }
                        });
                        close_pop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bgSetDialova.dismiss();

                            }
                        });
                        break;
                    }
                    // Opens the poster's home page with "type" set to "2" and the row's userCode
                    // in the bundle.
                    case R.id.iv_head: {//主页
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "2");
                        bundle.putString("userCode", wishInfoAdapter.getData().get(position).getUserCode());
                        IntentUtil.overlay(WishListActivity.this, PersonalHomePageActivity.class, bundle);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are enqueued independently, so the header counts and the first page may
        // arrive in either order.
        getWishNum();
        getWishList();
    }

    /**
     * ButterKnife routes taps on these five views here; the filter dialog is the only case with
     * local state.
     */
    @OnClick({R.id.finish_now_page, R.id.ll_screen, R.id.iv_wish_me, R.id.iv_push_wish, R.id.iv_notice})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                // Closes this screen through AppManager instead of calling finish directly.
                AppManager.getManager().finishActivity(this);
                break;

            case R.id.iv_notice:
                // Started for a result so that returning with RESULT_OK triggers a full reload in
                // onActivityResult; the wish-me screen below is opened without a result and causes
                // no reload.
                IntentUtil.startForResult(this, WishNoticeActivity.class, REQUEST_CODE);
                break;
            case R.id.iv_wish_me:
                IntentUtil.overlay(this, WishMeActivity.class);
                break;
            case R.id.iv_push_wish:
                IntentUtil.startForResult(this, WishPushActivity.class, REQUEST_CODE);
                break;
            case R.id.ll_screen: //筛选
                View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_screen_wish, null);
                Dialog bgSetDialog = DialogUtils.showBottomDialog(this, view1);
                // The pending choice is kept in a one-element array because the anonymous click
                // listeners cannot assign a local variable. It starts from the current selecType,
                // so confirming without picking anything reloads with the same filter.
                final int[] pickedType = {selecType};

                TextView iv_close = (TextView) view1.findViewById(R.id.iv_close);
                TextView tv_confirm = (TextView) view1.findViewById(R.id.tv_confirm);
                TextView tv_wish_all = (TextView) view1.findViewById(R.id.tv_wish_all);
                TextView tv_wish2 = (TextView) view1.findViewById(R.id.tv_wish2);
                TextView tv_wish3 = (TextView) view1.findViewById(R.id.tv_wish3);
                TextView tv_wish4 = (TextView) view1.findViewById(R.id.tv_wish4);
                TextView tv_wish5 = (TextView) view1.findViewById(R.id.tv_wish5);
                TextView tv_wish6 = (TextView) view1.findViewById(R.id.tv_wish6);
                TextView tv_wish7 = (TextView) view1.findViewById(R.id.tv_wish7);
                TextView tv_wish8 = (TextView) view1.findViewById(R.id.tv_wish8);
                TextView tv_wish9 = (TextView) view1.findViewById(R.id.tv_wish9);
                TextView tv_wish10 = (TextView) view1.findViewById(R.id.tv_wish10);

                // Each option listener selects only its own view, clears the other nine and stores
                // its value. The stored value is the view's number minus one, with "all" as 0; for
                // example, tv_wish5 stores 4 and tv_wish10 stores 9.
                tv_wish_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_wish_all.setSelected(true);
                        tv_wish2.setSelected(false);
                        tv_wish3.setSelected(false);
                        tv_wish4.setSelected(false);
                        tv_wish5.setSelected(false);
                        tv_wish6.setSelected(false);
                        tv_wish7.setSelected(false);
                        tv_wish8.setSelected(false);
                        tv_wish9.setSelected(false);
                        tv_wish10.setSelected(false);
                        pickedType[0] = 0;
                    }
                });
                tv_wish2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_wish_all.setSelected(false);
                        tv_wish2.setSelected(true);
                        tv_wish3.setSelected(false);
                        tv_wish4.setSelected(false);
                        tv_wish5.setSelected(false);
                        tv_wish6.setSelected(false);
                        tv_wish7.setSelected(false);
                        tv_wish8.setSelected(false);
                        tv_wish9.setSelected(false);
                        tv_wish10.setSelected(false);
                        pickedType[0] = 1;
                    }
                });

                tv_wish3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_wish_all.setSelected(false);
                        tv_wish2.setSelected(false);
                        tv_wish3.setSelected(true);
                        tv_wish4.setSelected(false);
                        tv_wish5.setSelected(false);
                        tv_wish6.setSelected(false);
                        tv_wish7.setSelected(false);
                        tv_wish8.setSelected(false);
                        tv_wish9.setSelected(false);
                        tv_wish10.setSelected(false);
                        pickedType[0] = 2;
                    }
                });
                tv_wish4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_wish_all.setSelected(false);
                        tv_wish2.setSelected(false);
                        tv_wish3.setSelected(false);
                        tv_wish4.setSelected(true);
                        tv_wish5.setSelected(false);
                        tv_wish6.setSelected(false);
                        tv_wish7.setSelected(false);
                        tv_wish8.setSelected(false);
                        tv_wish9.setSelected(false);
                        tv_wish10.setSelected(false);
                        pickedType[0] = 3;
                    }
                });
                tv_wish5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_wish_all.setSelected(false);
                        tv_wish2.setSelected(false);
                        tv_wish3.setSelected(false);
                        tv_wish4.setSelected(false);
                        tv_wish5.setSelected(true);
                        tv_wish6.setSelected(false);
                        tv_wish7.setSelected(false);
                        tv_wish8.setSelected(false);
                        tv_wish9.setSelected(false);
                        tv_wish10.setSelected(false);
                        pickedType[0] = 4;
                    }
                });
                tv_wish6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_wish_all.setSelected(false);
                        tv_wish2.setSelected(false);
                        tv_wish3.setSelected(false);
                        tv_wish4.setSelected(false);
                        tv_wish5.setSelected(false);
                        tv_wish6.setSelected(true);
                        tv_wish7.setSelected(false);
                        tv_wish8.setSelected(false);
                        tv_wish9.setSelected(false);
                        tv_wish10.setSelected(false);
                        pickedType[0] = 5;
                    }
                });
                tv_wish7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_wish_all.setSelected(false);
                        tv_wish2.setSelected(false);
                        tv_wish3.setSelected(false);
                        tv_wish4.setSelected(false);
                        tv_wish5.setSelected(false);
                        tv_wish6.setSelected(false);
                        tv_wish7.setSelected(true);
                        tv_wish8.setSelected(false);
                        tv_wish9.setSelected(false);
                        tv_wish10.setSelected(false);
                        pickedType[0] = 6;
                    }
                });
                tv_wish8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_wish_all.setSelected(false);
                        tv_wish2.setSelected(false);
                        tv_wish3.setSelected(false);
                        tv_wish4.setSelected(false);
                        tv_wish5.setSelected(false);
                        tv_wish6.setSelected(false);
                        tv_wish7.setSelected(false);
                        tv_wish8.setSelected(true);
                        tv_wish9.setSelected(false);
                        tv_wish10.setSelected(false);
                        pickedType[0] = 7;
                    }
                });
                tv_wish9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_wish_all.setSelected(false);
                        tv_wish2.setSelected(false);
                        tv_wish3.setSelected(false);
                        tv_wish4.setSelected(false);
                        tv_wish5.setSelected(false);
                        tv_wish6.setSelected(false);
                        tv_wish7.setSelected(false);
                        tv_wish8.setSelected(false);
                        tv_wish9.setSelected(true);
                        tv_wish10.setSelected(false);
                        pickedType[0] = 8;
                    }
                });
                tv_wish10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_wish_all.setSelected(false);
                        tv_wish2.setSelected(false);
                        tv_wish3.setSelected(false);
                        tv_wish4.setSelected(false);
                        tv_wish5.setSelected(false);
                        tv_wish6.setSelected(false);
                        tv_wish7.setSelected(false);
                        tv_wish8.setSelected(false);
                        tv_wish9.setSelected(false);
                        tv_wish10.setSelected(true);
                        pickedType[0] = 9;
                    }
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking an option only records the pending type. The list is reset and
                        // reloaded from the first page only on confirm. Closing the dialog discards
                        // the pick and keeps the current selecType.
                        selecType = pickedType[0];
                        bgSetDialog.dismiss();
                        lastId = "";
                        // The list is cleared before the request so the new filter's first page
                        // replaces the old rows instead of being appended after them.
                        dataDTOList.clear();
                        getWishList();
                    }
                });

                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bgSetDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 删除心愿灯
     */
    private void getWishDelete(int wishId) {
        // A null body returns without a toast or any list change. A non-zero code only shows the
        // server message, if one is present.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getWishDelete(wishId).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                PublicBean publicBean = response.body();
                if (publicBean == null) {
                    return;
                }
                if (publicBean.getCode() == 0) {
                    // The row is found by the wish id that was sent, so a different row tapped
                    // while the request is in flight does not change which row is removed.
                    int index = indexOfWish(wishId);
                    if (index >= 0) {
                        // Removal happens only when the id is still in the list; if a refresh
                        // already dropped the row, nothing is removed.
                        wishInfoAdapter.getData().remove(index);
                    }
                    // The whole list is redrawn even when no row was removed, so the view stays in
                    // step with the data either way.
                    wishInfoAdapter.notifyDataSetChanged();
                    ToastUtil.showToast(publicBean.getMsg().toString());
                } else {
                    if (publicBean.getMsg() != null) {
                        ToastUtil.showToast(publicBean.getMsg().toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                // Any transport failure is reported only as a toast, and the list is left as it
                // was.
                ToastUtil.showToast(t.getMessage().toString());
            }
        });
    }

    /**
     * 单个灯点亮
     */
    private void getWishLight(int wishId) {
        // On success the counts are refreshed first, which also reloads lightMoney and the header
        // numbers. Only the row's light image is then replaced.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getWishLight(wishId).enqueue(new Callback<WishLightBean>() {
            @Override
            public void onResponse(Call<WishLightBean> call, Response<WishLightBean> response) {
                WishLightBean wishInfoBean = response.body();
                if (wishInfoBean == null) {
                    return;
                }
                if (wishInfoBean.getCode() == 0) {
                    getWishNum();
                    // The row to update is found by the wish id that was sent. Only the first
                    // element of the returned data is used, so a success response must carry at
                    // least one element.
                    int index = indexOfWish(wishId);
                    if (index >= 0) {
                        wishInfoAdapter.getData().get(index).setLightImg(wishInfoBean.getData().get(0).getLightImg());
                        wishInfoAdapter.notifyItemChanged(index);
                    }
                } else {
                    // A non-zero code leaves the row unchanged and shows the server message.
                    ToastUtil.showToast(wishInfoBean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<WishLightBean> call, Throwable t) {
                ToastUtil.showToast(t.getMessage().toString());
            }
        });
    }

    /**
     * 祝福，
     */
    private void getWishBless(int wishId) {
        // The bless call reuses WishLightBean as its response type. Its success path refreshes the
        // counts and shows a fixed success toast after updating the row.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getWishBless(wishId).enqueue(new Callback<WishLightBean>() {
            @Override
            public void onResponse(Call<WishLightBean> call, Response<WishLightBean> response) {
                WishLightBean wishBlesData = response.body();
                if (wishBlesData == null) {
                    return;
                }
                if (wishBlesData.getCode() == 0) {
                    getWishNum();
                    // The blessing count and avatar images come from the first element of the
                    // returned data and replace the row's values rather than adding to them. The
                    // same rule as lighting applies: the row is found by the blessed wish's id.
                    int index = indexOfWish(wishId);
                    if (index >= 0) {
                        // The count from the response overwrites the row's count. For example, a
                        // row showing 4 whose response carries 5 ends at 5, not 9.
                        wishInfoAdapter.getData().get(index).setNum(wishBlesData.getData().get(0).getNum());
                        wishInfoAdapter.getData().get(index).setImgs(wishBlesData.getData().get(0).getImgs());
                        wishInfoAdapter.notifyItemChanged(index);
                    }
                    ToastUtil.showToast("祝福成功");
                } else {
                    ToastUtil.showToast(wishBlesData.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<WishLightBean> call, Throwable t) {
                ToastUtil.showToast(t.getMessage().toString());
            }
        });
    }

    /**
     * Scans dataDTOList front to back and returns the first index whose id matches, or -1 if none
     * does. For example, with ids [42, 17, 9], searching for 17 returns 1 and searching for 5
     * returns -1. With duplicate ids, the earliest row wins.
     */
    private int indexOfWish(int wishId) {
        for (int i = 0; i < dataDTOList.size(); i++) {
            if (dataDTOList.get(i).getId() == wishId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 心愿统计
     */
    private void getWishNum() {
        // Fills the header and the light price from one counts response. It is called at start,
        // after each successful light or bless, and after a RESULT_OK return.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getWishNum().enqueue(new Callback<WishInfoBean>() {
            @Override
            public void onResponse(Call<WishInfoBean> call, Response<WishInfoBean> response) {
                WishInfoBean wishInfoBean = response.body();
                if (wishInfoBean == null) {
                    return;
                }
                if (wishInfoBean.getCode() == 0) {
                    // A zero unread count hides the badge; any other count shows it again with its
                    // text. Counts of 99 and above are capped, for example 150 shows as
                    // "99+".
                    noticeCount.setVisibility(View.VISIBLE);
                    if (wishInfoBean.getData().getNoReadNum() == 0) {
                        noticeCount.setVisibility(View.GONE);
                    } else if (wishInfoBean.getData().getNoReadNum() >= 99) {
                        noticeCount.setText("99+");
                    } else {
                        noticeCount.setText("" + wishInfoBean.getData().getNoReadNum());
                    }
                    // Stored for the light dialog, which reads it each time the dialog is opened.
                    lightMoney = wishInfoBean.getData().getLightMoney();
                    // The empty-string concatenation turns the numeric counts into text, so
                    // setText receives a string rather than a resource id.
                    tvPulishNum.setText("" + wishInfoBean.getData().getWishPublishNum());
                    tvBlessNum.setText("" + wishInfoBean.getData().getWishBlessNum());
                } else {
                    ToastUtil.showToast(wishInfoBean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<WishInfoBean> call, Throwable t) {
                ToastUtil.showToast(t.getMessage().toString());
            }
        });
    }

    /**
     * 心愿列表
     */
    private void getWishList() {
        // The cursor is captured at call time so the callback can tell whether the list was reset
        // while this request was in flight. The filter is likewise read once, when the call is
        // built.
        final String requestLastId = lastId;
        RetrofitUtils.getInstance().createReq(RequestApi.class).getWishList(selecType, lastId).enqueue(new Callback<WishDetailBean>() {
            @Override
            public void onResponse(Call<WishDetailBean> call, Response<WishDetailBean> response) {
                // A next page asked for before the list was reloaded would land ahead of the new
                // first page, so it is dropped.
                if (!requestLastId.isEmpty() && !requestLastId.equals(lastId)) {
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                WishDetailBean wishInfoBean = response.body();
                if (wishInfoBean == null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                if (wishInfoBean.getCode() == 0) {
                    // An empty page marks the end of the list on the footer so that further
                    // pull-ups stop requesting.
                    if (wishInfoBean.getData().size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // New rows are appended after the existing ones, which keeps the order that
                    // onLoadMore takes its cursor from.
                    dataDTOList.addAll(wishInfoBean.getData());
                    // The empty-state view depends on the whole list rather than this page. An
                    // empty later page after loaded rows keeps the view hidden, while an empty
                    // first page shows it.
                    if (dataDTOList.size() == 0) {
                        noDataStyle.setVisibility(View.VISIBLE);
                    } else {
                        noDataStyle.setVisibility(View.GONE);
                    }
                    wishInfoAdapter.notifyDataSetChanged();
                    // This keeps the no-more-data flag set after the empty page handled above and
                    // clears it after any other successful response.
                    smartRefreshLayout.setNoMoreData(wishInfoBean.getData().size() == 0);
                } else {
                    // A non-zero code leaves the list untouched and only shows the server message.
                    ToastUtil.showToast(wishInfoBean.getMsg().toString());
                }
                // Both refresh and load-more indicators are ended on every response that has a
                // body, success or error code, so neither spinner is left running. A null body
                // ends both indicators before returning early above.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<WishDetailBean> call, Throwable t) {
                // A failed list request shows no message; it only stops both indicators so the
                // user can try again.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void RequestSuccess(Object result, String Url) {

    }

    @Override
    public void RequestError(String msg, String Url) {

    }

    @Override
    public void RequestErrorBean(Object result, String Url) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            lastId = "";
            dataDTOList.clear();
            getWishList();
            getWishNum();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Paging is keyset-based: the next page is requested after the id of the last loaded item,
        // so dataDTOList must stay in server order and must only grow by appending. If the list is
        // empty when load-more fires, there is no cursor, so the load-more is simply ended.
        if (dataDTOList.isEmpty()) {
            refreshLayout.finishLoadMore();
            return;
        }
        // For example, if the last loaded row has id 42, lastId becomes "42" and the next request
        // asks for the items after it.
        lastId = "" + dataDTOList.get(dataDTOList.size() - 1).getId();
        getWishList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        lastId = "";
        dataDTOList.clear();
        wishInfoAdapter.notifyDataSetChanged();
        getWishList();
    }
}
