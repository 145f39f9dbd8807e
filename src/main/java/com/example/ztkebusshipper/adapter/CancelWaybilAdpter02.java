/*
 * Lists the route entries of one time group. Each row shows origin and destination area names and
 * an order count, and tapping a row opens CensusActivity with that route's data. The time passed
 * to the constructor is shared by every row and sent in the intent as the start time.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.CancelWaibilBean;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.CensusActivity;

import java.util.ArrayList;
import java.util.List;

public class CancelWaybilAdpter02 extends BaseAdapter {
    private Context context;
    private List<CancelWaibilBean.ListAllBean.ListAll2Bean> beanList = new ArrayList<>();
    /**
     * This is the parent group's time, fixed for the adapter's life, as setData replaces only the
     * list.
     */
    private String startTiem;

    public CancelWaybilAdpter02(Context context, List<CancelWaibilBean.ListAllBean.ListAll2Bean> listAll2, String time) {
        this.context = context;
        this.beanList = listAll2;
        this.startTiem =time;

    }


    @Override
    public int getCount() {
        return beanList.size();
    }

    /**
     * A null list is ignored, and the current routes stay shown.
     */
    public void setData(List<CancelWaibilBean.ListAllBean.ListAll2Bean> listAll2) {
        if (listAll2!=null) {
            this.beanList = listAll2;
            notifyDataSetChanged();
        }

    }
    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.shop_item_layout_c02, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (beanList.size()>0&&beanList!=null) {
            // Formats as origin name, a spaced dash, then destination name; for example, origin A
            // and destination B read "A - B".
            holder.time.setText(beanList.get(position).getSAreanoname()+" - "+beanList.get(position).getDAreanoname());
            holder.ydjbTv.setText("货单"+beanList.get(position).getCountNumber()+"笔");
            // A new listener is set on every bind, so a recycled row opens its current route. It
            // reads beanList by the captured position at tap time, so it sees whatever list
            // setData last installed.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extras are the route's count, the origin and destination names, the
                    // origin and destination codes, the shared start time, and a tag fixed at "0".
                    Intent intent = new Intent(context, CensusActivity.class);
                    intent.putExtra("CountNumber",beanList.get(position).getCountNumber());
                    intent.putExtra("SAreanoname",beanList.get(position).getSAreanoname());
                    intent.putExtra("DAreanoname",beanList.get(position).getDAreanoname());
                    intent.putExtra("startTime",startTiem);
                    intent.putExtra("areanon",beanList.get(position).getSAreano());
                    intent.putExtra("dAreanon",beanList.get(position).getDAreano());
                    intent.putExtra("tag","0");
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.ydjb_tv)
        TextView ydjbTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
