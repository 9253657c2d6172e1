/*
 * Removes entries whose three rule-selected fields are all blank, along with null entries, and
 * keeps the rest in their original order in a new list.
 */
package com.aldavio.core.base.util;

import com.aldavio.core.ui.adapter.FilterRule;

import java.util.ArrayList;
import java.util.List;

public final class GhostDataFilter {

    /**
     * 通用空 UI 过滤：三个规则取到的字段全部为空的元素被丢弃。
     *
     * @param list 源列表
     * @return 过滤后的列表
     */
    public static ArrayList filterGhostData(List list, FilterRule firstRule, FilterRule secondRule, FilterRule thirdRule) {
        // Always returns a new list, never the input, even when there is nothing to filter.
        if (list == null || list.isEmpty()) return new ArrayList();
        ArrayList result = new ArrayList(list.size());
        for (Object emp : list) {
            if (emp == null) continue;
            // Each rule must yield a String or null; any other value fails this cast with
            // ClassCastException.
            String first = firstRule.apply(emp);
            String second = secondRule.apply(emp);
            String third = thirdRule.apply(emp);
            if (isBlank(first) && isBlank(second) && isBlank(third)) continue;
            result.add(emp);
        }
        return result;
    }

    /**
     * Whitespace-only counts as blank: "  " is blank, " a " is not.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
