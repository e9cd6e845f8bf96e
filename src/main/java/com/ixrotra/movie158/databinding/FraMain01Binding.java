/*
 * Holds the home layout's six views as final public fields that callers reach directly. The
 * protected field keeps the bound click listener, which the subclass reads when it rebinds. The
 * concrete subclass supplies every view through the constructor and implements the setter.
 */
package com.ixrotra.movie158.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ixrotra.movie158.widget.view.IndicatorLine;
import com.youth.banner.Banner;

/**
 * Views of fra_main_01, the home tab. The click listener goes to the search box.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final IndicatorLine indicatorLine;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ViewPager2 vpOne;

    /**
     * Views arrive in name order, not in the index order the subclass finds them in, so each cast
     * in the subclass must match its parameter here.
     */
    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, FrameLayout container5, IndicatorLine indicatorLine, TabLayout tabLayout, TextView tvSearch, ViewPager2 vpOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container5 = container5;
        this.indicatorLine = indicatorLine;
        this.tabLayout = tabLayout;
        this.tvSearch = tvSearch;
        this.vpOne = vpOne;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
