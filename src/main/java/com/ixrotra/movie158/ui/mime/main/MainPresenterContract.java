package com.ixrotra.movie158.ui.mime.main;

import com.viterbi.common.base.IBasePresenter;

public interface MainPresenterContract extends IBasePresenter {
    /**
     * Starts the two-request search. The result arrives in MainView.queryJsonSuccess.
     */
    void queryMovies(String keyword);
}
