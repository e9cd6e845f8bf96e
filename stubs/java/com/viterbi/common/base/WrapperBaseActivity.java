// Replacement for the maker's framework (com.viterbi.common, not served): the activity base the
// inner screens extend.
package com.viterbi.common.base;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends IBasePresenter> extends BaseActivity<B, P> {
}
