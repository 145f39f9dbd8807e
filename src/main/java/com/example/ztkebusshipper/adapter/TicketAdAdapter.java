/*
 * Shows entries in a RecyclerView. Each card has route cities, shipping list id, goods name,
 * summed actual weight, amount, formula, publish date and a checkbox. The checkbox starts from
 * each entry's stored checked flag. A tap hands the position, the whole list and the checkbox to
 * the registered CheckBoxListener. setList only swaps the list, so the caller must trigger a
 * refresh itself.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.TickBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 代开发票的适配器
 */

public class TicketAdAdapter extends RecyclerView.Adapter<TicketAdAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<TickBean> list=new ArrayList<>();
    public CheckBoxListener checkBoxListener;

    public TicketAdAdapter(Context context) {
        this.mContext = context;
    }
    /**
     * There is no notifyDataSetChanged call here, so new rows appear only after the caller
     * notifies the adapter.
     */
    public void setList(ArrayList<TickBean> list){
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ad_ticket_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tickSfdTv.setText(list.get(position).getCityname());
        holder.tickMddTv.setText(list.get(position).getCityname2());
        holder.tickYdh.setText(list.get(position).getShippinglistId());
        holder.tickHwmc.setText(list.get(position).getGoodsName());
        holder.tickHwzl.setText(""+list.get(position).getActualweightSum());
        holder.tickKpje.setText(""+list.get(position).getMoney());
        holder.jsgsTv.setText(list.get(position).getFormula());
        holder.tickFbrq.setText(list.get(position).getPubTime());
        // The checked state is restored from the entry on every bind, so a recycled card does not
        // keep the previous entry's tick.
        holder.checkbox.setChecked(list.get(position).isCheCked());
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the box still toggles on screen, but nothing else happens.
                if (checkBoxListener != null) {
                    // Setting the checked value that was just read leaves the box as the tap left
                    // it. The listener then receives the position captured at bind time, the whole
                    // list and the box itself.
                    boolean checked = holder.checkbox.isChecked();
                    holder.checkbox.setChecked(checked);
                    checkBoxListener.check(position, list, holder.checkbox);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tick_sfd_tv)
        TextView tickSfdTv;
        @BindView(R.id.tick_mdd_tv)
        TextView tickMddTv;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.tick_ydh)
        TextView tickYdh;
        @BindView(R.id.tick_hwmc)
        TextView tickHwmc;
        @BindView(R.id.tick_hwzl)
        TextView tickHwzl;
        @BindView(R.id.tick_kpje)
        TextView tickKpje;
        @BindView(R.id.jsgs_tv)
        TextView jsgsTv;
        @BindView(R.id.tick_fbrq)
        TextView tickFbrq;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * The listener is also reachable through the public field, and calling this setter has the
     * same effect as assigning that field.
     */
    public void setCheckBoxListener(CheckBoxListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
    }

    public interface CheckBoxListener {
        void check(int position, List<TickBean> mBeans, CheckBox checkBox);
    }
}
