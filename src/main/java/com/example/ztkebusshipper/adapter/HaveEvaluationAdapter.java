/*
 * Lists evaluated shipments in a ListView, one inflated row per entry of the held list. getView
 * reuses a row's ViewHolder through the view tag and labels the number field by the entry's ident.
 * It then copies the origin and destination cities, the id, the evaluation text and the star
 * rating into the first set of views. setData swaps the list without notifying the ListView, so
 * rows refresh only once notifyDataSetChanged is called.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.HaveBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.List;

public class HaveEvaluationAdapter extends BaseAdapter {
    private Context context;
    private List<HaveBean.ListBean> haveList = new ArrayList<>();

    public HaveEvaluationAdapter(Context context, List<HaveBean.ListBean> list) {
        this.context = context;
        this.haveList=list;
    }

    public void setData(List<HaveBean.ListBean> list) {
        this.haveList = list;
    }

    @Override
    public int getCount() {
        return haveList.size();
    }

    @Override
    public Object getItem(int position) {
        return haveList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HaveEvaluationAdapter.ViewHolder holder = null;
        // A recycled row already carries its holder in its tag; only a fresh inflation needs
        // binding.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.have_evaluation_item_layout,null);
            holder = new HaveEvaluationAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (HaveEvaluationAdapter.ViewHolder) view.getTag();
        }
        // Ident 0 picks the waybill-number label; any other value picks the goods-number label.
        if (haveList.get(position).getIdent()==0){
            holder.shop_num.setText("运单号： ");
        }else {
            holder.shop_num.setText("货单号： ");
        }
        if (haveList.size() > 0 &&haveList!=null) {
            holder.qdTv.setText(haveList.get(position).getCityname());
            holder.zdTv.setText(haveList.get(position).getCityname2());
            holder.ydhTv.setText(haveList.get(position).getReleaseSourceId2());
            holder.hwmcTv.setText(haveList.get(position).getEvaluationContent());
            holder.mRatingBarw.setRating(haveList.get(position).getRatingStar());
        }

        return view;
    }

    static
    class ViewHolder {
        @BindView(R.id.qd_tv)
        TextView qdTv;
        @BindView(R.id.zd_tv)
        TextView zdTv;
        @BindView(R.id.ydh_tv)
        TextView ydhTv;
        @BindView(R.id.hwmc_tv)
        TextView hwmcTv;
        @BindView(R.id.mRatingBarw)
        RatingBar mRatingBarw;
        @BindView(R.id.qd_tv2)
        TextView qdTv2;
        @BindView(R.id.zd_tv2)
        TextView zdTv2;
        @BindView(R.id.ydh_tv2)
        TextView ydhTv2;
        @BindView(R.id.hwmc_tv2)
        TextView hwmcTv2;
        @BindView(R.id.mRatingBarw2)
        RatingBar mRatingBarw2;
        @BindView(R.id.shop_num)
        TextView shop_num;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
