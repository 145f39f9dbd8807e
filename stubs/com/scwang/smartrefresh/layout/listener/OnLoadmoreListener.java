/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), written for this project.
 * Called when the user pulls the content up at its end (or SmartRefreshLayout.autoLoadmore()).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
