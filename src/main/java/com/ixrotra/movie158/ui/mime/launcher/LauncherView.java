/*
 * Launcher view that the presenter calls to move on toward the main screen.
 */
package com.ixrotra.movie158.ui.mime.launcher;

import com.viterbi.common.base.IBaseView;

public interface LauncherView extends IBaseView {
    void toMain();
}
