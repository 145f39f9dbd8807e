/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), written for this project
 * because no registry serves the library. Only the members the app calls. See SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

/** What a refresh/load-more listener is handed: the layout, to close its header or footer. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
