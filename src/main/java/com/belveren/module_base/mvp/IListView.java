package com.belveren.module_base.mvp;

import java.util.List;

/**
 * A paged list screen (BaseListActivity, BaseListFragment): AbsPresenter.doBaseListRequest hands
 * it each page it loads.
 */
public interface IListView<T> {
    void setData(List<T> list, int currentPage, boolean isLastPage, int childTotalCount);
}
