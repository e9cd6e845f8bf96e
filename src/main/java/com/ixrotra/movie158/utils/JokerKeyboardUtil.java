/*
 * Stops the soft keyboard from opening when an EditText gains focus, or asks the input method
 * manager to show it for a given EditText.
 */
package com.ixrotra.movie158.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    /**
     * 隐藏系统弹出键盘
     *
     * @param editText 当前获得焦点的输入框
     */
    public static void hideSoftInput(EditText editText) {
        // Picks the EditText method that turns off the keyboard on focus for the running API
        // level: setShowSoftInputOnFocus from Jelly Bean, setSoftInputShownOnFocus on Ice Cream
        // Sandwich, and none below that.
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        // With no usable method, or when the reflective call throws, the input type is set to
        // TYPE_NULL, which also stops the keyboard but changes how the field accepts input.
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                // Passing false turns off showing the keyboard when this field gains focus.
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示系统弹出键盘
     *
     * @param editText 当前获得焦点的输入框
     */
    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 requests the keyboard with no extra show options.
        imm.showSoftInput(editText, 0);
    }
}
