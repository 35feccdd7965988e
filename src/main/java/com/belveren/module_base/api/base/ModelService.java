package com.belveren.module_base.api.base;

import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.callback.ApiCallback;
import com.belveren.module_base.api.callback.ApiCallbackCus;
import com.belveren.module_base.api.convert.MyGsonConverterFactory;
import com.belveren.module_base.api.exception.ApiException;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.config.Config;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the ApiService requests on Config.BASE_HOST: the call runs on the io scheduler and its
 * answer arrives on the main thread.
 */
public class ModelService {
    private static final OkHttpClient client = new OkHttpClient();
    private static String host;
    private static ApiService service;
    private static ApiService plainService;

    /** The services for the current Config.BASE_HOST; built again when the host changes. */
    private static synchronized void build() {
        if (service != null && Config.BASE_HOST.equals(host)) {
            return;
        }
        host = Config.BASE_HOST;
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(host + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        service = builder.addConverterFactory(MyGsonConverterFactory.create()).build().create(ApiService.class);
        plainService = new Retrofit.Builder()
                .baseUrl(host + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
    }

    public static ApiService getService() {
        build();
        return service;
    }

    /**
     * A request answered in the NetBean envelope. An answer that is not ok comes out as onNext
     * with the server's code and message (and no data), so the subscriber tells it from a
     * transport failure, which comes out as onError.
     */
    public static <T> Observable<NetBean<T>> doEntityRequest(Class<T> type, ApiCallback<T> callback) {
        return doRequest(callback);
    }

    public static <T> Observable<NetBean<T>> doRequest(ApiCallback<T> callback) {
        return Observable.defer(() -> callback.call(getService()))
                .onErrorResumeNext((Throwable e) -> e instanceof ApiException
                        ? Observable.just(new NetBean<T>(((ApiException) e).getCode(), e.getMessage(), null))
                        : Observable.<NetBean<T>>error(e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** A request whose answer is plain JSON without the envelope. */
    public static <E> Observable<E> doCustomRequestAlex(ApiCallbackCus<E> callback) {
        return Observable.defer(() -> {
                    build();
                    return callback.call(plainService);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
