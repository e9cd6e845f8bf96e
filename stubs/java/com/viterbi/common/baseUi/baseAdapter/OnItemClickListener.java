// Replacement for the maker's framework (com.viterbi.common, not served): a click on one item.
package com.viterbi.common.baseUi.baseAdapter;

public interface OnItemClickListener extends BaseOnClickListener {
}
