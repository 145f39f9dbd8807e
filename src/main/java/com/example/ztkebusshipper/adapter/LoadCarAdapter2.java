/*
 * Lists waybills in a ListView with route, waybill id, weight, distance, enterprise, taxed unit
 * price, time, real name and a state text. Every row shows the same goods name, taken once from
 * the constructor rather than from each WaybillBean. getView reuses holders through the view tag,
 * fills the row and tags type2 with the row position. The adapter handles that click and passes
 * the view on to the AdapterClickListener. setData replaces the list and refreshes.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.WaybillBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;

/**
 * 运单
 */

public class LoadCarAdapter2 extends BaseAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Shared goods name written into every row's longs view. setData leaves it unchanged.
     */
    String GoodsName;
    private AdapterClickListener listener;
    ArrayList<WaybillBean> waybillBean;

    public LoadCarAdapter2(Context context, ArrayList<WaybillBean> waybillBean, String goodsName, AdapterClickListener _listener) {
        this.context = context;
        this.waybillBean = waybillBean;
        GoodsName = goodsName;
        this.listener = _listener;
    }

    public void setData(ArrayList<WaybillBean> datas) {
        waybillBean = datas;
        notifyDataSetChanged();
    }

    /**
     * Only type2 is clickable here. Its tag holds the row position as an Integer, so the listener
     * can look up waybillBean.
     */
    private void initListener(ViewHolder holder, int position) {
        holder.type2.setOnClickListener(this);
        holder.type2.setTag(position);
    }

    @Override
    public int getCount() {
        return waybillBean.size();
    }

    @Override
    public Object getItem(int position) {
        return waybillBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.wallib_list_item2, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (waybillBean.size() > 0 && waybillBean != null) {
            holder.provenance.setText(waybillBean.get(position).getSCityname());
            holder.destination.setText(waybillBean.get(position).getDCityname());
            holder.type.setText(waybillBean.get(position).getWaybillId());
            holder.longs.setText(GoodsName);
            holder.weight.setText(waybillBean.get(position).getWeight());
            // Field use differs from the view ids: phone shows the distance with a kilometre
            // suffix, so 8 gives "8公里", and distance shows the enterprise name.
            holder.phone.setText(waybillBean.get(position).getDistance() + "公里");
            holder.distance.setText(waybillBean.get(position).getEnterpriseName());
            holder.price.setText("¥" + waybillBean.get(position).getUnitPrice() + "【含税】");
            holder.time.setText(waybillBean.get(position).getWaybillTime());
            holder.distanceName.setText(waybillBean.get(position).getRealName());
            // The state text comes ready-made from getWaybillstate2, unlike the numeric state
            // mapping in LoadCarAdapter.
            holder.type2.setText(waybillBean.get(position).getWaybillstate2());
            initListener(holder, position);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        listener.click(view);
    }


    static
    class ViewHolder {
        @BindView(R.id.provenance)
        TextView provenance;
        @BindView(R.id.destination)
        TextView destination;
        @BindView(R.id.xq_ll)
        LinearLayout xqLl;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.longs)
        TextView longs;
        @BindView(R.id.weight)
        TextView weight;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.type2)
        TextView type2;
        @BindView(R.id.distance_name)
        TextView distanceName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the clicked type2 view; its tag gives the row.
     */
    public interface AdapterClickListener {
        void click(View view);
    }
}
