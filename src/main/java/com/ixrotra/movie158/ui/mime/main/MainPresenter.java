/*
 * Loads a list in two steps. The first request to url returns a result whose data holds a second
 * address, and that address is fetched and handed to the view, tagged with the first url. A code
 * of 10000 means success. Any other code shows the server message, or a fallback text when the
 * message is empty.
 */
package com.ixrotra.movie158.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.utils.ToastUtil;
import com.ixrotra.movie158.entitys.VtbBaseResult;

public class MainPresenter extends BasePresenter<MainView> implements MainPresenterContract {
    public MainPresenter(MainView view) {
        super(view);
    }

    @Override
    public void queryMovies(final String url) {
        view.showLoadingDialog();
        request(api.query(url), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // The observer yields an untyped Object, so it is written back to JSON and parsed
                // again as VtbBaseResult.
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(o), VtbBaseResult.class);
                if (baseResult.getCode() == 10000) {
                    loadQueryResult(url, baseResult.getData().toString());
                } else {
                    ToastUtil.show(
                            StringUtils.isEmpty(baseResult.getMsg()) ?
                                    "数据请求失败,请重新打开app" : baseResult.getMsg()
                    );
                }
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
            }
        });
    }

    /**
     * Fetches dataUrl but reports the result under the url first asked for.
     */
    public void loadQueryResult(String url, String dataUrl) {
        request(api.query(dataUrl), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // Passing url rather than dataUrl lets the view tell which request this result
                // answers.
                view.queryJsonSuccess(url, gson.toJson(o));
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
            }
        });
    }
}
