/*
 * Supplies region names to an AdapterView, one text row per entry, with a holder kept in each
 * row's tag so the TextView is looked up only once per row view. The adapter keeps the caller's
 * list reference, so changes to that list show after notifyDataSetChanged.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.bean.ProvincialAndUrbanAreasBean;

import java.util.List;

public class CountyAdapter extends BaseAdapter {


        private List<ProvincialAndUrbanAreasBean.ChildListDTO.ChildListDTOBB> childListDTOList;
        private Context context;

        public CountyAdapter(List<ProvincialAndUrbanAreasBean.ChildListDTO.ChildListDTOBB> childListDTOList, Context context) {
            this.childListDTOList = childListDTOList;
            this.context = context;
        }

        @Override
        public int getCount() {
            // The list must be non-null; an empty list shows no rows.
            return childListDTOList.size();
        }

        @Override
        public Object getItem(int i) {
            return childListDTOList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, so ids shift when items are inserted or removed.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row is inflated and its holder stored in the tag. A recycled row reads the
            // holder back from the tag instead of calling findViewById again.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_economize, null, false);
                viewHolder = new ViewHolder();
                viewHolder.tv = convertView.findViewById(R.id.economize_content);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv.setText(childListDTOList.get(position).getRegion_name());

            return convertView;
        }

        class ViewHolder {
            TextView tv;
        }
}
