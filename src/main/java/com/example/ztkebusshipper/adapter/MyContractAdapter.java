/*
 * Supplies list rows built from AgreeMentBean items. getView inflates my_contract_item_layout only
 * when no recycled row is offered, keeps the bound views in a ViewHolder stored as the row's tag,
 * and copies the bean's fields into them for the requested position. Each row's htBtn carries its
 * position as its tag and sends clicks through this adapter's onClick to the AdapterClickListener
 * given at construction. The listener reads the tag to find the item. setData replaces the list
 * reference, without copying it, and tells the widget to redraw.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.AgreeMentBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;

public class MyContractAdapter extends BaseAdapter implements View.OnClickListener{
    private Context context;
    /**
     * The empty default is overwritten by the constructor, so the list in use is always the
     * caller's own object and later changes to it show up after notifyDataSetChanged.
     */
    private ArrayList<AgreeMentBean> myContractList = new ArrayList<>();
    private AdapterClickListener listener;

    public MyContractAdapter(Context context, final ArrayList<AgreeMentBean> myContractList , final AdapterClickListener listener){
        this.context = context;
        this.myContractList = myContractList;
        this.listener = listener;
    }

    /**
     * A null argument is ignored, keeping the current list and skipping the redraw.
     */
    public void setData(ArrayList<AgreeMentBean> myContractList){
        if (myContractList!=null) {
            this.myContractList = myContractList;
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        // The row count the widget asks for comes straight from the list, so getItem and getView
        // only get positions from 0 to size-1.
        return myContractList.size();
    }

    @Override
    public Object getItem(int position) {
        return myContractList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after setData the same id may point at a different bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder is attached as the tag; reused rows bring their holder back through getTag, which
        // is why every row must carry one.
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.my_contract_item_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (myContractList.size()>0&&myContractList!=null){
            viewHolder.qdTv.setText(myContractList.get(position).getCityname());
            viewHolder.zdTv.setText(myContractList.get(position).getCityname2());
            viewHolder.ydhTv.setText(myContractList.get(position).getShippinglistId());
            viewHolder.hwmcTv.setText(myContractList.get(position).getGoodsName());
            viewHolder.hwzzTv.setText(myContractList.get(position).getTotalQuantity());
            viewHolder.hwylTv.setText(myContractList.get(position).getTotalQuantity2());
            viewHolder.hwkdTv.setText(myContractList.get(position).getFreightYardname());
            // The distance value is joined with a fixed text suffix by string concatenation, so a
            // numeric distance of 12 shows as "12" followed by that suffix.
            viewHolder.ysjlTv2.setText(myContractList.get(position).getSDistance()+"公里");
            viewHolder.ysjgTv.setText(myContractList.get(position).getPrice()+"【含税】");
            viewHolder.fbrqTv.setText(myContractList.get(position).getPubTime());
            initListener(viewHolder,position);
        }
        return convertView;
    }

    private void initListener(ViewHolder viewHolder, int position) {
        // Every row shares this adapter as its click handler, and the tag is rewritten on each
        // bind. A recycled button first shown at position 3 and later at position 7 reports 7. The
        // tag is a boxed Integer.
        viewHolder.htBtn.setOnClickListener(this);
        viewHolder.htBtn.setTag(position);
    }

    /**
     * Static, so a holder keeps no reference to the adapter and only keeps the views its binding
     * class assigns.
     */
    static class ViewHolder {
        @BindView(R.id.qd_tv)
        TextView qdTv;
        @BindView(R.id.zd_tv)
        TextView zdTv;
        @BindView(R.id.ydh_tv)
        TextView ydhTv;
        @BindView(R.id.hwmc_tv)
        TextView hwmcTv;
        @BindView(R.id.hwzz_tv)
        TextView hwzzTv;
        @BindView(R.id.hwyl_tv)
        TextView hwylTv;
        @BindView(R.id.hwkd_tv)
        TextView hwkdTv;
        @BindView(R.id.ysjl_tv2)
        TextView ysjlTv2;
        @BindView(R.id.ysjg_tv)
        TextView ysjgTv;
        @BindView(R.id.fbrq_tv)
        TextView fbrqTv;
        @BindView(R.id.ht_btn)
        Button htBtn;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Clicks are dropped when no listener was given. Otherwise the clicked view is passed on
     * unchanged, and its Integer tag holds the row position.
     */
    @Override
    public void onClick(View v) {
        if (listener!=null){
            listener.click(v);
        }
    }

    public interface AdapterClickListener{
        void click(View v);
    }
}
