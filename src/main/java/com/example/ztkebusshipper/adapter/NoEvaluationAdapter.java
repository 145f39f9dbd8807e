/*
 * Shows one row per EvalueBean. getView reuses a recycled row when offered, or else inflates
 * no_evaluation_item_layout and attaches a ViewHolder as its tag, and then writes the bean's
 * fields into the holder's text views. The row's qpjBtn carries its position as a tag and forwards
 * clicks through this adapter's onClick to the AdapterClickListener passed in. setData swaps in a
 * new list reference and asks the widget to redraw.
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

import com.example.library.bean.EvalueBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.List;

public class NoEvaluationAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Replaced by the constructor argument, so the initial empty list is never read.
     */
    private List<EvalueBean> noList = new ArrayList<>();
    private AdapterClickListener listener;
    public NoEvaluationAdapter(Context context, List<EvalueBean> noList, AdapterClickListener listener) {
        this.context = context;
        this.noList = noList;
        this.listener = listener;
    }

    /**
     * Null input leaves the current list and the display as they are.
     */
    public void setData(List<EvalueBean> noList) {
        if (noList!=null) {
            this.noList = noList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return noList.size();
    }

    @Override
    public Object getItem(int position) {
        return noList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids do not stay with a bean once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and view lookup happen only for new rows. A recycled row must already hold a
        // ViewHolder in its tag, or the cast on the else branch fails.
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.no_evaluation_item_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (noList.size()>0&&noList!=null){
            viewHolder.qdTv.setText(noList.get(position).getCityname());
            viewHolder.zdTv.setText(noList.get(position).getCityname2());
            // Unlike the contract list, this column takes its number from getWaybillId, and the
            // next fields come from getTotalQuantity and getTotal.
            viewHolder.ydhTv.setText(noList.get(position).getWaybillId());
            viewHolder.hwmcTv.setText(noList.get(position).getGoodsName());
            viewHolder.hwzzTv.setText(noList.get(position).getTotalQuantity());
            viewHolder.hwylTv.setText(noList.get(position).getTotal());
            viewHolder.hwkdTv.setText(noList.get(position).getFreightYardname());
            // The distance gets a fixed text suffix through concatenation, while the price below
            // is set as returned, with no suffix.
            viewHolder.ysjlTv.setText(noList.get(position).getSDistance()+"公里");
            viewHolder.ysjgTv.setText(noList.get(position).getPrice());
            initListener(viewHolder,position);
        }
        return convertView;
    }

    private void initListener(ViewHolder viewHolder, int position) {
        // The adapter itself is the one click handler for every row's button. Rewriting the tag on
        // each bind makes a recycled button report the position it shows now, not the one it was
        // created for.
        viewHolder.qpjBtn.setOnClickListener(this);
        viewHolder.qpjBtn.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // Forwards the raw view. The receiver gets the row position by casting getTag() to
        // Integer.
        if (listener!=null){
            listener.click(v);
        }
    }

    /**
     * A non-static inner class, so each holder also keeps a reference to the adapter that created
     * it.
     */
    class ViewHolder {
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
        @BindView(R.id.ysjl_tv)
        TextView ysjlTv;
        @BindView(R.id.ysjg_tv)
        TextView ysjgTv;
        @BindView(R.id.fbrq_tv)
        TextView fbrqTv;
        @BindView(R.id.qpj_btn)
        Button qpjBtn;
        /**
         * ButterKnife.bind fills the annotated fields through the generated binding class for this
         * holder. The Unbinder it returns is not kept.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface AdapterClickListener{
        void click(View v);
    }
}
