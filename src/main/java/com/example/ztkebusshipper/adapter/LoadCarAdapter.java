/*
 * Shows InvoiceBean entries as ListView rows with route, goods, quantities, distance, taxed price,
 * publish date and an order-state label. getView reuses holders through the view tag and fills the
 * row. From shippingstate it picks the state text and whether the contract button shows. It then
 * tags the two buttons and the row layout with the position. The adapter is the click listener for
 * all three and forwards each clicked view to the AdapterClickListener, which can read the
 * position back from the tag. setData replaces the list and refreshes the ListView.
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

import com.example.library.bean.InvoiceBean;
import com.example.ztkebusshipper.R;

import java.util.ArrayList;

public class LoadCarAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Receives every click from type2, type3 and itemLayout. It must be non-null before a row is
     * clicked.
     */
    private AdapterClickListener listener;
    ArrayList<InvoiceBean> invoiceBeans;

    public LoadCarAdapter(Context _contexts, ArrayList<InvoiceBean> bean, AdapterClickListener _listener) {
        context = _contexts;
        invoiceBeans = bean;
        this.listener = _listener;
    }

    public void setData(ArrayList<InvoiceBean> datas) {
        invoiceBeans = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return invoiceBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return invoiceBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.wallib_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (invoiceBeans.size() > 0 && invoiceBeans != null) {
            holder.provenance.setText(invoiceBeans.get(position).getCityname());
            holder.destination.setText(invoiceBeans.get(position).getCityname2());
            holder.type.setText(invoiceBeans.get(position).getShippinglistId());
            holder.longs.setText(invoiceBeans.get(position).getGoodsName());
            holder.weight.setText(invoiceBeans.get(position).getTotalQuantity());
            holder.phone.setText(invoiceBeans.get(position).getTotalQuantity2());
            // Distance is shown with a kilometre suffix, so 12 becomes "12公里". Price gets a yuan
            // sign and a tax-included tag.
            holder.distance.setText(invoiceBeans.get(position).getSDistance() + "公里");
            holder.price.setText("¥" + invoiceBeans.get(position).getPrice() + "【含税】");
            // Only the text before the first space is kept, so a value "d t" shows "d"; a value
            // with no space shows whole.
            String s = invoiceBeans.get(position).getPubTime();
            String[] split = s.split(" ");
            holder.time.setText(split[0]);
            int shippingstate = invoiceBeans.get(position).getShippingstate();
            // 复用的视图可能隐藏了合同按钮
            holder.type3.setVisibility(View.VISIBLE);
            // States 0, 5, 6 and 7 hide the contract button; states 1 to 4 show it as "查看合同". Any
            // other value leaves type2 with whatever text it last held from an earlier row.
            if (shippingstate == 0) {
                holder.type3.setVisibility(View.GONE);
                holder.type2.setText("待审核");
            } else if (shippingstate == 1) {
                holder.type3.setText("查看合同");
                holder.type2.setText("发布中");
            } else if (shippingstate == 2) {
                holder.type3.setText("查看合同");
                holder.type2.setText("运输中");
            } else if (shippingstate == 3) {
                holder.type3.setText("查看合同");
                holder.type2.setText("待支付");
            } else if (shippingstate == 4) {
                holder.type3.setText("查看合同");
                holder.type2.setText("已完成");
            } else if (shippingstate == 5) {
                holder.type3.setVisibility(View.GONE);
                holder.type2.setText("已取消");
            } else if (shippingstate == 6) {
                holder.type3.setVisibility(View.GONE);
                holder.type2.setText("已过期");
            } else if (shippingstate == 7) {
                holder.type3.setVisibility(View.GONE);
                holder.type2.setText("已拒绝");
            }
            // Listeners are reattached on each bind because the position tag changes when the row
            // is recycled.
            initListener(holder, position);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        listener.click(view);
    }

    /**
     * The tag stores the row position as an Integer, so the click handler can map the clicked view
     * back to invoiceBeans.
     */
    private void initListener(ViewHolder holder, int position) {
        holder.type2.setOnClickListener(this);
        holder.type2.setTag(position);
        holder.type3.setOnClickListener(this);
        holder.type3.setTag(position);
        holder.itemLayout.setOnClickListener(this);
        holder.itemLayout.setTag(position);

    }

    //订单状态：0 待审核 1 发布中 2 运输中 3 待支付 4：已完成  5：已取消 6：已过期 7：已拒绝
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
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.type2)
        TextView type2;
        @BindView(R.id.type3)
        TextView type3;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback that gets the clicked view: the view id tells which control was clicked, and the
     * tag tells its row.
     */
    public interface AdapterClickListener {
        void click(View view);
    }
}
