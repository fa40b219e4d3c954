package com.norravio.mining.net.rx;

import com.norravio.mining.net.exception.ResponeThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Stream steps shared by every server call.
 */
public class RxTransformer {

    private RxTransformer() {
    }

    /**
     * Runs the call on the io scheduler and unwraps the response to its Data. A response with
     * Result false fails with a ResponeThrowable of its Status and Msg; a successful one with no
     * Data only completes, since RxJava 2 carries no null item.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> errorHandle() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(BaseResponse<T> response) {
                                if (!response.isResult()) {
                                    return Observable.error(new ResponeThrowable(response.getStatus(), response.getMsg()));
                                }
                                return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
                            }
                        });
            }
        };
    }
}
