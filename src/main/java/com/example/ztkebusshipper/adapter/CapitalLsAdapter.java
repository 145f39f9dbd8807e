/*
 * Supplies a list view with one row per account-flow entry, each row showing nine string fields of
 * the entry. The row layout is inflated once per reusable view. A ViewHolder kept in the view's
 * tag then carries the bound text views from one getView call to the next, and each call only
 * refills text. setData swaps in a new list and calls notifyDataSetChanged, which starts a fresh
 * round of getCount and getView calls. All item data comes from the list passed to the constructor
 * or to setData.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.library.bean.CapitalLsBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.List;

public class CapitalLsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the caller, not copied; the constructor and setData replace the whole reference.
     */
    private List<CapitalLsBean.EnterpriseaccountBean> enterpriseaccountList = new ArrayList<>();

    public CapitalLsAdapter(Context context, List<CapitalLsBean.EnterpriseaccountBean> list) {
        this.context = context;
        this.enterpriseaccountList = list;
    }

    /**
     * Null leaves the current rows in place; an empty list clears the view, because getCount then
     * returns 0.
     */
    public void setData(List<CapitalLsBean.EnterpriseaccountBean> enterpriseaccountList) {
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
        // Ids are plain positions. With a new list, id 2 points at the new third entry, not the
        // old one.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A view passed in by the list view already carries a holder in its tag from an earlier
        // pass through this branch, so only fresh views need inflating and binding.
        if (view == null) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.capital_item1_layout, null);
            viewHolder = new ViewHolder(inflate);
            inflate.setTag(viewHolder);
            view = inflate;
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        List<CapitalLsBean.EnterpriseaccountBean> list = this.enterpriseaccountList;
        // The size check keeps get(position) from running on an empty list; in normal use the list
        // view asks only for positions below getCount.
        if (list != null && list.size() > 0) {
            // Every field is copied as raw text. A bean value of "100.00" appears exactly as
            // "100.00", and a null getter result shows as empty text.
            String balanceAfterChange = this.enterpriseaccountList.get(position).getBalanceAfterChange();
            viewHolder.bdhyeTv.setText(balanceAfterChange);
            String changeAmount = this.enterpriseaccountList.get(position).getChangeAmount();
            viewHolder.bdjeTv.setText(changeAmount);
            String enterpriseNam = this.enterpriseaccountList.get(position).getEnterpriseNam();
            viewHolder.czdxTv.setText(enterpriseNam);
            String fund = this.enterpriseaccountList.get(position).getFund();
            viewHolder.zjlxTv.setText(fund);
            String fundType = this.enterpriseaccountList.get(position).getFundType();
            viewHolder.zjlsTv.setText(fundType);
            String generationtime = this.enterpriseaccountList.get(position).getGenerationtime();
            viewHolder.sjTv.setText(generationtime);
            String initialAmount = this.enterpriseaccountList.get(position).getInitialAmount();
            viewHolder.qcjeTv.setText(initialAmount);
            String operation = this.enterpriseaccountList.get(position).getOperation();
            viewHolder.czmsTv.setText(operation);
            String operationobjectid = this.enterpriseaccountList.get(position).getOperationobjectid();
            viewHolder.ddbhTv.setText(operationobjectid);
        }
        return view;
    }

    /**
     * Carries the nine text views of one row between getView calls. The constructor fills them
     * through ButterKnife.bind, which finds the binding class by this holder's name.
     */
    static class ViewHolder {
        TextView bdhyeTv;
        TextView bdjeTv;
        TextView czdxTv;
        TextView czmsTv;
        TextView ddbhTv;
        TextView qcjeTv;
        TextView sjTv;
        TextView zjlsTv;
        TextView zjlxTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterClickListener {
        void click(View v);
    }
}
