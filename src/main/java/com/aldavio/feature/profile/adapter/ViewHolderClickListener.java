/*
 * Row click of RegionSelectAdapter: passes the row's current position and item to the adapter's
 * onItemClickListener, if one is set and the row is still bound.
 */
package com.aldavio.feature.profile.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final RegionSelectAdapter.ViewHolder holder;
    public final RegionSelectAdapter<?> adapter;

    public ViewHolderClickListener(RegionSelectAdapter.ViewHolder holder, RegionSelectAdapter<?> adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter.onItemClickListener == null
                || position >= adapter.getCurrentList().size()) {
            return;
        }
        ((RegionSelectAdapter.OnItemClickListener) adapter.onItemClickListener).onItemClick(position,
                adapter.getCurrentList().get(position));
    }
}
