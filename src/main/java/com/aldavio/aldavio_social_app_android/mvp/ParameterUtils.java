/*
 * Builds JSON request bodies and runs the flow that opens a one-to-one chat with another user
 * through a chain of POST calls. requestIMMessagePost first calls other_user/addFriend/getInfo/v2,
 * and the returned code picks the next step. It can send a create call followed by an im/info
 * lookup, go straight to im/info, or show a bottom dialog where the caller picks an option before
 * the whole method runs again. The static id field carries that pick between the dialog and the
 * repeated requests. When create answers 9005, getPropShow shows an offer dialog whose close icon
 * can chain into limitTwo, and both dialogs share the static countdown timer.
 */
package com.aldavio.aldavio_social_app_android.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.AccostListBean;
import com.aldavio.aldavio_social_app_android.bean.HomePropShowBean;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.feature.chat.ui.activity.message.C2cChatActivity;
import com.aldavio.feature.profile.ui.activity.my.VipCenterActivity;
import com.aldavio.aldavio_social_app_android.util.DateUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParameterUtils {

    /**
     * Body map for the chain's requests. Each step assigns a fresh HashMap before sending, so a
     * later step never carries keys left from an earlier one; for example the im/info calls send
     * userCode without id.
     */
    private static Map<String, Object> map;
    /**
     * Header map holding only the token, rebuilt before the getInfo, create and 9006 im/info calls
     * in the same way as map.
     */
    private static Map<String, Object> headerMap;
    /**
     * Option picked in the accost dialog, sent as the id field of the getInfo and create requests.
     * Empty means nothing is picked. It is set back to empty when a chat opens, when create
     * answers 9005, and when the dialog's close icon is tapped.
     */
    private static String id="";
    /**
     * Countdown shown in the offer dialogs. It is static so the close and buy click handlers can
     * stop it through cancelTimerCard, and each new countdown dialog assigns its own timer here.
     */
    static CountDownTimer timerCard;
    /**
     * Adapter of the accost dialog's list, kept in a field so a row's click handler can call
     * notifyDataSetChanged on the adapter that bound it.
     */
    static CommonAdapter commonAdapter;
    /**
     * Request code passed to startForResult when getPropShow opens the VIP screen, so the calling
     * activity can match the result when it comes back.
     */
    public static final int REQUEST_CODE_HOME = 7711;

    /**
     * Copies every map entry into a JSONObject and wraps its text as a UTF-8 JSON request body.
     * For example {userCode=u1, id=""} becomes a body such as {"userCode":"u1","id":""}, and an
     * empty map becomes {}. A null value leaves its key out of the object.
     */
    public static RequestBody putParameter(Map<String, Object> map) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, for example on a non-finite double, the loop stops and the body holds
            // only the entries added before it.
            for (String key : map.keySet()) {
                jsonObject.put(key, map.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        return body;
    }


    /**
     * Starts the chat flow for userCode with the given token. Each reply arrives in a listener, so
     * the steps run in order only because each request is sent from inside the previous one's
     * onSuccess. context inflates the option dialog and lays out its list, while activity hosts
     * the dialogs and starts the chat or VIP screen.
     */
    public static void requestIMMessagePost(Context context, Activity activity, String userCode, String token) {
        headerMap = new HashMap<>();
        headerMap.put("token", token);
        map = new HashMap<>();
        map.put("userCode", userCode);
        // On a first call id is normally empty; after the option dialog it holds the picked item's
        // id.
        map.put("id", id);
        RetrofitUtils.getInstance().postNews("other_user/addFriend/getInfo/v2", headerMap, map, ParameterUtils.putParameter(map)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String bean) throws JSONException {
                Log.e("onSuccess", "" + bean);
                JSONObject object = new JSONObject(bean);
                // optInt gives 0 when the reply has no code field, which takes the same branch as
                // a real 0.
                int code = object.optInt("code");
                // Code 0 sends the create request next, with the same userCode and id.
                if (code == 0) {
                    headerMap = new HashMap<>();
                    headerMap.put("token", token);
                    map = new HashMap<>();
                    map.put("userCode", userCode);
                    map.put("id", id);
                    RetrofitUtils.getInstance().postNews("other_user/addFriend/create/v2", headerMap, map, ParameterUtils.putParameter(map)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                        @Override
                        public void onSuccess(String bean) throws JSONException {
                            Log.e("onSuccess1", "" + bean);
                            JSONObject jsonObject = new JSONObject(bean);
                            int codeData = jsonObject.optInt("code");
                            // Create succeeded, so the partner's chat details are fetched from
                            // other_user/im/info with only userCode. This request uses a local
                            // headMap rather than the shared headerMap.
                            if (codeData == 0) {
                                Map<String, Object> headMap = new HashMap<>();
                                headMap.put("token", token);
                                map = new HashMap<>();
                                map.put("userCode", userCode);
                                RetrofitUtils.getInstance().postNews("other_user/im/info", headMap, map, ParameterUtils.putParameter(map)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                                    @Override
                                    public void onSuccess(String bean) throws JSONException {
                                        // The toast shows the msg of the create reply held in
                                        // jsonObject, not the msg of this im/info reply.
                                        ToastUtil.showToast(jsonObject.optString("msg"));
                                        Log.e("onSuccess2", "" + bean);
                                        JSONObject object = new JSONObject(bean);
                                        JSONObject data = object.optJSONObject("data");
                                        // Without a data object no chat opens, no toast beyond the
                                        // one above appears, and the picked id is kept.
                                        if (data == null) return;
                                        String constStarName = data.optString("constStarName");
                                        String constStarImg = data.optString("constStarImg");
                                        String constStarBg = data.optString("constStarBg");
                                        String imgHead = data.optString("imgHead");
                                        String nickName = data.optString("nickName");
                                        int deleted = data.optInt("deleted");
                                        // Bundle handed to C2cChatActivity. userCode goes in as
                                        // user_id, imgHead as user_header and nickName as
                                        // user_name, next to the star fields and the deleted flag.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("constStarName", constStarName);
                                        bundle.putString("constStarImg", constStarImg);
                                        bundle.putString("constStarBg", constStarBg);
                                        bundle.putInt("deleted", deleted);
                                        bundle.putString("user_id", userCode);
                                        bundle.putString("user_header", imgHead);
                                        bundle.putString("user_name", nickName);
                                        // Clears the pick before leaving, so the next chat request
                                        // starts without an option.
                                        id = "";
                                        IntentUtil.overlay(activity, C2cChatActivity.class, bundle);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        Log.e("zzz", "error:" + error);
                                    }
                                });
                            } else if (codeData == 9005) {
                                // Create answered 9005, so the pick is dropped and the offer
                                // dialog from getPropShow appears instead of a chat. Any other
                                // code from create does nothing.
                                id = "";
                                getPropShow(activity);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // A failed create call is only logged, and id keeps its value.
                            Log.e("zzz", "error:" + error);
                        }
                    });
                } else if (code == 9006) {
                    // getInfo answered 9006, so the create step is skipped and im/info is asked
                    // directly, without an id.
                    headerMap = new HashMap<>();
                    headerMap.put("token", token);
                    map = new HashMap<>();
                    map.put("userCode", userCode);
                    RetrofitUtils.getInstance().postNews("other_user/im/info", headerMap, map, ParameterUtils.putParameter(map)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                        @Override
                        public void onSuccess(String bean) throws JSONException {
                            Log.e("onSuccess3", "" + bean);
                            JSONObject object = new JSONObject(bean);
                            int code = object.optInt("code");
                            String msg = object.optString("msg");
                            // On this code, or when the reply has no data object, only the server
                            // message is shown and no chat opens. Every other reply reads data.
                            if(code==90008 || object.optJSONObject("data") == null){
                                ToastUtil.showToast(msg);
                            }else{
                                JSONObject data = object.optJSONObject("data");
                                String constStarName = data.optString("constStarName");
                                String constStarImg = data.optString("constStarImg");
                                String constStarBg = data.optString("constStarBg");
                                String imgHead = data.optString("imgHead");
                                String nickName = data.optString("nickName");
                                int deleted = data.optInt("deleted");
                                Bundle bundle = new Bundle();
                                bundle.putString("constStarName", constStarName);
                                bundle.putString("constStarImg", constStarImg);
                                bundle.putString("constStarBg", constStarBg);
                                bundle.putInt("deleted", deleted);
                                bundle.putString("user_id", userCode);
                                bundle.putString("user_header", imgHead);
                                bundle.putString("user_name", nickName);
                                // Same bundle keys as the create path, so the chat screen is
                                // opened the same way whichever branch reached it.
                                id = "";
                                IntentUtil.overlay(activity, C2cChatActivity.class, bundle);
                            }

                        }

                        @Override
                        public void onError(String error) {
                            Log.e("zzz", "error:" + error);
                        }
                    });
                } else if (code == 8001) {
                    // getInfo answered 8001. Its data field is read as JSON text and parsed by
                    // Gson into a list of AccostListBean.DataBean options.
                    String data = object.optString("data");
                    Gson gson = new Gson();
                    List<AccostListBean.DataBean> list = gson.fromJson(data, new TypeToken<List<AccostListBean.DataBean>>() {
                    }.getType());
                    // The view is inflated with context but shown through activity as a bottom
                    // dialog with the option list, a close icon and a confirm button.
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_accost, null);
                    Dialog bgSetDialog = DialogUtils.showBottomDialog(activity, view);
                    bgSetDialog.show();
                    RecyclerView recyclerView = view.findViewById(R.id.recycler);
                    ImageView imageView = view.findViewById(R.id.iv_close);
                    TextView tv_confirm = view.findViewById(R.id.tv_confirm);
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm needs a pick first. With one, the dialog closes and
                            // requestIMMessagePost runs again from getInfo with the same userCode
                            // and token, this time sending the picked id. Without one, a toast
                            // asks the user to choose.
                            if (TextUtils.isEmpty(id)) {
                                ToastUtil.showToast("请选择");
                            } else {
                                bgSetDialog.dismiss();
                                requestIMMessagePost(context, activity, userCode, token);
                            }
                        }
                    });
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing clears the pick, so a later request is not sent with an id
                            // the user backed out of.
                            id = "";
                            bgSetDialog.dismiss();
                        }
                    });
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    // Each row shows an option's text and is drawn selected when its check flag is
                    // set, so the selection is rebuilt from the list on every rebind.
                    commonAdapter = new CommonAdapter<AccostListBean.DataBean>(context, R.layout.item_accsot, list) {
                        @Override
                        protected void convert(final ViewHolder holder, final AccostListBean.DataBean dataBean, final int position) {
                            holder.setText(R.id.tv_name, dataBean.getTxt());
                            View rootView = holder.getView(R.id.root);
                            rootView.setSelected(dataBean.isCheck());
                            holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A tap stores the row's id as the pick, clears check on every
                                    // item, checks only the tapped one and redraws the list, so
                                    // after the refresh at most one row is selected. For example,
                                    // tapping the second of three rows leaves only list.get(1)
                                    // checked and sets id to that item's id.
                                    id = "" + dataBean.getId();
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setCheck(false);
                                        rootView.setSelected(false);
                                    }
                                    list.get(position).setCheck(true);
                                    v.setSelected(true);
                                    commonAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    };
                    recyclerView.setAdapter(commonAdapter);
                }
            }

            @Override
            public void onError(String error) {
                // A failed getInfo call is only logged; no dialog or toast appears.
                Log.e("zzz", "error:" + error);
            }
        });
    }

    /**
     * Stops the shared countdown and nulls the field, so calling it again, or with no timer
     * running, does nothing.
     */
    private static void cancelTimerCard() {
        if (timerCard != null) {
            timerCard.cancel();
            timerCard = null;
        }
    }

    /**
     * Fetches offer data through RequestApi.getPropShow. When the body is present with code 0, it
     * shows a center dialog with two choosable options, two prices, tip texts and either a fixed
     * line or a live countdown. A missing body or any other code shows nothing.
     */
    private static void getPropShow(Activity activity) {
        RequestApi requestApi = RetrofitUtils.getInstance().createReq(RequestApi.class);
        Call<HomePropShowBean> call = requestApi.getPropShow();
        call.enqueue(new Callback<HomePropShowBean>() {
            @Override
            public void onResponse(Call<HomePropShowBean> call, Response<HomePropShowBean> response) {
                HomePropShowBean bean = response.body();
                if (bean == null) return;
                if (bean.getCode() == 0) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.pop_prop_show, null);
                    Dialog bgSetDialog = DialogUtils.showCenterDialog(activity, view);
                    // setCancelable(false) blocks the back key and outside taps, so the dialog
                    // closes through the close or buy icons.
                    bgSetDialog.setCancelable(false);
                    bgSetDialog.show();

                    TextView tv_month_price = view.findViewById(R.id.tv_month_price);
                    TextView tv_free_price = view.findViewById(R.id.tv_free_price);
                    TextView tv_goddess_name = view.findViewById(R.id.tv_goddess_name);
                    TextView tv_free_name = view.findViewById(R.id.tv_free_name);
                    ImageView iv_close = view.findViewById(R.id.iv_close);
                    ImageView iv_buy = view.findViewById(R.id.iv_buy);
                    RelativeLayout rl_show1 = view.findViewById(R.id.rl_show1);
                    RelativeLayout rl_show2 = view.findViewById(R.id.rl_show2);
                    // The first option starts selected, and the two click handlers keep exactly
                    // one of the pair selected.
                    rl_show1.setSelected(true);
                    rl_show1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rl_show1.setSelected(true);
                            rl_show2.setSelected(false);
                        }
                    });
                    rl_show2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rl_show1.setSelected(false);
                            rl_show2.setSelected(true);
                        }
                    });
                    tv_month_price.setText(bean.getData().getAndroidChatAll());
                    tv_free_price.setText(bean.getData().getAndroidChatAllForever());
                    tv_goddess_name.setText(bean.getData().getTip2());
                    tv_free_name.setText(bean.getData().getTip4());
                    TextView tv_time = view.findViewById(R.id.tv_time);
                    // tip7 is a count of seconds. Zero shows the fixed tip5 text; otherwise a
                    // countdown runs. For example, tip7 = 90 gives 90000 ms ticking once a second,
                    // each tick writing tip6 followed by DateUtils.FormatMiss of the remaining
                    // milliseconds.
                    if (bean.getData().getTip7() == 0) {
                        tv_time.setText(bean.getData().getTip5());
                    } else {
                        // Kept in timerCard so both icons below can stop it through
                        // cancelTimerCard when the dialog goes away.
                        timerCard = new CountDownTimer(bean.getData().getTip7() * 1000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                String text = DateUtils.FormatMiss(millisUntilFinished);
                                tv_time.setText(bean.getData().getTip6() + text);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        timerCard.start();
                    }
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When isTryAgain is 1, closing also asks limitTwo for a second offer.
                            // That request is only enqueued here, so this dialog is dismissed and
                            // its timer stopped before the second answer arrives.
                            if (bean.getData().getIsTryAgain() == 1) {
                                limitTwo(activity);
                            }
                            bgSetDialog.dismiss();
                            cancelTimerCard();
                        }
                    });

                    iv_buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                            cancelTimerCard();
                            // Opens the VIP screen for a result under REQUEST_CODE_HOME, after the
                            // dialog and its timer are gone.
                            IntentUtil.startForResult(activity, VipCenterActivity.class, REQUEST_CODE_HOME);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<HomePropShowBean> call, Throwable t) {
                // A transport failure passes the throwable's message to NetInfo.ErrorInfo. An HTTP
                // error status instead reaches onResponse with a null body and returns early
                // above.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    /**
     * Shows the same offer dialog as getPropShow, filled from RequestApi.limitTwo. It differs in
     * two ways: its close icon never chains to another request, and its buy icon opens the VIP
     * screen with IntentUtil.overlay instead of waiting for a result. Being public, it can also be
     * called without going through getPropShow.
     */
    public static void limitTwo(Activity activity) {
        RequestApi requestApi = RetrofitUtils.getInstance().createReq(RequestApi.class);
        Call<HomePropShowBean> call = requestApi.limitTwo();
        call.enqueue(new Callback<HomePropShowBean>() {
            @Override
            public void onResponse(Call<HomePropShowBean> call, Response<HomePropShowBean> response) {
                HomePropShowBean bean = response.body();
                if (bean == null) return;
                if (bean.getCode() == 0) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.pop_prop_show, null);
                    Dialog bgSetDialog = DialogUtils.showCenterDialog(activity, view);
                    // As in getPropShow, only the two icons close this dialog.
                    bgSetDialog.setCancelable(false);
                    bgSetDialog.show();

                    TextView tv_month_price = view.findViewById(R.id.tv_month_price);
                    TextView tv_free_price = view.findViewById(R.id.tv_free_price);
                    TextView tv_goddess_name = view.findViewById(R.id.tv_goddess_name);
                    TextView tv_free_name = view.findViewById(R.id.tv_free_name);
                    ImageView iv_close = view.findViewById(R.id.iv_close);
                    ImageView iv_buy = view.findViewById(R.id.iv_buy);
                    RelativeLayout rl_show1 = view.findViewById(R.id.rl_show1);
                    RelativeLayout rl_show2 = view.findViewById(R.id.rl_show2);
                    rl_show1.setSelected(true);
                    rl_show1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rl_show1.setSelected(true);
                            rl_show2.setSelected(false);
                        }
                    });
                    rl_show2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rl_show1.setSelected(false);
                            rl_show2.setSelected(true);
                        }
                    });
                    tv_month_price.setText(bean.getData().getAndroidChatAll());
                    tv_free_price.setText(bean.getData().getAndroidChatAllForever());
                    tv_goddess_name.setText(bean.getData().getTip2());
                    tv_free_name.setText(bean.getData().getTip4());
                    TextView tv_time = view.findViewById(R.id.tv_time);
                    // Same rule as getPropShow: zero seconds shows tip5, any other value counts
                    // down from tip7 seconds with tip6 as the prefix.
                    if (bean.getData().getTip7() == 0) {
                        tv_time.setText(bean.getData().getTip5());
                    } else {
                        // Also stored in the shared timerCard, so the icons here stop it through
                        // cancelTimerCard.
                        timerCard = new CountDownTimer(bean.getData().getTip7() * 1000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                String text = DateUtils.FormatMiss(millisUntilFinished);
                                tv_time.setText(bean.getData().getTip6() + text);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        timerCard.start();
                    }
                    // Closing only dismisses and stops the timer; no further dialog follows from
                    // here.
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                            cancelTimerCard();
                        }
                    });

                    iv_buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bgSetDialog.dismiss();
                            cancelTimerCard();
                            // Opens the VIP screen without a request code, so no result is routed
                            // back to the caller.
                            IntentUtil.overlay(activity, VipCenterActivity.class);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<HomePropShowBean> call, Throwable t) {
                // Failures are reported the same way as in getPropShow.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }
}
