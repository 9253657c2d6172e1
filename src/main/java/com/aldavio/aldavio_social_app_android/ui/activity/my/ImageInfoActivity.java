/*
 * Extends a preview viewer to show a post's large image with its author, star sign, text, like
 * count and comment count. The data comes from a SquareRecommendBean.DataBean passed in the intent
 * extras. onCreate fills the views, then getLike draws the like state and getIsFocus asks the
 * server whether the author is followed. Follow, like and comment actions each fire a Retrofit
 * call. On code 0, the callback changes the shared squareRecommendBean or isFoucs locally,
 * redraws, and posts an EventUtil string on EventBus so other screens refresh. The close button
 * and the back key both leave through transformOut.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.CommentBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.IsFocusBean;
import com.aldavio.aldavio_social_app_android.bean.NullBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.square.TrendDetailsActivity;
import com.aldavio.core.base.util.InputMethodManagerUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.previewlibrary.GPreviewActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 页面功能：大图查看
 */
public class ImageInfoActivity extends GPreviewActivity {
    private ImageView finish_now_page;
    private ImageView sex;
    private TextView tvAge;
    private LinearLayout ll_age;
    private ImageView userHeader;
    private TextView userName;
    /**
     * Time of the last accepted back press, used for the 500 ms back-key throttle; 0 lets the
     * first press through.
     */
    private long firstTime = 0;
    private ImageView star_img;
    private TextView star_name;
    private TextView tvContent;
    private TextView follow;
    private TextView tvLike;
    private TextView tvComment;
    private EditText edtInput;
    private RoundRelativeLayout starImgLay;
    /**
     * Post shown here; the like and comment callbacks change its counts in place, so later redraws
     * read the updated values.
     */
    private SquareRecommendBean.DataBean squareRecommendBean;
    /**
     * 0 means not followed, any other value means followed; it stays 0 until getIsFocus answers,
     * so a tap before that runs getFocus.
     */
    private int isFoucs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for EventBus so onEvent can receive events. Unregistered in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras with this key; without extras, getExtras returns
        // null and this line throws.
        squareRecommendBean = (SquareRecommendBean.DataBean) bundle.getSerializable("SquareRecommendBean");
        userHeader = findViewById(R.id.user_header);
        userName = findViewById(R.id.user_name);
        star_img = findViewById(R.id.star_img);
        star_name = findViewById(R.id.star_name);
        starImgLay = findViewById(R.id.star_img_lay);
        tvContent = findViewById(R.id.tv_content);
        follow = findViewById(R.id.follow);
        tvLike = findViewById(R.id.tv_like);
        tvComment = findViewById(R.id.tv_comment);
        edtInput = findViewById(R.id.edt_input);
        sex = findViewById(R.id.sex);
        tvAge = findViewById(R.id.tv_age);
        ll_age = findViewById(R.id.ll_age);
        finish_now_page = findViewById(R.id.finish_now_page);
        userName.setText(squareRecommendBean.getNickName());
        GlideUtil.GlideCircularImg(squareRecommendBean.getImgHead(), userHeader);
        // Color.parseColor throws IllegalArgumentException unless the star background is a valid
        // color string.
        starImgLay.setBackgroundColor(Color.parseColor(squareRecommendBean.getConstStarBg()));
        GlideUtil.GlideCircularImg(squareRecommendBean.getConstStarImg(), star_img);
        star_name.setText(squareRecommendBean.getConstStarName());
        tvContent.setText(squareRecommendBean.getContent());
        tvComment.setText(squareRecommendBean.getNumComment() + "");
        tvAge.setText(squareRecommendBean.getAge());
        // Gender 0 gets the male badge styling; every other value gets the female one.
        if (squareRecommendBean.getGender() == 0) {
            ll_age.setBackgroundResource(R.drawable.bank_man_25);
            sex.setBackgroundResource(R.mipmap.icon_white_man);
        } else {
            ll_age.setBackgroundResource(R.drawable.image_gender_woman_bg);
            sex.setBackgroundResource(R.mipmap.icon_white_woman);
        }
        // The like state comes from the passed bean, but the follow state comes from a server
        // round trip.
        getLike();
        getIsFocus();
        finish_now_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transformOut();
            }
        });
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFoucs == 0) {
                    getFocus();
                } else {
                    getUnFocus();
                }
            }
        });
        tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid taps are filtered by ButtonUtils.isFastDoubleClick under the key
                // R.id.like, so one tap cannot fire both like and unlike.
                if (ButtonUtils.isFastDoubleClick(R.id.like)) {
                    return;
                }
                int like = squareRecommendBean.getLike();
                // Like values other than 0 or 1 make the tap do nothing.
                if (like == 0) {
                    getSquareLike();
                } else if (like == 1) {
                    getSquareCancelLike();
                }
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the same bean under the key "personalDataDTO".
                Bundle bundle = new Bundle();
                bundle.putSerializable("personalDataDTO", squareRecommendBean);
                IntentUtil.overlay(ImageInfoActivity.this, TrendDetailsActivity.class, bundle);
            }
        });
        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is handled and consumed; other actions return
                // false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String comment = edtInput.getText().toString().trim();
                    // Text is trimmed first, so whitespace-only input counts as empty.
                    if (TextUtils.isEmpty(comment)) {
                        ToastUtil.showToast("请输入要评论的内容~");
                    } else {
                        getSend(comment);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Redraws the like icon and count from the bean; a count of 0 shows the "first like" prompt
     * instead of a number. Called on open and after each like or unlike succeeds.
     */
    private void getLike() {
        if (squareRecommendBean.getLike() == 1) {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.like_check), null, null, null);
        } else {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.like), null, null, null);
        }
        if (squareRecommendBean.getNumLike() == 0) {
            tvLike.setText("抢首赞");
        } else {
            tvLike.setText(squareRecommendBean.getNumLike() + "");
        }
    }

    //发布评论
    private void getSend(String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Builds the JSON body with the post id as an Integer and the comment text.
            jsonObject.put("squareId", Integer.valueOf(squareRecommendBean.getId()));
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Orrin", "| " + jsonObject.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getSend(requestBody)
                .enqueue(new Callback<CommentBean>() {
                    @Override
                    public void onResponse(Call<CommentBean> call, Response<CommentBean> response) {
                        // Retrofit gives a null body for unsuccessful or empty responses; those
                        // are dropped with no message.
                        CommentBean recommendBean = response.body();
                        if (recommendBean == null) {
                            return;
                        }
                        // On code 0 the count is bumped locally instead of refetched, e.g. 4
                        // becomes 5, after the input is cleared and the keyboard hidden.
                        if (recommendBean.getCode() == 0) {
                            edtInput.setText("");
                            InputMethodManagerUtils.hide(ImageInfoActivity.this, edtInput);
                            squareRecommendBean.setNumComment(squareRecommendBean.getNumComment() + 1);
                            tvComment.setText(squareRecommendBean.getNumComment() + "");
                            //刷新列表
                            EventBus.getDefault().post(new EventUtil("refresh_trends_item_send"));
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentBean> call, Throwable t) {
                        // Network failures are handed to NetInfo.ErrorInfo; the bean is left
                        // unchanged.
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    //给动态点赞
    private void getSquareLike() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getSquareLike(squareRecommendBean.getId())
                .enqueue(new Callback<NullBean>() {
                    @Override
                    public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                        NullBean mNullBean = response.body();
                        if (mNullBean == null) {
                            return;
                        }
                        // Success marks the post liked and adds one to the count, e.g. 0 becomes
                        // 1, so the prompt text turns into "1".
                        if (mNullBean.getCode() == 0) {
                            squareRecommendBean.setLike(1);
                            int numLike = squareRecommendBean.getNumLike() + 1;
                            squareRecommendBean.setNumLike(numLike);
                            getLike();
                            //刷新列表
                            EventBus.getDefault().post(new EventUtil("refresh_trends_item_like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<NullBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    //取消给动态点赞
    private void getSquareCancelLike() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getSquareCancelLike(squareRecommendBean.getId())
                .enqueue(new Callback<NullBean>() {
                    @Override
                    public void onResponse(Call<NullBean> call, Response<NullBean> response) {
                        NullBean mNullBean = response.body();
                        if (mNullBean == null) {
                            return;
                        }
                        if (mNullBean.getCode() == 0) {
                            // Mirror of the like path: mark unliked and subtract one, e.g. 1
                            // becomes 0, so getLike shows the prompt again.
                            squareRecommendBean.setLike(0);
                            int numLike = squareRecommendBean.getNumLike() - 1;
                            squareRecommendBean.setNumLike(numLike);
                            getLike();
                            //刷新列表
                            EventBus.getDefault().post(new EventUtil("refresh_trends_item_like"));
                        }
                    }

                    @Override
                    public void onFailure(Call<NullBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    //是否关注用户
    private void getIsFocus() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getIsFocus(squareRecommendBean.getUserCode())
                .enqueue(new Callback<IsFocusBean>() {
                    @Override
                    public void onResponse(Call<IsFocusBean> call, Response<IsFocusBean> response) {
                        IsFocusBean mIsFocusBean = response.body();
                        if (mIsFocusBean == null) {
                            return;
                        }
                        if (mIsFocusBean.getCode() == 0) {
                            // The server's data value replaces isFoucs; 0 draws the plain follow
                            // button, anything else the followed style.
                            isFoucs = mIsFocusBean.getData();
                            if (isFoucs == 0) {
                                follow.setTextColor(Color.WHITE);
                                follow.setBackgroundResource(R.drawable.bg_common);
                                follow.setText("关注");
                            } else {
                                follow.setTextColor(Color.parseColor("#9E76FF"));
                                follow.setBackgroundResource(R.drawable.follow_bg);
                                follow.setText("已关注");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<IsFocusBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    //关注用户
    private void getFocus() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getFocus(squareRecommendBean.getUserCode())
                .enqueue(new Callback<FocusResultBean>() {
                    @Override
                    public void onResponse(Call<FocusResultBean> call, Response<FocusResultBean> response) {
                        FocusResultBean focusResultBean = response.body();
                        if (focusResultBean == null) {
                            return;
                        }
                        if (focusResultBean.getCode() == 0) {
                            // Sets the same state and style as the followed branch in getIsFocus,
                            // so the next tap unfollows.
                            isFoucs = 1;
                            follow.setTextColor(Color.parseColor("#9E76FF"));
                            follow.setBackgroundResource(R.drawable.follow_bg);
                            follow.setText("已关注");
                            //关注成功刷新数据
                            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                        }
                    }

                    @Override
                    public void onFailure(Call<FocusResultBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    //取消关注
    private void getUnFocus() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getUnFocus(squareRecommendBean.getUserCode())
                .enqueue(new Callback<FocusResultBean>() {
                    @Override
                    public void onResponse(Call<FocusResultBean> call, Response<FocusResultBean> response) {
                        FocusResultBean focusResultBean = response.body();
                        if (focusResultBean == null) {
                            return;
                        }
                        if (focusResultBean.getCode() == 0) {
                            // Back to 0 and the plain style, so the next tap follows again.
                            isFoucs = 0;
                            follow.setTextColor(Color.WHITE);
                            follow.setBackgroundResource(R.drawable.bg_common);
                            follow.setText("关注");
                            //取消关注成功刷新数据
                            EventBus.getDefault().post(new EventUtil("is_follow_refresh"));
                        }
                    }

                    @Override
                    public void onFailure(Call<FocusResultBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_image_info;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses within 500 ms of the last accepted one are swallowed; e.g. an accepted
            // press at 1000 ms and another at 1300 ms leaves the second ignored.
            if (secondTime - firstTime >= 500) {
                firstTime = System.currentTimeMillis();
                transformOut();
            }
            // Back is always consumed, so the activity's default finish never runs; transformOut
            // handles the exit.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate so EventBus no longer holds this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
    }
}
