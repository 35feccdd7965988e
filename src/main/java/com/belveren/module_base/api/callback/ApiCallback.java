package com.belveren.module_base.api.callback;

import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.model.NetBean;

import io.reactivex.Observable;

/**
 * Picks the request to make on the service, e.g. {@code service -> service.userInfo(token)}.
 */
public interface ApiCallback<T> {
    Observable<NetBean<T>> call(ApiService service);
}
