/*
 * Presents SystemMessageBean.WaybillBean messages as rows. getView inflates not_read_layout for
 * new rows and keeps a ViewHolder in the tag for reuse, then fills in the creation time and
 * content of the bean at the requested position. The card and message_look both carry the row
 * position as a tag and forward clicks through this adapter to the AdapterClickListener supplied
 * at construction. setData replaces the list reference and asks the widget to redraw.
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

public class NotReadAdapter extends BaseAdapter implements View.OnClickListener{
    private Context context;
    /**
     * Overwritten by the constructor argument, so this adapter always reads the caller's list.
     */
    private List<SystemMessageBean.WaybillBean> dataBeans = new ArrayList<>();

    private AdapterClickListener listener;

    public NotReadAdapter(Context context, List<SystemMessageBean.WaybillBean> dataBeans, AdapterClickListener listener){
        this.context = context;
        this.dataBeans = dataBeans;
        this.listener = listener;
    }

    /**
     * A null list is ignored, leaving the displayed data and the list reference unchanged.
     */
    public void setData(List<SystemMessageBean.WaybillBean> dataBeans){
        if (dataBeans!=null) {
            this.dataBeans = dataBeans;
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
        // The id is the position, so it is stable only while the list stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a missing convertView leads to inflation and lookup. A recycled row already has its
        // holder in the tag.
        if (convertView==null){
            convertView = View.inflate(context, R.layout.not_read_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (dataBeans.size()>0&&dataBeans!=null){
            // Only time and content are written per row. message_look keeps whatever text the
            // layout gives it.
            viewHolder.message_time.setText(dataBeans.get(position).getCreatetime());
            viewHolder.message_context.setText(dataBeans.get(position).getContent());
            initListener(viewHolder,position);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Clicks reach the listener only if one was supplied. The view's id separates card from
        // message_look, and its Integer tag is the row position.
        if (listener!=null){
            listener.click(v);
        }
    }
    private void initListener(ViewHolder viewHolder, int position) {
        // One shared handler, with the same position tag on both views, refreshed on every bind so
        // recycled rows report their current position.
        viewHolder.message_cardview.setOnClickListener(this);
        viewHolder.message_cardview.setTag(position);
        viewHolder.message_look.setOnClickListener(this);
        viewHolder.message_look.setTag(position);
    }

    static class ViewHolder {
        @BindView(R.id.message_time)
        TextView message_time;
        @BindView(R.id.message_context)
        TextView message_context;
        @BindView(R.id.message_look)
        TextView message_look;
        @BindView(R.id.message_cardview)
        CardView message_cardview;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface AdapterClickListener{
        void click(View v);
    }

}
