/*
 * Shows a location screen with a white back image and title and hides the header's follow view. A
 * click on the back image reaches onViewClick, which closes this activity through AppManager.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.util.AppManager;

public class MapViewActivity extends AppCompatActivity {

    // 这里设置您在自定义页面里配置的style_id
    private static final String custom_style_id = "YOUR_CUSTOM_STYLE_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view);

        // This runs after setContentView, so the findViewById lookups can find the header views.
        initView();
    }

    private void initView() {
        ImageView finish = (ImageView) findViewById(R.id.finish_now_page);
        finish.setImageResource(R.mipmap.back_white);
        TextView title = (TextView) findViewById(R.id.title_content);
        title.setTextColor(Color.WHITE);
        title.setText("查看位置");
        TextView followin = (TextView) findViewById(R.id.follow);
        followin.setVisibility(View.GONE);
    }

    /**
     * 按钮点击事件响应函数
     *
     */
    public void onViewClick(View view) {
        // Only the back image id is handled, and any other id does nothing.
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
        }
    }

}
