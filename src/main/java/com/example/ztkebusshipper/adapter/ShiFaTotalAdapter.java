/*
 * Lists per-period totals of actual shipments or receipts, each row holding a nested list of
 * details. getView fills the order count, paid sum and weight from a ShiFaTotalBean.ListAllBean,
 * labelling the weight according to tags. It then sets the row's NoScrollListView to a new
 * ShiFaTotalAdapter02 over getListAll2, passing the row's time and the same tags. setData swaps
 * the list unless the new one is null.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.ShiFaTotalBean;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ShiFaTotalAdapter extends BaseAdapter {
    private List<ShiFaTotalBean.ListAllBean> dataBeans = new ArrayList<>();
    private SendGoodsAdapter.AdapterClickListener listener;
    private Context context;
    /**
     * Mode string set at construction; it must be non-null because getView calls equals on it, and
     * it is passed down to each inner adapter.
     */
    private String tags;

    public ShiFaTotalAdapter(Context context, List<ShiFaTotalBean.ListAllBean> dataBeans, String tags) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.tags = tags;
    }

    public void setData(List<ShiFaTotalBean.ListAllBean> dataBeans) {
        // Null input keeps the current list on screen.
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
            // A count of 5 reads "运单5笔", and a sum of 300 reads "实付 300 元".
            viewHolder.yundanTv.setText("运单" + dataBeans.get(i).getCountNumber() + "笔");
            viewHolder.yufuTv.setText("实付 " + dataBeans.get(i).getMoneySum() + " 元");
            // Only "0" selects the "实收" label; any other value, such as "1", selects "实发".
            if (tags.equals("0")) {
                viewHolder.yufaTv.setText("实收 " + dataBeans.get(i).getWeightNumber() + "吨");
            } else {
                viewHolder.yufaTv.setText("实发 " + dataBeans.get(i).getWeightNumber() + "吨");
            }
            // The inner adapter is rebuilt on every bind, so recycled rows show the details of
            // their current period.
            viewHolder.myList.setAdapter(new ShiFaTotalAdapter02(context, dataBeans.get(i).getListAll2(), dataBeans.get(i).getTime(), tags));
        }
        return convertView;

    }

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
