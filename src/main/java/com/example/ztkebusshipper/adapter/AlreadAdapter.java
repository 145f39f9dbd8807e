/*
 * Shows a list of message entries, one card per row with creation time and content, and passes
 * card taps on to an AdapterClickListener. setData replaces the backing list and requests a
 * redraw. getView recycles row views through the holder kept in the view tag, and writes the row
 * position into the card's tag so the receiver of click can find the entry.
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

import com.example.library.bean.SystemMessageBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;
import java.util.List;

public class AlreadAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<SystemMessageBean.WaybillBean> dataBeans = new ArrayList<>();
    private AdapterClickListener listener;

    public AlreadAdapter(Context context, List<SystemMessageBean.WaybillBean> dataBeans, AdapterClickListener listener) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.listener = listener;
    }

    /**
     * A null list is ignored and the previous rows remain.
     */
    public void setData(List<SystemMessageBean.WaybillBean> data) {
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
        // The id is the position, so it changes meaning whenever the list is swapped.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.alread_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (dataBeans.size()>0&&dataBeans!=null) {

            // Both texts come from the entry at this position and are rewritten on each bind, so
            // recycled rows do not keep stale text.
            holder.message_time.setText(dataBeans.get(position).getCreatetime());
            holder.message_context.setText(dataBeans.get(position).getContent());
            initListener(holder, position);
        }
        return view;
    }


    @Override
    public void onClick(View view) {
        // Taps are silently dropped when no listener was passed in.
        if (listener != null) {
            listener.click(view);
        }
    }

    private void initListener(ViewHolder holder, int position) {
        // The tag is refreshed on every bind, so a reused card reports its current row.
        holder.message_cardview.setOnClickListener(this);
        holder.message_cardview.setTag(position);
    }


    static class ViewHolder {
        @BindView(R.id.message_time)
        TextView message_time;
        @BindView(R.id.message_context)
        TextView message_context;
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
