/*
 * Treats two photo entries as the same item with unchanged contents exactly when their URL strings
 * are equal. Both arguments must be non-null, because equals is called on oldItem.
 */
package com.aldavio.feature.profile.adapter;

import com.aldavio.core.ui.util.DiffUtilHelper;

class UserPhotoDiffCallback implements DiffUtilHelper.DiffCallback<String> {
    @Override
    public boolean areItemsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }
}
