/*
 * Lists census records as rows showing route, ids, goods, quantities, distance, time and price,
 * with a checkbox on each row unless the tag hides it. Checked rows are remembered by position in
 * a map, so recycled views show the right state again. Clicks on a row container or its checkbox
 * go to the listener given at construction, and each clicked view carries its row position as an
 * Integer tag. getView works in a fixed order: fill the text, set a fresh checked-change listener,
 * set the checkbox state, then attach the click listeners.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.library.bean.CensusBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CensusAdapter extends BaseAdapter implements View.OnClickListener {
    private List<CensusBean> beans = new ArrayList<>();
    private Context context;
    /**
     * May be null; onClick then drops clicks instead of forwarding them.
     */
    private AdapterClickListener listener;
    /**
     * Keys are positions of checked rows. Only a key's presence counts, and the value put is
     * always true. setData does not clear it, so a checked position stays checked after the list
     * changes.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Compared with "0" in getView, so it must not be null. Since it is fixed at construction,
     * every row shares the same checkbox visibility.
     */
    private String tag;

    public CensusAdapter(Context context, List<CensusBean> list, String tag, AdapterClickListener adapterClickListener) {
        this.context = context;
        this.beans = list;
        this.tag = tag;
        this.listener = adapterClickListener;
    }

    /**
     * A null list is ignored; any other list replaces the rows and triggers a redraw.
     */
    public void setData(List<CensusBean> list) {
        if (list != null) {
            this.beans = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.beans.size();
    }

    @Override
    public Object getItem(int position) {
        return this.beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows are inflated and bound once; later calls reuse the holder kept in the view's
        // tag.
        if (view == null) {
            view = View.inflate(this.context, R.layout.census_layout_two, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // This only ever hides the box; with any tag other than "0" the box keeps the visibility
        // the layout gives it.
        if (this.tag.equals("0")) {
            viewHolder.isChoose.setVisibility(View.GONE);
        }
        List<CensusBean> list = this.beans;
        if (list.size() > 0 && list != null) {
            viewHolder.mx_start.setText(this.beans.get(position).getCityname());
            viewHolder.mx_stop.setText(this.beans.get(position).getCityname2());
            viewHolder.mx_yNumber.setText(this.beans.get(position).getShippinglistId());
            viewHolder.mx_name.setText(this.beans.get(position).getGoodsName());
            viewHolder.mx_carCard.setText(this.beans.get(position).getTotalQuantity());
            viewHolder.mx_type.setText(this.beans.get(position).getTotalQuantity2());
            // Appends a fixed unit suffix to the distance text, so a distance of "12" is shown as
            // "12" followed by that suffix.
            viewHolder.mx_phone.setText(this.beans.get(position).getSDistance() + "公里");
            viewHolder.mx_time.setText(this.beans.get(position).getPubTime());
            viewHolder.mx_sRmb.setText(this.beans.get(position).getPrice());
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Remembers which rows are checked so recycled views show the right state
            viewHolder.isChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // Captures this call's position. Because this listener replaces the old one before
                // setChecked runs below, any state change that setChecked fires updates the map
                // for this position, not for the position the recycled view showed before.
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        CensusAdapter.this.map.put(Integer.valueOf(position), true);
                    } else {
                        CensusAdapter.this.map.remove(Integer.valueOf(position));
                    }
                }
            });
            Map<Integer, Boolean> map = this.map;
            // Example: row 5 is checked and its view is reused for position 9. The map has no key
            // 9, so the box is unchecked, and the new listener then removes key 9, which changes
            // nothing.
            if (map == null || !map.containsKey(Integer.valueOf(position))) {
                viewHolder.isChoose.setChecked(false);
            } else {
                viewHolder.isChoose.setChecked(true);
            }
            // Runs after the anonymous row listener above, so the adapter's own onClick is the row
            // handler that stays in place.
            initListener(viewHolder, position);
        }
        return view;
    }

    /**
     * Forwards row and checkbox clicks unchanged. The receiver reads the position from the view's
     * Integer tag.
     */
    @Override
    public void onClick(View v) {
        AdapterClickListener adapterClickListener = this.listener;
        if (adapterClickListener != null) {
            adapterClickListener.click(v);
        }
    }

    /**
     * Tags both views with the row position so the click receiver can tell which row was hit. The
     * checkbox's click goes to the adapter, and its checked-change listener separately keeps the
     * map current.
     */
    private void initListener(ViewHolder viewHolder, int position) {
        viewHolder.layout.setOnClickListener(this);
        viewHolder.layout.setTag(Integer.valueOf(position));
        viewHolder.isChoose.setOnClickListener(this);
        viewHolder.isChoose.setTag(Integer.valueOf(position));
    }

    /**
     * Keeps one row's views between getView calls. ButterKnife.bind fills the fields through the
     * binding class named after this holder.
     */
    static class ViewHolder {
        CheckBox isChoose;
        LinearLayout layout;
        TextView mx_carCard;
        TextView mx_name;
        TextView mx_phone;
        TextView mx_sRmb;
        TextView mx_start;
        TextView mx_stop;
        TextView mx_time;
        TextView mx_type;
        TextView mx_yNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for row and checkbox clicks. The view passed in has its row position as an Integer
     * tag. CensusTwoAdapter also uses this type for its listener.
     */
    public interface AdapterClickListener {
        void click(View v);
    }
}
