/*
 * Lists shipment records as rows. Each row shows the route cities, waybill and shipping list ids,
 * goods name, distance, car number, quantity, unit price, contact and waybill time. The adapter
 * itself is the click listener for each row layout and its qrsh_tv button, and it forwards every
 * click to the AdapterClickListener given at construction. Each clickable view carries its row
 * position as its tag, so the receiver can tell which record was touched.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.QureShopsBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.List;

public class ShopTrueAdapter extends BaseAdapter implements View.OnClickListener{

    /**
     * The constructor replaces this empty list with its argument. setData replaces it only with a
     * non-null list, and then redraws.
     */
    private List<QureShopsBean> dataBeans=new ArrayList<>();
    private Context context;
    private ShopTrueAdapter.AdapterClickListener listener;


    public ShopTrueAdapter(Context context, List<QureShopsBean> dataBeans, ShopTrueAdapter.AdapterClickListener listener) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.listener = listener;
    }

    public void setData(List<QureShopsBean> dataBeans){
        if(dataBeans!=null){
            this.dataBeans=dataBeans;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopTrueAdapter.ViewHolder holder=null;
        // Reuses the holder stored in a recycled view's tag, so only a newly inflated view pays
        // for the id lookups.
        if(convertView==null){
            convertView=View.inflate(context, R.layout.shop_true_layout,null);
            holder=new ShopTrueAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ShopTrueAdapter.ViewHolder) convertView.getTag();
        }
        if(dataBeans.size()>0&&dataBeans!=null){
            holder.start_tv.setText(dataBeans.get(position).getSCityname());
            holder.stop_tv.setText(dataBeans.get(position).getDCityname());
            holder.ydh_tv.setText(dataBeans.get(position).getWaybillId());
            holder.hdh_tv.setText(dataBeans.get(position).getShippinglistId());
            holder.hwmc_tv.setText(dataBeans.get(position).getGoodsName());
            // Example: a distance of 35 shows as "35公里", and a unit price of 80 shows as "80【含税】".
            holder.ysjl_tv.setText(dataBeans.get(position).getDistance()+"公里");
            holder.cph_tv.setText(dataBeans.get(position).getCarNo());
            holder.hwzl_tv.setText(dataBeans.get(position).getTotalQuantity());
            holder.danjia.setText(dataBeans.get(position).getUnitPrice()+"【含税】");
            holder.lxfs_tv.setText(dataBeans.get(position).getUserMp());
            holder.jdsq_tv.setText(dataBeans.get(position).getWaybillTime());
            // Rebinding sets the tags again, so a recycled row reports its current position rather
            // than the one it was first drawn for.
            initListener(holder,position);
        }
        return convertView;
    }
    @Override
    public void onClick(View v) {
        // With no listener, clicks are dropped. The receiver gets the raw view and finds the row
        // position in the view's tag, which initListener set.
        if (listener != null) listener.click(v);
    }
    /**
     * Both views share this adapter as their listener, so the receiver must tell them apart by the
     * view it is handed, for example by its id.
     */
    private void initListener(ShopTrueAdapter.ViewHolder holder,int position) {
        holder.layout.setOnClickListener(this);
        holder.qrsh_tv.setOnClickListener(this);
        holder.layout.setTag(position);
        holder.qrsh_tv.setTag(position);
    }
    public interface AdapterClickListener{
        void click(View view);
    }
    static
    class ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.start_tv)
        TextView start_tv;
        @BindView(R.id.stop_tv)
        TextView stop_tv;
        @BindView(R.id.ydh_tv)
        TextView ydh_tv;
        @BindView(R.id.hdh_tv)
        TextView hdh_tv;
        @BindView(R.id.hwmc_tv)
        TextView hwmc_tv;
        @BindView(R.id.cph_tv)
        TextView cph_tv;
        @BindView(R.id.hwzl_tv)
        TextView hwzl_tv;
        @BindView(R.id.ysjl_tv)
        TextView ysjl_tv;
        @BindView(R.id.lxfs_tv)
        TextView lxfs_tv;
        @BindView(R.id.jdsq_tv)
        TextView jdsq_tv;
        @BindView(R.id.danjia)
        TextView danjia;
        @BindView(R.id.qrsh_tv)
        Button qrsh_tv;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
