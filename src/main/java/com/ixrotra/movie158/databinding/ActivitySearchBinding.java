/*
 * Abstract binding for the search screen: the query EditText, the search button text, two
 * RecyclerViews, the empty-result text and the included title bar's binding, plus one bindable
 * click-listener variable. The generated subclass supplies the views and implements the listener
 * setter.
 */
package com.ixrotra.movie158.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_search. The click listener goes to the search button and the title bar.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final EditText etSearch;
    /**
     * The title bar's own binding. The subclass registers it as contained, so invalidation,
     * lifecycle and the listener are forwarded to it.
     */
    @NonNull
    public final LayoutTitleBarBinding include;
    @NonNull
    public final TextView ivSearch;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView recycler01;
    @NonNull
    public final TextView tvSearchNothing;

    /**
     * Parameters are in alphabetical field order; the subclass passes the matching array slots.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LayoutTitleBarBinding include, TextView ivSearch, RecyclerView recycler, RecyclerView recycler01, TextView tvSearchNothing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.include = include;
        this.ivSearch = ivSearch;
        this.recycler = recycler;
        this.recycler01 = recycler01;
        this.tvSearchNothing = tvSearchNothing;
    }

    /**
     * Also settable through setVariable with the onClickListener BR id.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
