/*
 * Feeds a list of bank cards into an AdapterView, one card per row, showing bank name, card type,
 * icon and account number, plus a radio button for choosing the default card. The selection lives
 * in the states map, keyed by row position. A radio click sets only that position to true and
 * redraws the list, and each getView reads the map to set the check and its label. Taps on the
 * card body go unchanged to the AdapterClickListener, with the row position stored in the card's
 * tag.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.bean.UserCardsBean;
import com.example.ztkebusshipper.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;

public class AccountAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private ArrayList<UserCardsBean> dataBeans = new ArrayList<>();
    private AdapterClickListener listener;
    /**
     * A missing key counts as unchecked, so no row is selected before the first radio click.
     */
    public HashMap<Integer, Boolean> states = new HashMap();//保存当前的选的item

    public AccountAdapter(Context context, ArrayList<UserCardsBean> dataBeans, AdapterClickListener listener) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.listener = listener;
    }

    /**
     * A null list is ignored and the rows already shown stay.
     */
    public void setData(ArrayList<UserCardsBean> data) {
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
        // The id is just the position, so it does not follow a card when the list is replaced or
        // reordered.
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder kept in its tag instead of looking its views up again.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.account_item_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        String bankName = dataBeans.get(i).getBankName();
        holder.bank_name.setText(bankName);
        // Card type 0 shows the savings-card label, and any other value shows the credit-card
        // label.
        if (dataBeans.get(i).getCardtype()==0){
            holder.bank_type.setText("储蓄卡");
        }else{
            holder.bank_type.setText("信用卡");
        }
        String cardimage = dataBeans.get(i).getCardimage();
        holder.bank_icon.setImageURI(cardimage);
        String bankaccount2 = dataBeans.get(i).getBankaccount2();
        holder.bank_num.setText(bankaccount2);
        holder.bank_rbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every position is cleared first, so at most one card is selected. For example,
                // with three cards, clicking row 2 leaves {0:false, 1:false, 2:true}. After the
                // loop, i again means the row position captured from getView.
                for (int i = 0; i < getCount(); i++) {
                    states.put(i, false);
                }
                states.put(i, true);
                notifyDataSetChanged();
            }
        });
        if (states.get(i) == null || states.get(i) == false) {
            holder.bank_rbtn.setChecked(false);
        } else {
            holder.bank_rbtn.setChecked(true);
        }
        // The label follows the check state set just above: red text for the selected card, black
        // for the others.
        if (holder.bank_rbtn.isChecked()){
            holder.bank_rbtn_text.setText("已设为默认卡");
            holder.bank_rbtn_text.setTextColor(Color.RED);
        }else{
            holder.bank_rbtn_text.setText("设为默认卡");
            holder.bank_rbtn_text.setTextColor(Color.BLACK);
        }
        initListener(holder,i);
        return view;
    }


    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.click(view);
        }
    }

    private void initListener(ViewHolder holder,int i) {
        // One adapter instance listens on every card, and this tag is the only way the receiver
        // can tell which row was tapped.
        holder.cardView.setOnClickListener(this);
        holder.cardView.setTag(i);
    }


    static class ViewHolder {
        @BindView(R.id.bank_icon)
        SimpleDraweeView bank_icon;
        @BindView(R.id.bank_name)
        TextView bank_name;
        @BindView(R.id.bank_type)
        TextView bank_type;
        @BindView(R.id.bank_num)
        TextView bank_num;
        @BindView(R.id.bank_rbtn)
        RadioButton bank_rbtn;
        @BindView(R.id.bank_rbtn_text)
        TextView bank_rbtn_text;
        @BindView(R.id.cardView)
        CardView cardView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterClickListener {
        void click(View view);
    }

}
