// Replacement for the maker's framework (com.viterbi.common, not served): a presenter with the
// network API, Gson and a request helper that ends the view's loading dialog.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.net.ApiService;
import com.viterbi.common.net.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V view;
    protected ApiService api = ApiService.Factory.get();
    protected Gson gson = new Gson();

    public BasePresenter(V view) {
        this.view = view;
    }

    protected <T> void request(Observable<T> observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .subscribe(observer);
    }
}
