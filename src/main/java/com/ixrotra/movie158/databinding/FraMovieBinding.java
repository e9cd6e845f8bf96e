/*
 * Declares the binding for a layout exposing a single RecyclerView, which the subclass passes in
 * through the constructor. The bound click listener lives in the protected field behind the
 * abstract setter that the subclass implements.
 */
package com.ixrotra.movie158.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fra_movie: one list.
 */
public abstract class FraMovieBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final RecyclerView recycler;

    protected FraMovieBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
