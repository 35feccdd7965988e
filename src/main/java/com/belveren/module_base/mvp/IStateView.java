package com.belveren.module_base.mvp;

import com.belveren.module_base.config.Config;

/**
 * A screen that swaps its content for a state page: an error (with the code and message), its
 * normal content, or the empty page of its kind.
 */
public interface IStateView {
    void onStateError(int code, String msg);

    void onStateNormal();

    void setStateEmpty(Config.PAGE_TYPE type);
}
