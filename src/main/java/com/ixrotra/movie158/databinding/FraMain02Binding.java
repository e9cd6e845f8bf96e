/*
 * Exposes the ranking layout's container, tab strip and pager as final public fields, assigned
 * once through the constructor. The protected field keeps the bound click listener for the
 * subclass, and the setter for it is left abstract.
 */
package com.ixrotra.movie158.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fra_main_02, the ranking tab.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 vpOne;

    /**
     * Views come in name order, and the subclass matches each array index to its parameter.
     */
    protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TabLayout tabLayout, ViewPager2 vpOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.vpOne = vpOne;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
