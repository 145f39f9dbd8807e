/*
 * Binds a list of TickBean tickets to RecyclerView rows of the no_ticket_item layout, one row per
 * bean, copying its text fields and checked flag into the holder's views. setList replaces the
 * whole list and redraws every row. A checkbox click hands the row position, the full list and the
 * checkbox itself to the CheckBoxListener given through setCheckBoxListener, and the adapter
 * itself never writes the new checked state back to the bean.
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

public class TicketNoAdapter extends RecyclerView.Adapter<TicketNoAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Starts empty, so getItemCount is 0 until setList is called.
     */
    private ArrayList<TickBean> list = new ArrayList<>();



    public CheckBoxListener checkBoxListener;

    public interface CheckBoxListener{
        void check(int position, List<TickBean> list,CheckBox checkBox);
    }

    public TicketNoAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object rather than a copy; it must not be null, since getItemCount
     * calls size() on it.
     */
    public void setList(ArrayList<TickBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.no_ticket_item, null);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tickSfdTv.setText(list.get(position).getCityname());
        holder.tickMddTv.setText(list.get(position).getCityname2());
        holder.tickYdh.setText(list.get(position).getWaybillId());
        holder.tickHwmc.setText(list.get(position).getGoodsName());
        // Concatenation yields a String, so the CharSequence overload of setText is used.
        holder.tickHwzl.setText(list.get(position).getActualweightSum() + "");
        holder.tickKpje.setText(list.get(position).getMoney() + "");
        holder.jsgsTv.setText(list.get(position).getFormula());
        holder.tickFbrq.setText(list.get(position).getPubTime());
        // Set from the bean on every bind, so a recycled row never keeps the previous row's tick.
        holder.checkbox.setChecked(list.get(position).isCheCked());

        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the box still toggles on screen, but nothing else learns of it.
                if (checkBoxListener != null){
                    // The click has already toggled the box, so isChecked is the new state, and
                    // setting it again leaves the box unchanged.
                    boolean isChecked = holder.checkbox.isChecked();
                    holder.checkbox.setChecked(isChecked);
                    checkBoxListener.check(position,list,holder.checkbox);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setCheckBoxListener(CheckBoxListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.jsgs_tv)
        TextView jsgsTv;
        @BindView(R.id.tick_kpje)
        TextView tickKpje;
        @BindView(R.id.tick_fbrq)
        TextView tickFbrq;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
