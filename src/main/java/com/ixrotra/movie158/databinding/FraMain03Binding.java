/*
 * Exposes the history layout's six views as final public fields: three text views, a list, an
 * empty-state image and a container, all set once through the constructor. The protected field
 * keeps the bound click listener that the subclass reads on each rebind, and the setter for it is
 * abstract.
 */
package com.ixrotra.movie158.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fra_main_03, the history tab. The click listener goes to "more", local play and format conversion.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView ivBdbf;
    @NonNull
    public final ImageView ivNothing;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvGszh;
    @NonNull
    public final TextView tvMore;

    /**
     * Parameters run in name order. The subclass maps both tag-found and id-found indices onto
     * them, so a new view needs a matching cast there.
     */
    protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView ivBdbf, ImageView ivNothing, RecyclerView recycler, TextView tvGszh, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBdbf = ivBdbf;
        this.ivNothing = ivNothing;
        this.recycler = recycler;
        this.tvGszh = tvGszh;
        this.tvMore = tvMore;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
