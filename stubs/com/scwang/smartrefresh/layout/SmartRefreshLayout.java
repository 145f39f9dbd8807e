/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), written for this project
 * because no registry serves the library. Not the library's code: only the members the app calls.
 *
 * What it does: a FrameLayout around one content child (a list). When the user drags the content
 * down while it is at its top, releasing past a short distance calls the OnRefreshListener; when
 * the user drags it up while it is at its end, the OnLoadmoreListener (unless load-more is off).
 * While a refresh or load-more is open, a line of text is drawn over the top or bottom edge until
 * finishRefresh()/finishLoadmore() closes it.
 * Hooks for code and tests: autoRefresh() and autoLoadmore() act like the user's pull and call the
 * listener at once (synchronously), returning false when no listener is set (or load-more is off).
 * What it does not do: header/footer animations, styles, or any attribute in XML.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final float trigger;
    private float downY;
    private int pull; // 1 = pulling down to refresh, -1 = pulling up to load more, 0 = none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        trigger = 60 * density;
        paint.setColor(Color.GRAY);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /** Opens the header and calls the refresh listener, as a pull down does. */
    public boolean autoRefresh() {
        if (refreshListener == null) {
            return false;
        }
        refreshing = true;
        invalidate();
        refreshListener.onRefresh(this);
        return true;
    }

    /** Opens the footer and calls the load-more listener, as a pull up at the end does. */
    public boolean autoLoadmore() {
        if (!enableLoadmore || loadmoreListener == null) {
            return false;
        }
        loading = true;
        invalidate();
        loadmoreListener.onLoadmore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        invalidate();
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        invalidate();
        return this;
    }

    private boolean canScroll(int direction) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !canScroll(-1)) {
                    pull = 1;
                } else if (-dy > touchSlop && enableLoadmore && !canScroll(1)) {
                    pull = -1;
                }
                break;
            default:
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    onInterceptTouchEvent(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (pull == 0) {
                    pull = dy > 0 ? 1 : -1;
                }
                if (pull == 1 && dy > trigger && !canScroll(-1)) {
                    autoRefresh();
                } else if (pull == -1 && -dy > trigger && !canScroll(1)) {
                    autoLoadmore();
                }
                pull = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float line = paint.getTextSize() * 1.5f;
        if (refreshing) {
            canvas.drawText("正在刷新…", getWidth() / 2f, line, paint);
        }
        if (loading) {
            canvas.drawText("正在加载…", getWidth() / 2f, getHeight() - line / 2, paint);
        }
    }
}
