/*
 * Feeds MoneyListBean.DataBean.ListAllBean items to an AdapterView, inflating usermoney_mx once
 * per row view and reusing it through a ViewHolder kept in the view's tag. Each row shows eight
 * text fields of its bean and a checkbox whose state lives in the adapter's position map, not in
 * the beans: the checkbox listener writes the map, and getView reads it back to set the box. A tap
 * on a row's layout reaches this adapter's onClick, which passes the view to the
 * AdapterClickListener, and that view carries its row position as its tag.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.MoneyListBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserMoneyMXAdapter extends BaseAdapter implements View.OnClickListener {

    private List<MoneyListBean.DataBean.ListAllBean> dataBeans = new ArrayList<>();
    private Context context;
    /**
     * Holds only checked positions, and a missing key means unchecked. Keys are positions, not
     * beans, so setData with an emptied list (a refresh) clears the map.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private AdapterClickListener listener;

    /**
     * The list is stored as given and must not be null, since getCount calls size() on it.
     */
    public UserMoneyMXAdapter(Context context, List<MoneyListBean.DataBean.ListAllBean> list, AdapterClickListener listener) {
        this.context = context;
        this.dataBeans = list;
        this.listener = listener;
    }

    public void setData(List<MoneyListBean.DataBean.ListAllBean> data) {
        // Null is ignored and the old list stays. A non-empty list keeps the map, so if rows 0 and
        // 2 were ticked, rows 0 and 2 of the new list also show ticked.
        if (data != null) {
            if (data.isEmpty()) {
                map.clear();
            }
            dataBeans = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id is not tied to one bean across setData calls.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.usermoney_mx, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (dataBeans.size() > 0 && dataBeans != null) {
            holder.mx_start.setText(dataBeans.get(position).getSCityname());
            holder.mx_stop.setText(dataBeans.get(position).getDCityname());
            holder.mx_yNumber.setText(dataBeans.get(position).getWaybillId());
            holder.mx_hNumber.setText(dataBeans.get(position).getShippinglistId());
            holder.mx_car.setText(dataBeans.get(position).getCarNo());
            holder.mx_weight.setText(dataBeans.get(position).getActualweight());
            holder.mx_phoneNumber.setText(dataBeans.get(position).getUserMp());
            holder.mx_sRmb.setText(dataBeans.get(position).getActualPayAm());


            // The listener is replaced before the setChecked call below; otherwise a reused view's
            // old listener would record the reset under the previous row's position.
            holder.isChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        map.put(position, true);
                    }else{
                        map.remove(position);
                    }
                }
            });

            // setChecked here fires the listener that was just set, which writes the same state
            // back under the same position, so the map does not change.
            if (map != null && map.containsKey(position)) {
                holder.isChoose.setChecked(true);
            } else {
                holder.isChoose.setChecked(false);
            }

            initListener(holder, position);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.click(v);
        }
    }

    /**
     * The Integer tag is how an AdapterClickListener can tell which row was tapped, by reading
     * getTag() on the clicked view.
     */
    private void initListener(ViewHolder viewHolder, int position) {
        viewHolder.layout.setOnClickListener(UserMoneyMXAdapter.this);
        viewHolder.layout.setTag(position);
    }

    static class ViewHolder {
        @BindView(R.id.isChoose)
        CheckBox isChoose;
        @BindView(R.id.mx_start)
        TextView mx_start;
        @BindView(R.id.mx_stop)
        TextView mx_stop;
        @BindView(R.id.mx_yNumber)
        TextView mx_yNumber;
        @BindView(R.id.mx_hNumber)
        TextView mx_hNumber;
        @BindView(R.id.mx_car)
        TextView mx_car;
        @BindView(R.id.mx_weight)
        TextView mx_weight;
        @BindView(R.id.mx_phoneNumber)
        TextView mx_phoneNumber;
        @BindView(R.id.mx_sRmb)
        TextView mx_sRmb;
        @BindView(R.id.layout)
        LinearLayout layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterClickListener {
        void click(View v);
    }
}
