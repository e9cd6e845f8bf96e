// Replacement for the maker's framework (com.viterbi.common, not served): the presenter marker type.
package com.viterbi.common.base;

public interface IBasePresenter {
}
