/*
 * Feeds invoice-title rows to a RecyclerView and keeps a single selection in checkedPosition. Each
 * bind checks the radio button only for the stored position. A click forwards the position to the
 * listener first, then stores it and rebinds all rows, so the previous choice is unchecked. The
 * listener must be set before any click, since onClick calls it directly.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.library.bean.PayableBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one invoice title per row next to a radio button. A click reports the row position to the
 * callback set through setInfoMenuItemClick and leaves that row alone checked.
 */
public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder> {
    private List<PayableBean.WaybillBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * -1 matches no row, so nothing is checked until the first click.
     */
    private int checkedPosition = -1;

    public InvoiceAdapter(List<PayableBean.WaybillBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        View view = LayoutInflater.from(mContext).inflate(R.layout.invoice_item_layout, null);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.invoice_tv.setText(list.get(position).getInvoiceRise());
        // Setting the state on every bind clears a check left on a recycled holder.
        holder.invoice_rb.setChecked(position == checkedPosition);
        holder.invoice_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInfoMenuItemClick.infoMenuItemClick(position);
                checkedPosition = position;
                // notifyDataSetChanged rebinds every visible row. For example, clicking row 2
                // after row 0 unchecks row 0 and checks row 2.
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton invoice_rb;
        TextView invoice_tv;
        public ViewHolder(View itemView) {
            super(itemView);
            invoice_rb = (RadioButton) itemView.findViewById(R.id.invoice_rb);
            invoice_tv = (TextView) itemView.findViewById(R.id.invoice_tv);
        }
    }

    InfoMenuItemClick mInfoMenuItemClick;
    public void setInfoMenuItemClick(InfoMenuItemClick _mInfoMenuItemClick) {
        this.mInfoMenuItemClick = _mInfoMenuItemClick;
    }
    public interface InfoMenuItemClick {
        void infoMenuItemClick(int i);
    }
}
