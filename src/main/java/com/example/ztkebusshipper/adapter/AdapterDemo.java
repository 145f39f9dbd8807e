/*
 * Supplies banner pages from a list of drawable resource ids. Each page is a new inflation of the
 * test layout, with its image view set to the id at that position.
 */
package com.example.ztkebusshipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.ztkebusshipper.R;
import com.github.wanglu1209.bannerlibrary.BannerPagerAdapter;

import java.util.List;

public class AdapterDemo extends BannerPagerAdapter {
    private Context mContext;
    private List<Integer> data;


    public AdapterDemo(Context context, List<Integer> data) {
        super(context, data);
        this.mContext = context;
        this.data = data;
    }

    @Override
    public View setView(int position) {

        // No view is reused, so every call inflates and returns a new page.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.test, null);

        ((ImageView)inflate.findViewById(R.id.iv)).setImageResource(data.get(position));


        return inflate;
    }

}
