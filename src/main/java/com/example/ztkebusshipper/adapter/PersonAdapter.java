/*
 * Feeds a list-backed menu. getCount and getItem read the stored list, and item ids are simply
 * positions. getView inflates a row only when no recycled view is given, then fills the icon and
 * label from the bean at that position.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.bean.PersonBean;

import java.util.List;

/**
 * Rows of the profile menu: each PersonBean shows its icon and name.
 */
public class PersonAdapter extends BaseAdapter {
    private Context context;
    private List<PersonBean> list;

    public PersonAdapter(Context context, List<PersonBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it does not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as is, and both of its views are refilled below, so no stale
        // icon or text remains.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_person, parent, false);
        }
        // Reads the bean by position from the same list getCount sizes, so they stay consistent.
        PersonBean bean = list.get(position);
        ((ImageView) view.findViewById(R.id.person_icon)).setImageResource(bean.getIcon());
        ((TextView) view.findViewById(R.id.person_name)).setText(bean.getName());
        return view;
    }
}
