/*
 * Row taps of EditPersonalActivity's address dialog, which walks province -> city -> area in one
 * list. A province tap shows its cities and opens the city tab, a city tap shows its areas and
 * opens the area tab; each tab's name shows the choice and its line marks the current level. An
 * area tap hands everything to onRegionSelected, which saves the address and closes the dialog.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.core.ui.bean.ProvincialAndUrbanAreasBean;
import com.aldavio.feature.profile.adapter.RegionSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog and this listener share state through one-element int arrays. selectedIndex[0] is the
 * level being shown: 0 for provinces, 1 for cities and 2 for areas.
 */
public final class RegionItemClickListener implements RegionSelectAdapter.OnItemClickListener<Object> {
    public final EditPersonalActivity activity;
    public final int[] selectedIndex;
    public final int[] provinceIndex;
    public final TextView provinceTv;
    public final TextView provinceLine;
    public final RelativeLayout cityLayout;
    public final TextView cityTv;
    public final TextView cityLine;
    public final RecyclerView recyclerView;
    public final int[] cityIndex;
    public final RelativeLayout areaLayout;
    public final TextView areaTv;
    public final TextView areaLine;
    /**
     * areas is the full province list, passed to onRegionSelected so it can resolve the stored
     * indexes.
     */
    public final List<ProvincialAndUrbanAreasBean> areas;
    public final Dialog dialog;

    public RegionItemClickListener(EditPersonalActivity activity, int[] selectedIndex, int[] provinceIndex,
                                   TextView provinceTv, TextView provinceLine, RelativeLayout cityLayout,
                                   TextView cityTv, TextView cityLine, RecyclerView recyclerView, int[] cityIndex,
                                   RelativeLayout areaLayout, TextView areaTv, TextView areaLine,
                                   List<ProvincialAndUrbanAreasBean> areas, Dialog dialog) {
        this.activity = activity;
        this.selectedIndex = selectedIndex;
        this.provinceIndex = provinceIndex;
        this.provinceTv = provinceTv;
        this.provinceLine = provinceLine;
        this.cityLayout = cityLayout;
        this.cityTv = cityTv;
        this.cityLine = cityLine;
        this.recyclerView = recyclerView;
        this.cityIndex = cityIndex;
        this.areaLayout = areaLayout;
        this.areaTv = areaTv;
        this.areaLine = areaLine;
        this.areas = areas;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onItemClick(int position, Object item) {
        // One adapter is reused for all three levels; each tap swaps its list for the next level's
        // rows.
        RegionSelectAdapter<Object> adapter = (RegionSelectAdapter<Object>) recyclerView.getAdapter();
        // The level is read before the item is cast, because the same callback receives provinces,
        // cities and areas.
        if (selectedIndex[0] == 0) {
            ProvincialAndUrbanAreasBean province = (ProvincialAndUrbanAreasBean) item;
            // The province position is kept for onRegionSelected to look up the province later.
            provinceIndex[0] = position;
            provinceTv.setText(province.getRegion_name());
            // Hiding the province line and showing the city line moves the current-level marker to
            // the city tab.
            provinceLine.setVisibility(View.INVISIBLE);
            cityLayout.setVisibility(View.VISIBLE);
            cityLine.setVisibility(View.VISIBLE);
            // The level advances before the new list is shown, so the next tap is read as a city.
            selectedIndex[0] = 1;
            // The children are copied into a new list; a province with 3 cities shows 3 rows.
            adapter.submitList(new ArrayList<Object>(province.getChild_list()));
        } else if (selectedIndex[0] == 1) {
            ProvincialAndUrbanAreasBean.ChildListDTO city = (ProvincialAndUrbanAreasBean.ChildListDTO) item;
            // The city position is kept for onRegionSelected, in the same way as the province
            // index.
            cityIndex[0] = position;
            cityTv.setText(city.getRegion_name());
            cityLine.setVisibility(View.INVISIBLE);
            areaLayout.setVisibility(View.VISIBLE);
            areaLine.setVisibility(View.VISIBLE);
            selectedIndex[0] = 2;
            adapter.submitList(new ArrayList<Object>(city.getChild_list()));
        } else {
            ProvincialAndUrbanAreasBean.ChildListDTO.ChildListDTOBB area = (ProvincialAndUrbanAreasBean.ChildListDTO.ChildListDTOBB) item;
            areaTv.setText(area.getRegion_name());
            // The level is not advanced here; onRegionSelected gets the indexes, the tab texts,
            // the area position and the area itself.
            EditPersonalActivity.onRegionSelected(activity, selectedIndex, provinceTv, cityTv, areas, provinceIndex,
                    cityIndex, dialog, position, area);
        }
    }
}
