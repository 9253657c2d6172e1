/*
 * Replaces a BaseQuickAdapter's data through DiffUtil so that only changed rows are notified.
 * applyDiffUpdate snapshots the old data and runs DiffUtil.calculateDiff on the calling thread
 * through DiffCallbackImpl. It then passes the result and a copy of the new list to
 * setDiffNewData. DiffCallbackImpl settles null items itself and asks the caller's DiffCallback
 * only when both items are non-null.
 */
package com.aldavio.core.ui.util;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiffUtilHelper {

    public static void applyDiff(BaseQuickAdapter adapter, List newData, DiffCallback diffCallback) {
        applyDiffUpdate(adapter, newData, diffCallback);
    }

    public static void applyDiffUpdate(BaseQuickAdapter adapter, List newData, DiffCallback diffCallback) {
        // Null new data is treated as an empty list, so the diff removes every row.
        if (newData == null) {
            newData = new ArrayList();
        }
        // Diffing a list against itself finds no changes even if its contents were edited in
        // place, so a full refresh is done instead.
        if (newData == adapter.getData()) {
            adapter.notifyDataSetChanged();
            return;
        }
        List old = adapter.getData();
        // The old contents are snapshotted into a separate list, so the comparison does not depend
        // on the adapter's own list object.
        ArrayList oldCopy = (old == null) ? new ArrayList() : new ArrayList(old);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallbackImpl(oldCopy, newData, diffCallback));
        // The adapter receives a copy, so later changes to the caller's list do not reach it.
        adapter.setDiffNewData(diffResult, new ArrayList(newData));
    }

    public interface DiffCallback<T> {
        boolean areItemsTheSame(T oldItem, T newItem);

        boolean areContentsTheSame(T oldItem, T newItem);
    }

    public static class DiffCallbackImpl<T> extends DiffUtil.Callback {
        public final List oldList;
        public final List newList;
        public final DiffCallback callback;

        public DiffCallbackImpl(ArrayList oldList, List newList, DiffCallback callback) {
            this.oldList = oldList;
            this.newList = newList;
            this.callback = callback;
        }

        @Override
        public final int getOldListSize() {
            return this.oldList.size();
        }

        @Override
        public final int getNewListSize() {
            return this.newList.size();
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Object oldItem = oldList.get(oldItemPosition);
            Object newItem = newList.get(newItemPosition);
            // Two nulls count as the same item; a null against a non-null never matches, so the
            // caller's callback never receives null.
            if (oldItem == null && newItem == null) {
                return true;
            } else if (oldItem != null && newItem != null) {
                return callback.areItemsTheSame(oldItem, newItem);
            } else {
                return false;
            }
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Object oldItem = oldList.get(oldItemPosition);
            Object newItem = newList.get(newItemPosition);
            if (oldItem == null && newItem == null) {
                return true;
            } else if (oldItem != null && newItem != null) {
                return callback.areContentsTheSame(oldItem, newItem);
            } else {
                return false;
            }
        }
    }
}
