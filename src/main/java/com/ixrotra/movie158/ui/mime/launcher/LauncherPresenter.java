/*
 * Presenter contract the launcher calls once the user agreement has been accepted.
 */
package com.ixrotra.movie158.ui.mime.launcher;

import com.viterbi.common.base.IBasePresenter;

public interface LauncherPresenter extends IBasePresenter {

    void onPermissionsGranted();
}
