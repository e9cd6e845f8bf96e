package com.ixrotra.movie158.ui.mime.main;

import com.viterbi.common.base.IBaseView;

public interface MainView extends IBaseView {

    /**
     * searchKey is the user's original keyword. jsonContent is the second response serialized to
     * JSON.
     */
    void queryJsonSuccess(String searchKey, String jsonContent);
}
