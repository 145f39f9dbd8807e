/*
 * Lists order totals per period, each row holding its own nested list of route breakdowns. getView
 * fills the count, prepaid-sum and weight labels from a ListAllBean. It then gives the row's
 * NoScrollListView a new SendGoodsAdapter02 over that bean's getListAll2 entries, passing the
 * bean's time as the start time that each detail tap forwards. setData swaps the list unless the
 * new one is null.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.OrderstatistBean;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class SendGoodsAdapter extends BaseAdapter {
    private List<OrderstatistBean.ListAllBean> dataBeans = new ArrayList<>();
    private AdapterClickListener listener;
    private Context context;

    public SendGoodsAdapter(Context context, List<OrderstatistBean.ListAllBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    public void setData(List<OrderstatistBean.ListAllBean> dataBeans) {
        // A null list is ignored, leaving the previous rows on screen.
        if (dataBeans != null) {
            this.dataBeans = dataBeans;
            notifyDataSetChanged();
        }
    }

    public interface AdapterClickListener {
        void click(View v);
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.shop_detail_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (dataBeans.size() > 0 && dataBeans != null) {
            viewHolder.timeTv.setText(dataBeans.get(i).getTime());
            // Counts and totals are concatenated into labels, so a count of 3 reads "货单3笔" and a
            // money sum of 120 reads "预付 120 元".
            viewHolder.yundanTv.setText("货单" + dataBeans.get(i).getCountNumber() + "笔");
            viewHolder.yufuTv.setText("预付 " + dataBeans.get(i).getMoneySum() + " 元");
            viewHolder.yufaTv.setText("预发 " + dataBeans.get(i).getWeightNumber() + "吨");
            // A fresh inner adapter is built on every bind, so a recycled row never keeps the
            // previous row's breakdown.
            viewHolder.myList.setAdapter(new SendGoodsAdapter02(context, dataBeans.get(i).getListAll2(), dataBeans.get(i).getTime()));
        }
        return convertView;

    }

    /**
     * Row view cache whose package-private fields SendGoodsAdapter$ViewHolder_ViewBinding fills
     * when ButterKnife.bind runs.
     */
    class ViewHolder {
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.yundan_tv)
        TextView yundanTv;
        @BindView(R.id.yufu_tv)
        TextView yufuTv;
        @BindView(R.id.yufa_tv)
        TextView yufaTv;
        @BindView(R.id.myList)
        NoScrollListView myList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
