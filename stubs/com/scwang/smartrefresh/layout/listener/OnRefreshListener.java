/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), written for this project.
 * Called when the user pulls the content down (or SmartRefreshLayout.autoRefresh() is called).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
