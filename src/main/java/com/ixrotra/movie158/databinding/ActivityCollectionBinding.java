/*
 * Typed handle for the `activity_collection` layout. It exposes the included title-bar binding, a
 * `TabLayout`, a `ViewPager2` and a bindable click listener. Every static `bind` and `inflate`
 * overload ends up in `ViewDataBinding.bind` or `inflateInternal` with this layout's resource id.
 * The overloads without a component fill in `DataBindingUtil.getDefaultComponent()`. Setting the
 * listener is left to the subclass, which pushes it into the views.
 */
package com.ixrotra.movie158.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ziyun.csjykx.R;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
    /**
     * Holds the listener last passed to `setOnClickListener`; the getter returns it as stored,
     * null included.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * Binding of the included title bar, so its own views and variables are reached through this
     * object.
     */
    @NonNull
    public final LayoutTitleBarBinding include;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 vpOne;

    protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding include, TabLayout tabLayout, ViewPager2 vpOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.tabLayout = tabLayout;
        this.vpOne = vpOne;
    }

    /**
     * Binds a view that was already inflated from `activity_collection`, using the default
     * component.
     */
    public static ActivityCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells `bind` which layout the view must come from, and the result is cast
        // to this type.
        return (ActivityCollectionBinding)bind(bindingComponent, view, R.layout.activity_collection);
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes parent and attach flag straight through, so with `attachToRoot` false the parent
        // only supplies layout parameters.
        return (ActivityCollectionBinding)inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    @Deprecated
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCollectionBinding)inflateInternal(inflater, R.layout.activity_collection, (ViewGroup)null, false, bindingComponent);
    }

    /**
     * Implementations store the listener and schedule it to be applied to the views on the next
     * binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
