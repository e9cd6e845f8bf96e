// Replacement for the maker's framework (com.viterbi.common, not served): a view a presenter talks to.
package com.viterbi.common.base;

public interface IBaseView {
    void showLoadingDialog();

    void hideLoading();
}
