/*
 * Feeds a ListView with one row per OptionsBean, showing route, vehicle type and length, load,
 * contact phone, creation time and a status label. getView reuses recycled rows through the
 * ViewHolder kept in each row's tag and fills the labels. It then registers the adapter itself as
 * click listener on the row's xq_ll area, with the row position as that view's tag. onClick hands
 * the view to the AdapterClickListener given at construction, which can read the position back
 * with getTag. setData swaps the list and asks the list view to redraw.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.OptionsBean;
import com.example.ztkebusshipper.R;

import java.util.List;

public class OptionsListAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Holds the caller's list by reference; setData replaces it, and getCount, getItem and getView
     * read it directly.
     */
    private List<OptionsBean> optionsBeans;
    private OptionsListAdapter.AdapterClickListener listener;

    public OptionsListAdapter(Context context, List<OptionsBean> optionsBeans, OptionsListAdapter.AdapterClickListener listener) {
        this.context = context;
        this.optionsBeans = optionsBeans;
        this.listener = listener;
    }

    public void setData(List<OptionsBean> optionsBeans) {
        this.optionsBeans = optionsBeans;
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped xq_ll view, whose tag is the Integer row position set in initListener.
     */
    public interface AdapterClickListener {
        void click(View v);
    }

    @Override
    public void onClick(View v) {
        listener.click(v);
    }

    @Override
    public int getCount() {
        return optionsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return optionsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when setData installs a different list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Only a freshly inflated row gets a new ViewHolder; storing it in the tag lets later
            // binds of a recycled row skip the id lookups.
            convertView = View.inflate(context, R.layout.options_lv_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (optionsBeans.size() > 0 && optionsBeans != null) {
            viewHolder.provenance.setText(optionsBeans.get(position).getPlace());
            viewHolder.destination.setText(optionsBeans.get(position).getDestination());
            viewHolder.type.setText(optionsBeans.get(position).getCarttypeName());
            viewHolder.longs.setText(optionsBeans.get(position).getVehicleLenName());
            // The load is joined to the ton suffix by string concatenation, so a max load of 10
            // shows as "10吨".
            viewHolder.weight.setText(optionsBeans.get(position).getMaxLoad() + "吨");
            viewHolder.phone.setText(optionsBeans.get(position).getLinkmanMp());
            viewHolder.time.setText(optionsBeans.get(position).getCreatetime());
            // vstate 0 shows "发布中", 1 shows "已过期", and any other value, such as 2 or -1, falls
            // through to "已取消".
            if (optionsBeans.get(position).getVstate() == 0) {
                viewHolder.type2.setText("发布中");
            } else if (optionsBeans.get(position).getVstate() == 1) {
                viewHolder.type2.setText("已过期");
            } else {
                viewHolder.type2.setText("已取消");
            }
            initListener(viewHolder, position);
        }
        return convertView;
    }

    private void initListener(OptionsListAdapter.ViewHolder vh, int postion) {
        vh.xqLl.setOnClickListener(this);
        // The tag is rewritten on every bind, because a recycled row would otherwise report the
        // position it showed before.
        vh.xqLl.setTag(postion);
    }

    /**
     * Caches the row's views; the matching _ViewBinding class in this package writes these fields
     * directly, so making them private would stop it compiling.
     */
    static

    class ViewHolder {
        @BindView(R.id.provenance)
        TextView provenance;
        @BindView(R.id.destination)
        TextView destination;
        @BindView(R.id.xq_ll)
        LinearLayout xqLl;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.longs)
        TextView longs;
        @BindView(R.id.weight)
        TextView weight;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.type2)
        TextView type2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
