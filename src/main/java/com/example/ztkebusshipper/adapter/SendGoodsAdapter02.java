/*
 * Lists one period's route breakdowns, each row showing start and destination area names, order
 * count, prepaid sum and weight from a ListAll2Bean. Tapping a row opens CensusActivity with that
 * row's figures, both area names and codes, the period start time given at construction, and a
 * "tag" extra of "1". SendGoodsAdapter creates one instance per summary row. setData can swap the
 * list, but ignores null.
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

import com.example.library.bean.OrderstatistBean;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.CensusActivity;

import java.util.ArrayList;
import java.util.List;

public class SendGoodsAdapter02 extends BaseAdapter {
    private List<OrderstatistBean.ListAllBean.ListAll2Bean> beanList = new ArrayList<>();
    private Context context;
    /**
     * The parent row's time, forwarded unchanged as the "startTime" extra.
     */
    private String startTiem;

    public SendGoodsAdapter02(Context context, List<OrderstatistBean.ListAllBean.ListAll2Bean> beanList, String startTime) {
        this.context = context;
        this.beanList = beanList;
        this.startTiem = startTime;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    public void setData(List<OrderstatistBean.ListAllBean.ListAll2Bean> beanList) {
        if (beanList != null) {
            this.beanList = beanList;
            notifyDataSetChanged();
        }
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.shop_detail_layout02, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (beanList.size() > 0 && beanList != null) {
            // Start and destination names are joined with " - ", so "A" and "B" read "A - B".
            viewHolder.timexqTv.setText(beanList.get(position).getSAreanoname() + " - " + beanList.get(position).getDAreanoname());
            viewHolder.yundanxqTv.setText("货单" + beanList.get(position).getCountNumber() + "笔");
            viewHolder.yufuxqTv.setText("预付 " + beanList.get(position).getMoneySum() + " 元");
            viewHolder.yufdunTv.setText("预发 " + beanList.get(position).getWeightNumber() + "吨");
            // A new listener is attached on every bind, so a recycled row opens the details of its
            // current position rather than one it showed earlier.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is read from beanList at tap time, so after a setData the tap
                    // reflects whatever list is installed at that position.
                    Intent intent = new Intent(context, CensusActivity.class);
                    // Extras go under fixed keys that the receiving screen must read by the same
                    // names; "tag" is always set to "1" from here.
                    intent.putExtra("CountNumber", beanList.get(position).getCountNumber());
                    intent.putExtra("MoneySum", beanList.get(position).getMoneySum());
                    intent.putExtra("WeightNumber", beanList.get(position).getWeightNumber());
                    intent.putExtra("SAreanoname", beanList.get(position).getSAreanoname());
                    intent.putExtra("DAreanoname", beanList.get(position).getDAreanoname());
                    intent.putExtra("startTime", startTiem);
                    intent.putExtra("areanon", beanList.get(position).getSAreano());
                    intent.putExtra("dAreanon", beanList.get(position).getDAreano());
                    intent.putExtra("tag", "1");
                    context.startActivity(intent);
                }
            });
        }
        return convertView;

    }

    class ViewHolder {
        @BindView(R.id.timexq_tv)
        TextView timexqTv;
        @BindView(R.id.yundanxq_tv)
        TextView yundanxqTv;
        @BindView(R.id.yufuxq_tv)
        TextView yufuxqTv;
        @BindView(R.id.yufdun_tv)
        TextView yufdunTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
