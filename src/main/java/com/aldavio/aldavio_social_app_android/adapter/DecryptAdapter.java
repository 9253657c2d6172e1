/*
 * Lists items, each showing its name, its money value and a checkbox icon that reflects the item's
 * isCheck flag, with a holder kept in each row's tag. The selection state lives only in the beans:
 * the adapter reads it at bind time and never changes it. A screen that toggles selection must
 * update the bean and then call notifyDataSetChanged.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.bean.PropListBean;

import java.util.List;

public class DecryptAdapter extends BaseAdapter {


    private List<PropListBean.DataDTO.ListDTO> childListDTOList ;
    private Context context;

    public DecryptAdapter(List<PropListBean.DataDTO.ListDTO> childListDTOList, Context context) {
        this.childListDTOList = childListDTOList;
        this.context =context;
    }

    @Override
    public int getCount() {
        return childListDTOList.size();
    }

    @Override
    public Object getItem(int i) {
        return childListDTOList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_decrypt, null, false);
            viewHolder = new ViewHolder();
            // The name goes into the economize_content view of the item_decrypt layout.
            viewHolder.tv = convertView.findViewById(R.id.economize_content);
            viewHolder.tv2 = convertView.findViewById(R.id.decrypt_count);
            viewHolder.imageView = convertView.findViewById(R.id.is_check);
            convertView.setTag(viewHolder);
        }else {
            viewHolder =(ViewHolder) convertView.getTag();
        }
        viewHolder.tv.setText(childListDTOList.get(position).getPropName());
        // Appending "" makes the money value a string, so it shows as digits, e.g. 50 shows "50".
        viewHolder.tv2.setText(childListDTOList.get(position).getMoney()+"");
        // Both branches set the icon, so a recycled row never keeps the previous item's checkbox
        // state.
        if (!childListDTOList.get(position).isCheck()){
            viewHolder.imageView.setImageResource(R.drawable.check_box_unselected);
        }else {
            viewHolder.imageView.setImageResource(R.drawable.check_box_selected);
        }
        return convertView;
    }

    class ViewHolder{
    TextView tv;
    ImageView imageView;
        TextView tv2;
    }
}
