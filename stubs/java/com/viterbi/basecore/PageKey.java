// Stand-in for the ad core (com.viterbi.basecore), an ad service that is not rebuilt: a page name.
package com.viterbi.basecore;

public enum PageKey {
    MY_PAGE
}
