/*
 * Lists groups of route entries, each keyed by a time value, and shows per row the group time, its
 * order count, and a nested non-scrolling list of routes. For every bind, getView builds a new
 * CancelWaybilAdpter02 from the group's sub-list and the group time. The nested adapter passes
 * that time on as the start time when a route row is opened.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.CancelWaibilBean;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class CancelWaybilAdpter extends BaseAdapter {
    private Context context;
    private List<CancelWaibilBean.ListAllBean> dataBeans = new ArrayList<>();
    private SendGoodsAdapter.AdapterClickListener listener;


    public CancelWaybilAdpter(Context context, List<CancelWaibilBean.ListAllBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;

    }

    /**
     * A null list is ignored and the current groups stay shown.
     */
    public void setData(List<CancelWaibilBean.ListAllBean> listAll) {
        if (listAll!=null) {
            this.dataBeans = listAll;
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
        // The id is only the position and does not follow a group across data changes.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.shop_detail_layout_c, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (dataBeans.size()>0&&dataBeans!=null) {

            holder.time.setText(dataBeans.get(i).getTime());
            // The count sits between a fixed prefix and suffix; for example, a count of 3 reads as
            // the prefix, then 3, then the suffix.
            holder.ydjbTv.setText("货单"+dataBeans.get(i).getCountNumber()+"笔");
            // Because a new nested adapter is created on each bind, a recycled row never keeps
            // showing the routes of the group it held before.
            holder.myList.setAdapter(new CancelWaybilAdpter02(context,dataBeans.get(i).getListAll2(),dataBeans.get(i).getTime()));
        }
        return view;
    }

    class ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.ydjb_tv)
        TextView ydjbTv;
        @BindView(R.id.myList)
        NoScrollListView myList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public interface AdapterClickListener {
        void click(View view);
    }

}
