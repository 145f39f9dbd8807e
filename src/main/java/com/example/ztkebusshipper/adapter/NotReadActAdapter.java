/*
 * Lists ActicityBean.ListAllBean entries. getView inflates notread_a_layout with View.inflate for
 * new rows, reuses the ViewHolder kept in a recycled row's tag, and sets title, time and text from
 * the bean at the requested position. Two views per row, the card and act_look, carry the position
 * as a tag and send clicks through this adapter to the AdapterClickListener given at construction.
 * setData replaces the list reference and triggers a redraw.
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

public class NotReadActAdapter extends BaseAdapter implements View.OnClickListener{
    private Context context;
    /**
     * The constructor replaces this default with the caller's list. Later edits to that list
     * appear after notifyDataSetChanged.
     */
    private List<ActicityBean.ListAllBean> dataBeans = new ArrayList<>();
    private AdapterClickListener listener;

    public NotReadActAdapter(Context context, List<ActicityBean.ListAllBean> dataBeans, AdapterClickListener listener){
        this.context = context;
        this.dataBeans = dataBeans;
        this.listener = listener;
    }

    /**
     * Ignores null, keeping the previous list on screen.
     */
    public void setData(List<ActicityBean.ListAllBean> dataBeans){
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
        // The id equals the position, so it does not follow a bean when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is nothing to recycle. Reused rows return their
        // holder through the tag set here.
        if (convertView==null){
            convertView = View.inflate(context, R.layout.notread_a_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the three text fields are written from the bean. act_look is not given text here,
        // so it keeps what the layout gives it.
        if (dataBeans.size()>0&&dataBeans!=null){
            viewHolder.act_title.setText(dataBeans.get(position).getActName());
            viewHolder.act_time.setText(dataBeans.get(position).getActTime());
            viewHolder.act_context.setText(dataBeans.get(position).getActText());
            initListener(viewHolder,position);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is swallowed. Otherwise the view is passed on, and its id
        // tells card from act_look while its Integer tag gives the row.
        if (listener!=null){
            listener.click(v);
        }
    }
    private void initListener(ViewHolder viewHolder, int position) {
        // Both clickable views get the same handler and the same position tag. Both tags are reset
        // on every bind, so a recycled row never reports a stale position.
        viewHolder.message_cardview.setOnClickListener(this);
        viewHolder.message_cardview.setTag(position);
        viewHolder.act_look.setOnClickListener(this);
        viewHolder.act_look.setTag(position);
    }

    /**
     * Static nested holder with no link back to the adapter. Its five fields are filled by the
     * matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.act_time)
        TextView act_time;
        @BindView(R.id.act_title)
        TextView act_title;
        @BindView(R.id.act_context)
        TextView act_context;
        @BindView(R.id.act_look)
        TextView act_look;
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
