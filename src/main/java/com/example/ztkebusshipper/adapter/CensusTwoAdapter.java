/*
 * Lists waybill rows showing route, waybill and shipping ids, state, vehicle, goods, contact, time
 * and a second state field, each with an optional checkbox. A row view is inflated only when none
 * is recycled and then refilled from the entry at its position. Checked positions live in a map
 * that getView reads back after the text is filled, so a reused view does not show another row's
 * state. Row and checkbox clicks reach the listener given at construction, and each clicked view's
 * tag holds its row position.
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

import com.example.library.bean.CensusTwoBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CensusTwoAdapter extends BaseAdapter implements View.OnClickListener {
    private List<CensusTwoBean> beans = new ArrayList<>();
    private Context context;
    /**
     * Typed as CensusAdapter's callback, so one implementation can handle clicks from both census
     * adapters.
     */
    private CensusAdapter.AdapterClickListener listener;
    /**
     * Holds the positions of checked rows; only key presence matters. setData leaves it as it is,
     * so check states stay tied to positions, not to entries.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Must be non-null, since getView calls equals on it. The value "0" hides the checkbox on
     * every row.
     */
    private String tag;

    public CensusTwoAdapter(Context context, List<CensusTwoBean> list, String tag, CensusAdapter.AdapterClickListener adapterClickListener) {
        this.context = context;
        this.beans = list;
        this.tag = tag;
        this.listener = adapterClickListener;
    }

    /**
     * Ignores null; an empty list is accepted and leaves zero rows after the redraw.
     */
    public void setData(List<CensusTwoBean> list) {
        if (list != null) {
            this.beans = list;
            notifyDataSetChanged();
        }
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.beans.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return this.beans.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // The position is the id, so ids follow list order, not entries; after setData, id 0 is
        // simply the new first entry.
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflation and binding happen only for fresh views; a recycled view already carries
            // its holder in the tag.
            view = View.inflate(this.context, R.layout.census_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (this.tag.equals("0")) {
            viewHolder.isChoose.setVisibility(View.GONE);
        }
        List<CensusTwoBean> list = this.beans;
        // Returns the row unfilled when there is nothing to show; in normal use getCount would
        // already be 0 then.
        if (list.size() <= 0 || list == null) {
            return view;
        }
        // The view names do not match the data here: mx_name shows the waybill state, mx_type the
        // goods name, mx_phone the contact number and mx_sRmb the second state value.
        viewHolder.mx_start.setText(this.beans.get(i).getSCityname());
        viewHolder.mx_stop.setText(this.beans.get(i).getDCityname());
        viewHolder.mx_yNumber.setText(this.beans.get(i).getWaybillId());
        viewHolder.mx_hNumber.setText(this.beans.get(i).getShippinglistId());
        viewHolder.mx_name.setText(this.beans.get(i).getWaybillstate());
        viewHolder.mx_carCard.setText(this.beans.get(i).getCarNo());
        viewHolder.mx_type.setText(this.beans.get(i).getGoodsName());
        viewHolder.mx_phone.setText(this.beans.get(i).getUserMp());
        viewHolder.mx_time.setText(this.beans.get(i).getWaybillTime());
        viewHolder.mx_sRmb.setText(this.beans.get(i).getWaybillstate2());
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Remembers which rows are checked so recycled views show the right state
        viewHolder.isChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Bound to this call's position i. Setting it before setChecked means the change that
            // setChecked fires lands on position i, not on whichever row the recycled view held
            // before.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    CensusTwoAdapter.this.map.put(Integer.valueOf(i), true);
                } else {
                    CensusTwoAdapter.this.map.remove(Integer.valueOf(i));
                }
            }
        });
        Map<Integer, Boolean> map = this.map;
        // Example: rows 2 and 4 are checked. For i = 4 the map has key 4, so the box is set
        // checked; for i = 3 it has no key, so the box is cleared.
        if (map == null || !map.containsKey(Integer.valueOf(i))) {
            viewHolder.isChoose.setChecked(false);
        } else {
            viewHolder.isChoose.setChecked(true);
        }
        // Set after the anonymous row listener, so the adapter itself ends up handling row clicks
        // and forwarding them.
        initListener(viewHolder, i);
        return view;
    }

    /**
     * Forwards the clicked view as it is; a null listener means clicks are dropped.
     */
    @Override
    public void onClick(View view) {
        CensusAdapter.AdapterClickListener adapterClickListener = this.listener;
        if (adapterClickListener != null) {
            adapterClickListener.click(view);
        }
    }

    /**
     * Stores the position as an Integer tag on both the container and the checkbox, so the
     * receiver can map any click back to a row.
     */
    private void initListener(ViewHolder viewHolder, int i) {
        viewHolder.layout.setOnClickListener(this);
        viewHolder.layout.setTag(Integer.valueOf(i));
        viewHolder.isChoose.setOnClickListener(this);
        viewHolder.isChoose.setTag(Integer.valueOf(i));
    }

    /**
     * Keeps the twelve bound views of one row between getView calls, filled through
     * ButterKnife.bind and the binding class named after this holder.
     */
    static class ViewHolder {
        CheckBox isChoose;
        LinearLayout layout;
        TextView mx_carCard;
        TextView mx_hNumber;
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

    public interface AdapterClickListener {
        void click(View v);
    }
}
