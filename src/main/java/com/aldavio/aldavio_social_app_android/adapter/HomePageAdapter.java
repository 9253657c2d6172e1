/*
 * Drives the home screen list, which always has four rows: rows 0 to 3 map to view types 1 to 4,
 * and each type inflates its own layout into a matching holder. Binding wires the tap areas in the
 * banner row and the fourth row to an OnClickChildListener that the host supplies. The third row
 * is filled with a horizontal OnLineAdapter over the shared user list. Tapping an online user
 * posts that user's code, with the stored token, to other_user/im/info. On success it opens
 * C2cChatActivity with profile fields from the reply plus the tapped user's id, avatar and name.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.OnLineBean;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.message.C2cChatActivity;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * recyclerView多布局
 */
public class HomePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * Online users for the third row. This same list object is handed to each OnLineAdapter, so
     * items appended by addData reach it, and click positions index straight into this list.
     */
    private List<OnLineBean.DataDTO> dataDTOList;

    public HomePageAdapter(Context context, List<OnLineBean.DataDTO> dataDTOList) {
        this.context = context;
        this.dataDTOList = dataDTOList;
    }

    /**
     * Callbacks for the tap areas: taskClick and chartsClick come from the banner row; soundClick,
     * emotionClick and textClick come from the fourth row.
     */
    public interface OnClickChildListener {
        void taskClick();

        void chartsClick();

        void soundClick();

        void emotionClick();

        void textClick();

    }

    /**
     * Each click handler reads this field when the tap fires, not when the row is bound, so it
     * only has to be set before the first tap.
     */
    private OnClickChildListener onClickChildListener;

    /**
     * Appends to the list given to the constructor, then rebinds every row, so the online row
     * builds a fresh OnLineAdapter over the longer list.
     */
    public void addData(List<OnLineBean.DataDTO> dataDTOList) {
        this.dataDTOList.addAll(dataDTOList);
        notifyDataSetChanged();
    }


    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolderByViewType(viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are matched by class, not by viewType. ArticleViewHolder and ListViewHolderss
        // rows get nothing bound here.
        if (holder instanceof ArticleViewHolderss) {
            ArticleViewHolderss articleViewHolderss = (ArticleViewHolderss) holder;
            articleViewHolderss.sound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickChildListener.soundClick();
                }
            });
            articleViewHolderss.emotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickChildListener.emotionClick();
                }
            });
            articleViewHolderss.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickChildListener.textClick();
                }
            });
        } else if (holder instanceof ArticleViewHolder) {

        } else if (holder instanceof BannnerViewHolder) {
            BannnerViewHolder bannnerViewHolder = (BannnerViewHolder) holder;
            bannnerViewHolder.taskLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickChildListener.taskClick();
                }
            });
            bannnerViewHolder.charetsLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickChildListener.chartsClick();
                }
            });
        } else if (holder instanceof OnLineViewHolder) {
            // A new layout manager and a new OnLineAdapter are created on every bind of this row
            // and replace the previous ones.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            OnLineViewHolder onLineViewHolder = (OnLineViewHolder) holder;
            onLineViewHolder.onLineRecyclerview.setLayoutManager(manager);
            OnLineAdapter onLineAdapter = new OnLineAdapter(R.layout.item_online, context, dataDTOList);
            onLineViewHolder.onLineRecyclerview.setAdapter(onLineAdapter);
            onLineAdapter.setNewData(dataDTOList);
            onLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    Map<String, Object> headMap = new HashMap<>();
                    // The token is read from shared preferences under user_token and sent as a
                    // header.
                    headMap.put("token", SpUtil.getString(context, "user_token", ""));

                    Map<String, Object> params = new HashMap<>();
                    // position is an index inside OnLineAdapter, which was built over dataDTOList,
                    // so it picks out the tapped user here.
                    params.put("userCode", dataDTOList.get(position).getUserCode());

                    RetrofitUtils.getInstance()
                            .postNews("other_user/im/info", headMap, params,
                                    ParameterUtils.putParameter(params))
                            .setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                                @Override
                                public void onSuccess(String json) throws JSONException {
                                    // Malformed text makes the JSONObject constructor throw
                                    // JSONException, which onSuccess declares. optString and
                                    // optInt give an empty string or 0 for a missing key instead
                                    // of throwing.
                                    JSONObject jsonObject = new JSONObject(json);
                                    JSONObject jsonData = jsonObject.optJSONObject("data");
                                    String constStarName = jsonData.optString("constStarName");
                                    String constStarImg = jsonData.optString("constStarImg");
                                    String constStarBg = jsonData.optString("constStarBg");
                                    int deleted = jsonData.optInt("deleted");

                                    // The keys constStarName, constStarImg, constStarBg, deleted,
                                    // user_id, user_header and user_name form the extras that
                                    // C2cChatActivity is opened with.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("constStarName", constStarName);
                                    bundle.putString("constStarImg", constStarImg);
                                    bundle.putString("constStarBg", constStarBg);
                                    bundle.putInt("deleted", deleted);

                                    bundle.putString("user_id", dataDTOList.get(position).getUserCode());
                                    bundle.putString("user_header", dataDTOList.get(position).getImgHead());
                                    bundle.putString("user_name", dataDTOList.get(position).getNickName());
                                    IntentUtil.overlay(context, C2cChatActivity.class, bundle);

                                }

                                @Override
                                public void onError(String message) {
                                    // On failure the message is shown as a short toast, and no
                                    // screen is opened.
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        } else if (holder instanceof ListViewHolderss) {

        }
    }


    /**
     * 根据viewType返回对应type布局ViewHolder
     */
    private RecyclerView.ViewHolder getViewHolderByViewType(int viewType) {
        // All four layouts are inflated on every call, though only one is used, and each is
        // inflated without a parent view.
        View view1 = View.inflate(context, R.layout.home_title_lay, null);
        View view2 = View.inflate(context, R.layout.home_star_lay, null);
        View view3 = View.inflate(context, R.layout.home_online_chat_lay, null);
        View view4 = View.inflate(context, R.layout.home_sound_meet_unexpectedly_lay, null);
        RecyclerView.ViewHolder viewHolder = null;
        // Types follow getItemViewType: 1 is the banner, 2 the article, 3 the online users and 4
        // the sound, emotion and text row. Any other value returns null.
        switch (viewType) {
            case 1:      //banner
                viewHolder = new BannnerViewHolder(view1);
                break;
            case 2:      //文章
                viewHolder = new ArticleViewHolder(view2);
                break;
            case 3:      //在线用户
                viewHolder = new OnLineViewHolder(view3);
                break;
            case 4:
                viewHolder = new ArticleViewHolderss(view4);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Always four rows, however many online users are loaded; the users live inside the third
        // row's nested list.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {//此方法用来判断当前item是什么类型
        // Position n maps to type n+1; for example, position 2 gives 3, the online row. Positions
        // past 3 give 5.
        if (position == 0) {//设置轮播图
            return 1;
        } else if (position == 1) {
            return 2;
        } else if (position == 2) {
            return 3;
        } else if (position == 3) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * @desc 文章holder
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        ImageView firstGif, secondGif;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            firstGif = itemView.findViewById(R.id.first_gif);
            secondGif = itemView.findViewById(R.id.second_gif);
        }
    }


    public class ArticleViewHoldersss extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv1;

        public ArticleViewHoldersss(View itemView) {
            super(itemView);
        }
    }

    public class ListViewHolderss extends RecyclerView.ViewHolder {
        public TabLayout tabLayout;
        public ViewPager viewPager;
        public ProgressBar progressHorizontal;

        public ListViewHolderss(View itemView) {
            super(itemView);
            tabLayout = itemView.findViewById(R.id.tab_layout);
            viewPager = itemView.findViewById(R.id.viewPager);
            progressHorizontal = itemView.findViewById(R.id.progress_horizontal);
        }
    }

    /**
     * Holds the nested horizontal list that onBindViewHolder fills with OnLineAdapter.
     */
    public class OnLineViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView onLineRecyclerview;

        public OnLineViewHolder(View itemView) {
            super(itemView);
            onLineRecyclerview = itemView.findViewById(R.id.on_line_recyclerview);
        }
    }

    /**
     * The three tap areas of home_sound_meet_unexpectedly_lay. The view found by the world_lay id
     * is exposed as emotion and fires emotionClick.
     */
    public class ArticleViewHolderss extends RecyclerView.ViewHolder {
        public RelativeLayout sound, emotion, text;

        public ArticleViewHolderss(View itemView) {
            super(itemView);
            sound = itemView.findViewById(R.id.sound_lay);
            emotion = itemView.findViewById(R.id.world_lay);
            text = itemView.findViewById(R.id.text_lay);
        }
    }

    /**
     * @desc banner holder
     */
    public class BannnerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Banner row tap areas: task_lay fires taskClick and charets_lay fires chartsClick.
         */
        RelativeLayout taskLay, charetsLay;

        public BannnerViewHolder(View itemView) {
            super(itemView);
            taskLay = itemView.findViewById(R.id.task_lay);
            charetsLay = itemView.findViewById(R.id.charets_lay);

        }
    }


}
