/*
 * Binds EmotionDetailsActivity to its layout. It fills the title, refresh layout, list, message
 * input and follow fields, and routes clicks on follow, finish_now_page and send to onViewClick
 * through debouncing listeners. The three clicked views are kept so unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EmotionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private EmotionDetailsActivity target;

    /**
     * Hold the follow, finish_now_page and send views, in that order, for listener removal in
     * unbind.
     */
    private View view7f0a0305;
    private View view7f0a02e2;
    private View view7f0a076e;

    /**
     * Uses the decor view as the lookup root, so the content view must already be set.
     */
    public EmotionDetailsActivity_ViewBinding(EmotionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmotionDetailsActivity_ViewBinding(final EmotionDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing, naming the field in the message, and also
        // checks the view type.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trends_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.trendsDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.trends_details_recycler, "field 'trendsDetailsRecycler'", RecyclerView.class);
        target.sendMessage = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'sendMessage'", EditText.class);
        // follow is both a field and a click source, so it goes through findRequiredView and
        // castView rather than a single typed lookup.
        view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClick'");
        target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
        view7f0a0305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // finish_now_page and send are click sources only and give the activity no field.
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        view7f0a02e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send, "method 'onViewClick'");
        view7f0a076e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmotionDetailsActivity target = this.target;
        // A second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContent = null;
        target.smartRefreshLayout = null;
        target.trendsDetailsRecycler = null;
        target.sendMessage = null;
        target.follow = null;

        // The listeners hold the activity, so they are detached along with the view references.
        view7f0a0305.setOnClickListener(null);
        view7f0a0305 = null;
        view7f0a02e2.setOnClickListener(null);
        view7f0a02e2 = null;
        view7f0a076e.setOnClickListener(null);
        view7f0a076e = null;
    }
}
