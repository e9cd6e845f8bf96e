// Replacement for the maker's framework (com.viterbi.common, not served): a click on one item.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseOnClickListener {
    void baseOnClick(View view, int position, Object item);
}
