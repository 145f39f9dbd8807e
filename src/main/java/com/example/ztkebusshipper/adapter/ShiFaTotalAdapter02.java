/*
 * Shows one list row per route summary entry: origin and destination area names, waybill count,
 * amount paid and weight in tons. getView reuses a row view and the holder stored in its tag, then
 * fills the text from the entry at that position. It also wires the row layout so that a tap opens
 * CensusTwoActivity with that entry's figures and area codes, plus the start time given at
 * construction. The tags value picks the weight label: "0" gives 实收, and anything else gives 实发.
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

import com.example.library.bean.ShiFaTotalBean;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.CensusTwoActivity;

import java.util.ArrayList;
import java.util.List;

public class ShiFaTotalAdapter02 extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this empty list with its argument, so getCount needs that argument
     * to be a real list. setData keeps the current list when it is given null.
     */
    private List<ShiFaTotalBean.ListAllBean.ListAll2Bean> beanList=new ArrayList<>();
    private String startTiem;
    private String tags;

    public ShiFaTotalAdapter02(Context context, List<ShiFaTotalBean.ListAllBean.ListAll2Bean> beanList ,String startTiem,String tags) {
        this.context = context;
        this.beanList = beanList;
        this.startTiem=startTiem;
        this.tags=tags;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    /**
     * Swaps in the new list and redraws. A null argument is ignored, so the old rows stay on
     * screen.
     */
    public void setData(List<ShiFaTotalBean.ListAllBean.ListAll2Bean> beanList){
        if(beanList!=null){
            this.beanList=beanList;
            notifyDataSetChanged();
        }
    }
    @Override
    public Object getItem(final int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A new row is inflated only when there is no view to recycle. A recycled view already
        // carries its holder in its tag, which skips the id lookups.
        if(convertView==null){
            convertView=View.inflate(context, R.layout.shop_detail_layout02,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        if(beanList.size()>0&&beanList!=null){
            // Example: an entry from area A to area B with 3 waybills, 1200 paid and 25 tons shows
            // "A - B", "运单3笔", "实付 1200 元", and "实收 25吨" when tags is "0".
            holder.timexqTv.setText(beanList.get(position).getSAreanoname()+" - "+beanList.get(position).getDAreanoname());
            holder.yundanxqTv.setText("运单"+beanList.get(position).getCountNumber()+"笔");
            holder.yufuxqTv.setText("实付 "+beanList.get(position).getMoneySum()+" 元");
            // tags is compared with equals, so it must be non-null whenever a row is drawn.
            if(tags.equals("0")){
                holder.yufdunTv.setText("实收 "+beanList.get(position).getWeightNumber()+"吨");
            }else {
                holder.yufdunTv.setText("实发 "+beanList.get(position).getWeightNumber()+"吨");
            }
            // A new listener is set on every bind and replaces the one left on a recycled row, so
            // the tap uses this call's position.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击信息
                    Intent intent=new Intent(context, CensusTwoActivity.class);
                    intent.putExtra("CountNumber",beanList.get(position).getCountNumber());
                    intent.putExtra("MoneySum",beanList.get(position).getMoneySum());
                    intent.putExtra("WeightNumber",beanList.get(position).getWeightNumber());
                    intent.putExtra("SAreanoname",beanList.get(position).getSAreanoname());
                    intent.putExtra("DAreanoname",beanList.get(position).getDAreanoname());
                    intent.putExtra("startTime",startTiem);
                    intent.putExtra("areanon",beanList.get(position).getSAreano());
                    intent.putExtra("dAreanon",beanList.get(position).getDAreano());
                    // This extra is always "1", whatever the adapter's own tags value is.
                    intent.putExtra("tag","1");
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    class ViewHolder{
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

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
