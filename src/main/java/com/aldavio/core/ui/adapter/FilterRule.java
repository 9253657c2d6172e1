/*
 * Picks one text field of a feed row for GhostDataFilter, which drops rows whose three picked
 * fields are all blank. Rules 0-8 read HotTopicDeatilsListBean.DataDTO (HotAdapter), rules 9-20
 * read SquareRecommendBean.DataBean (PersonalHomePageAdapter, TrendsRecommendAdapter); in each
 * group of three the fields are content, images and video.
 */
package com.aldavio.core.ui.adapter;

import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.bean.SquareRecommendBean;

import java.util.function.Function;

public final class FilterRule implements Function<Object, String> {
    public final int rule;

    public FilterRule(int rule) {
        this.rule = rule;
    }

    @Override
    public final String apply(Object item) {
        if (rule < 9) {
            HotTopicDeatilsListBean.DataDTO row = (HotTopicDeatilsListBean.DataDTO) item;
            switch (rule % 3) {
                case 0:
                    return row.getContent();
                case 1:
                    return row.getImgs();
                default:
                    return row.getVideo();
            }
        }
        SquareRecommendBean.DataBean row = (SquareRecommendBean.DataBean) item;
        switch (rule % 3) {
            case 0:
                return row.getContent();
            case 1:
                return row.getImgs();
            default:
                return row.getVideo();
        }
    }
}
