package com.belveren.module_base.api.callback;

import com.belveren.module_base.api.ApiService;

import io.reactivex.Observable;

/**
 * Picks the request of an answer that has no NetBean envelope.
 */
public interface ApiCallbackCus<E> {
    Observable<E> call(ApiService service);
}
