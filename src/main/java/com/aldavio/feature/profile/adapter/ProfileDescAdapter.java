/*
 * Shows a single row describing a user: location, zodiac text, age and introduction, all read from
 * the userInfo field at bind time. Callers set userInfo and then ask for a rebind. Until it is
 * set, the row is inflated but keeps the layout's default text.
 */
package com.aldavio.feature.profile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.feature.profile.R;

/**
 * 个人资料描述适配器
 */

public class ProfileDescAdapter extends RecyclerView.Adapter<ProfileDescAdapter.ViewHolder> {
    public final Context context;
    /**
     * Read on every bind. When it is null, onBindViewHolder returns before touching any view.
     */
    public UserInfoBean.DataDTO userInfo;

    public ProfileDescAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView locationView;
        public final TextView birthdayStarView;
        public final TextView ageView;
        public final TextView introduceView;
        public final ImageView hintIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            locationView = itemView.findViewById(R.id.tv_location);
            birthdayStarView = itemView.findViewById(R.id.tv_birthday_star);
            ageView = itemView.findViewById(R.id.tv_age);
            introduceView = itemView.findViewById(R.id.tv_desc_introduce);
            hintIcon = itemView.findViewById(R.id.iv_hint);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_layout_desc, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewHolder profileHolder = holder;

        if (userInfo == null) {
            return;
        }
        
        profileHolder.locationView.setText(userInfo.getLocation());

        String birthdayStar = userInfo.getBirthdayStar();
        profileHolder.birthdayStarView.setText(birthdayStar);

        // Null or empty age clears the text. Otherwise the age is trimmed and gets the "岁" suffix
        // only when it lacks one, so " 18" becomes "18岁" and "18岁" stays as it is.
        String age = userInfo.getAge();
        if (TextUtils.isEmpty(age)) {
            profileHolder.ageView.setText("");
        } else {
            age = age.trim();
            if (!age.endsWith("岁")) {
                age = age + "岁";
            }
            profileHolder.ageView.setText(age);
        }

        String introduce;
        // A null or empty introduction is replaced by a fixed placeholder sentence, so the view
        // never shows blank text when data exists.
        if (TextUtils.isEmpty(userInfo.getIntroduce())) {
            introduce = "这个人很懒,什么也没有留下";
        } else {
            introduce = userInfo.getIntroduce();
        }

        profileHolder.introduceView.setText(introduce);

        // The hint icon is hidden on every bind, whatever the data says.
        profileHolder.hintIcon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, even while userInfo is still null.
        return 1;
    }
}
