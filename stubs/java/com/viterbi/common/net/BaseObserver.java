// Replacement for the maker's framework (com.viterbi.common, not served): an observer of one
// request; a failure reaches onError, which tells the user by default.
package com.viterbi.common.net;

import com.viterbi.common.exception.ApiException;
import com.viterbi.common.utils.ToastUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver implements Observer<Object> {
    public abstract void onSuccess(Object o);

    public void onError(ApiException error) {
        ToastUtil.show(error.getMessage());
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Object o) {
        onSuccess(o);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onError(new ApiException(e));
    }

    @Override
    public void onComplete() {
    }
}
