// Replacement for the maker's framework (com.viterbi.common, not served): the base of the app's
// pop-up windows.
package com.viterbi.common.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class BasePopup {
    protected Activity activity;
    protected View contentView;
    protected PopupWindow popupWindow;

    /** Dismissed by a touch outside it or by back. */
    protected void initPopupWindow() {
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }
}
