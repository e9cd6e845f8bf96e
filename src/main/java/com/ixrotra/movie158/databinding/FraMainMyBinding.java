/*
 * Exposes the mine layout's entries as final public fields: one text view, five row layouts and a
 * switch, each set once through the constructor. The protected field keeps the bound click
 * listener, which the subclass reads when it rebinds. The setter for it is abstract.
 */
package com.ixrotra.movie158.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fra_main_my, the mine tab. The click listener goes to each entry.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final TextView ivLike;
    @NonNull
    public final LinearLayout llMineAboutUs;
    @NonNull
    public final LinearLayout llMineMessage;
    @NonNull
    public final LinearLayout llMineTiaokuan;
    @NonNull
    public final LinearLayout llMineYinsi;
    @NonNull
    public final LinearLayout llYinsiSetting;
    @NonNull
    public final SwitchCompat stGxh;

    /**
     * Parameters run in name order, while the subclass passes bindings[5] as llMineAboutUs and
     * bindings[2] as llYinsiSetting, so array indices and parameters do not line up.
     */
    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivLike, LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, LinearLayout llYinsiSetting, SwitchCompat stGxh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
