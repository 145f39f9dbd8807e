/*
 * Shows a history of supply entries as list rows. Each row has origin and destination city,
 * shipping list id, goods name, two quantities, freight yard name, distance, price and publish
 * time. The list starts empty and setList replaces it as a whole, then redraws. getView recycles
 * rows through the holder kept in each view's tag and copies the entry at that position into the
 * row.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.SupplyBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;

public class SupplyHistoryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so getCount returns 0 until setList is called. setList stores its argument
     * without a null check, so the list passed must be non-null.
     */
    private ArrayList<SupplyBean> list=new ArrayList<>();

    public SupplyHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setList(ArrayList<SupplyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if(convertView==null){
            // A new row is inflated only when there is no recycled view. Otherwise the holder
            // saved in the tag avoids repeated view lookups.
            convertView=View.inflate(context,R.layout.suphis_list_item,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        if(list.size()>0&&list!=null){
            holder.sfdTv.setText(list.get(position).getCityname());
            holder.mddTv.setText(list.get(position).getCityname2());
            holder.ydhTv.setText(list.get(position).getShippinglistId());
            holder.hwmcTv.setText(list.get(position).getGoodsName());
            // String concatenation turns the value, whatever its type, into its text form before
            // it reaches setText. The second quantity and the price are handled the same way.
            holder.hwzlTv.setText(""+list.get(position).getTotalQuantity());
            holder.hwylTv.setText(""+list.get(position).getTotalQuantity2());
            holder.hwkdTv.setText(list.get(position).getFreightYardname());
            holder.ysjlTv.setText(list.get(position).getSDistance());
            holder.ysdjTv.setText(""+list.get(position).getPrice());
            holder.fbrqTv.setText(list.get(position).getPubTime());
        }
        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.sfd_tv)
        TextView sfdTv;
        @BindView(R.id.mdd_tv)
        TextView mddTv;
        @BindView(R.id.ydh_tv)
        TextView ydhTv;
        @BindView(R.id.hwmc_tv)
        TextView hwmcTv;
        @BindView(R.id.hwzl_tv)
        TextView hwzlTv;
        @BindView(R.id.hwyl_tv)
        TextView hwylTv;
        @BindView(R.id.hwkd_tv)
        TextView hwkdTv;
        @BindView(R.id.ysjl_tv)
        TextView ysjlTv;
        @BindView(R.id.ysdj_tv)
        TextView ysdjTv;
        @BindView(R.id.fbrq_tv)
        TextView fbrqTv;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
