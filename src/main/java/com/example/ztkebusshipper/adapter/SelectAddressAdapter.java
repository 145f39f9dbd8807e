/*
 * Feeds a ListView with one row per ProvenanceBean, showing the joined address, the contact name
 * and phone, and three action labels: setup, bianji and shanchu. getView reuses rows through the
 * ViewHolder in each row's tag. initListener makes the adapter the click listener of all three
 * labels and tags each one with the row position. onClick forwards the tapped view to the
 * AdapterClickListener, which can tell the actions apart by view id and find the row through
 * getTag. setData swaps the list and redraws.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.ProvenanceBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;

public class SelectAddressAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    /**
     * The caller's list, kept by reference and read on every getCount, getItem and getView.
     */
    private ArrayList<ProvenanceBean> provenanceBeans;
    private SelectAddressAdapter.AdapterClickListener listener;

    public SelectAddressAdapter(Context context, ArrayList<ProvenanceBean> provenanceBeans, SelectAddressAdapter.AdapterClickListener listener) {
        this.context = context;
        this.provenanceBeans = provenanceBeans;
        this.listener = listener;
    }

    public void setData(ArrayList<ProvenanceBean> provenanceBeans) {
        this.provenanceBeans = provenanceBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return provenanceBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return provenanceBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A new row is inflated, and its holder stored in the tag, only when no recycled view
            // is offered.
            convertView = View.inflate(context, R.layout.selectaddress_lv_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (provenanceBeans.size() > 0 && provenanceBeans != null) {
            // The four name parts are joined with no separator, so parts "A", "B", "C" and "D"
            // show as "ABCD", and a null part appears as "null" through string concatenation.
            viewHolder.region.setText(provenanceBeans.get(position).getPname() + provenanceBeans.get(position).getCname() + provenanceBeans.get(position).getAname() + provenanceBeans.get(position).getFreightYardName());
            viewHolder.name.setText(provenanceBeans.get(position).getLinkman());
            viewHolder.phone.setText(provenanceBeans.get(position).getContactTel());
            initListener(viewHolder, position);
        }
        return convertView;
    }

    private void initListener(SelectAddressAdapter.ViewHolder vh, int postion) {
        vh.setup.setOnClickListener(this);
        // All three labels share the same position tag and the same listener; the tags are
        // rewritten on each bind because rows are recycled.
        vh.setup.setTag(postion);
        vh.bianji.setOnClickListener(this);
        vh.bianji.setTag(postion);
        vh.shanchu.setOnClickListener(this);
        vh.shanchu.setTag(postion);
    }

    public interface AdapterClickListener {
        void click(View v);
    }

    @Override
    public void onClick(View v) {
        listener.click(v);
    }

    static

    class ViewHolder {
        @BindView(R.id.region)
        TextView region;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.setup)
        TextView setup;
        @BindView(R.id.bianji)
        TextView bianji;
        @BindView(R.id.shanchu)
        TextView shanchu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
