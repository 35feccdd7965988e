// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the refresh-layout interface handed to OnRefreshListener.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    /** Shows the refreshing header and calls the refresh listener, as a pull would. */
    boolean autoRefresh();

    /** Hides the refreshing header and puts the content back in place. */
    RefreshLayout finishRefresh();
}
