package com.belveren.module_base.mvp;

/**
 * A screen that shows a loading indicator while a request it started is under way.
 */
public interface IPostLoadingView {
    void showPostLoading();

    void hidePostLoading();
}
