/*
 * Feeds a list view with one row per recharge-application entry, showing its time, amount, status,
 * remarks and voucher text. getView inflates the row layout only when no recycled view is passed
 * in. It keeps a ViewHolder in the row's tag, so reused rows skip the view lookups, and then
 * refills the holder's text views from the entry at the requested position. setData swaps the
 * backing list and asks the list view to redraw, which brings the next round of getView calls.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.library.bean.CapitalInfoBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.List;

public class CapitalInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Replaced wholesale by the constructor and by setData; the caller's list object is kept as
     * is, not copied, so changes the caller makes to it show up after the next redraw.
     */
    private List<CapitalInfoBean.EnterpriseaccountBean> enterpriseaccountList = new ArrayList<>();

    public CapitalInfoAdapter(Context context, List<CapitalInfoBean.EnterpriseaccountBean> list) {
        this.context = context;
        this.enterpriseaccountList = list;
    }

    /**
     * A null argument is ignored, so the old rows stay. Any other list, even an empty one,
     * replaces the current list and triggers notifyDataSetChanged.
     */
    public void setData(List<CapitalInfoBean.EnterpriseaccountBean> enterpriseaccountList) {
        if (enterpriseaccountList != null) {
            this.enterpriseaccountList = enterpriseaccountList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.enterpriseaccountList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.enterpriseaccountList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id. After setData, id 3 names whatever entry is now fourth
        // in the new list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // No recycled view is available, so a new row is built; its tag keeps the holder so later
        // calls for this view can reuse the bound text views.
        if (view == null) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.capital_item2_layout, null);
            viewHolder = new ViewHolder(inflate);
            inflate.setTag(viewHolder);
            view = inflate;
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        List<CapitalInfoBean.EnterpriseaccountBean> list = this.enterpriseaccountList;
        // Indexing happens only when the list has entries; the list view asks only for positions
        // below getCount.
        if (list != null && list.size() > 0) {
            String applicationTime = this.enterpriseaccountList.get(position).getApplicationTime();
            // Each getter's string goes straight into its view with no formatting; TextView shows
            // a null string as empty text.
            viewHolder.timeTv.setText(applicationTime);
            String appliedrechargeamount = this.enterpriseaccountList.get(position).getAppliedrechargeamount();
            viewHolder.moneyTv.setText(appliedrechargeamount);
            this.enterpriseaccountList.get(position).getCorporatename();
            String procestatus = this.enterpriseaccountList.get(position).getProcestatus();
            viewHolder.stateTv.setText(procestatus);
            this.enterpriseaccountList.get(position).getRechargerecordid();
            String remarks = this.enterpriseaccountList.get(position).getRemarks();
            viewHolder.infoTv.setText(remarks);
            String remittancevoucher = this.enterpriseaccountList.get(position).getRemittancevoucher();
            viewHolder.voucherTv.setText(remittancevoucher);
        }
        return view;
    }

    /**
     * Caches the row's text views so getView does not look them up on every call. ButterKnife.bind
     * fills the fields through the binding class whose name matches this holder.
     */
    static class ViewHolder {
        TextView infoTv;
        TextView moneyTv;
        TextView stateTv;
        TextView timeTv;
        TextView voucherTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterClickListener {
        void click(View v);
    }
}
