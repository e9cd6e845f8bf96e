// Stand-in for the ad core (com.viterbi.basecore), an ad service that is not rebuilt: where an ad
// would show.
package com.viterbi.basecore;

public enum AdScene {
    FIRST_TAB, SECOND_TAB, THIRD_TAB
}
