package com.ixrotra.movie158.ui.mime.main;

import com.viterbi.common.base.IBaseView;

public interface MainView extends IBaseView {

    /**
     * url is the address first asked for. jsonContent is the second response serialized to JSON.
     */
    void queryJsonSuccess(String url, String jsonContent);
}
