/*
 * Connects CharacterActivity to its layout the way ButterKnife does. The constructor looks up six
 * views by id, assigns them to the activity's fields, and routes clicks on go_play, skip and
 * finish_now_page to onViewCLick through debouncing listeners. unbind undoes all of this by
 * clearing the fields and detaching the listeners, and it can succeed only once for each binding.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class CharacterActivity_ViewBinding implements Unbinder {

    private CharacterActivity target;

    private View goPlayView;
    private View skipView;
    private View finishNowPageView;

    public CharacterActivity_ViewBinding(CharacterActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public CharacterActivity_ViewBinding(final CharacterActivity target, View source) {
        this.target = target;
        View view;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the description string names the field in that error.
        target.hobbyGridView = Utils.findRequiredViewAsType(source,R.id.hobby_grid_view,
                "field 'hobbyGridView'", RecyclerView.class);
        target.checkText = Utils.findRequiredViewAsType(source, R.id.check_text,
                "field 'checkText'", TextView.class);
        target.checkImg = Utils.findRequiredViewAsType(source,R.id.check_img,
                "field 'checkImg'", ImageView.class);
        target.checkIntroduce = Utils.findRequiredViewAsType(source,R.id.check_introduce,
                "field 'checkIntroduce'", TextView.class);
        target.isCheckLay = Utils.findRequiredViewAsType(source, R.id.is_check_lay,
                "field 'isCheckLay'", RelativeLayout.class);
        view = Utils.findRequiredView(source,R.id.go_play,
                "field 'goPlay' and method 'onViewCLick'");
        target.goPlay = Utils.castView(view,R.id.go_play, "field 'goPlay'",
                TextView.class);
        // Kept so that unbind can detach this listener.
        goPlayView = view;
        // The debouncing listener ignores further clicks until the current one is handled, which
        // limits repeated submissions from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCLick(p0);
            }
        });

        // skip and finish_now_page have no fields; they only route clicks.
        view = Utils.findRequiredView(source, R.id.skip,
                "method 'onViewCLick'");
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCLick(p0);
            }
        });

        view = Utils.findRequiredView(source,R.id.finish_now_page,
                "method 'onViewCLick'");
        finishNowPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCLick(p0);
            }
        });


    }

    @Override
    public void unbind() {
        CharacterActivity target = this.target;
        // A second call to unbind throws instead of running again.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first so that any later unbind hits the check above.
        this.target = null;

        target.hobbyGridView = null;
        target.checkText = null;
        target.checkImg = null;
        target.checkIntroduce = null;
        target.isCheckLay = null;
        target.goPlay = null;

        goPlayView.setOnClickListener(null);
        goPlayView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        finishNowPageView.setOnClickListener(null);
        finishNowPageView = null;

    }



}
