package com.ixrotra.movie158.ui.mime.main;

import com.viterbi.common.base.IBasePresenter;

public interface MainPresenterContract extends IBasePresenter {
    /**
     * Starts the two-request lookup of one list. The result arrives in MainView.queryJsonSuccess.
     */
    void queryMovies(String url);
}
