/*
 * Stand-in for AlphaTabs (com.yinglan.alphatabs), written for this project because no registry
 * serves the library. Not the library's code: only the members the app calls.
 *
 * What it does: one bottom-bar tab, a TextView (text and icon come from android:text and
 * android:drawableTop in the layout). When selected it is setSelected(true) and its text turns
 * blue; otherwise it keeps the layout's text colour. showNumber(n) draws n in a red badge at the
 * top right corner, and n <= 0 removes the badge. What it does not do: the icon alpha fading or
 * any app: attribute in XML.
 */
package com.yinglan.alphatabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlphaTabView extends TextView {
    private final ColorStateList normalColors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;

    public AlphaTabView(Context context) {
        this(context, null);
    }

    public AlphaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColors = getTextColors();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public void showNumber(int number) {
        this.number = number;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (normalColors != null) {
            setTextColor(selected ? ColorStateList.valueOf(Color.rgb(72, 137, 219)) : normalColors);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (number > 0) {
            float r = paint.getTextSize();
            float cx = getWidth() - r * 1.5f;
            paint.setColor(Color.RED);
            canvas.drawCircle(cx, r, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(number > 99 ? "99+" : String.valueOf(number), cx, r * 1.35f, paint);
        }
    }
}
