/*
 * Shows a list of activity entries, one card per row with time, name and text, and reports card
 * taps to an AdapterClickListener. setData swaps in the backing list and asks for a redraw.
 * getView reuses row views through the holder kept in the view tag. It also stores the row
 * position in the card's tag, so the listener can tell which entry was tapped.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.ActicityBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.List;

public class AlreadActAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<ActicityBean.ListAllBean> dataBeans = new ArrayList<>();
    private AdapterClickListener listener;

    public AlreadActAdapter(Context context, List<ActicityBean.ListAllBean> dataBeans, AdapterClickListener listener) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.listener = listener;
    }

    /**
     * A null list is ignored and the rows already shown stay.
     */
    public void setData(List<ActicityBean.ListAllBean> data) {
        if (data != null) {
            this.dataBeans = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an entry when the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Inflating with a null parent means the row's root layout params from the XML are not
            // applied by a parent.
            view = View.inflate(context, R.layout.alread_a_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (dataBeans.size()>0&&dataBeans!=null) {


            holder.act_time.setText(dataBeans.get(position).getActTime());
            holder.act_title.setText(dataBeans.get(position).getActName());
            holder.act_context.setText(dataBeans.get(position).getActText());
            // The tag is reset on every bind, so a recycled card reports its current position and
            // not the one it showed before.
            initListener(holder, position);
        }
        return view;
    }


    @Override
    public void onClick(View view) {
        // Taps are dropped when the adapter was built without a listener.
        if (listener != null) {
            listener.click(view);
        }
    }

    private void initListener(ViewHolder holder, int position) {
        holder.message_cardview.setOnClickListener(this);
        holder.message_cardview.setTag(position);
    }


    static class ViewHolder {

        @BindView(R.id.act_time)
        TextView act_time;
        @BindView(R.id.act_title)
        TextView act_title;
        @BindView(R.id.act_context)
        TextView act_context;
        @BindView(R.id.message_cardview)
        CardView message_cardview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterClickListener {
        void click(View view);
    }

}
