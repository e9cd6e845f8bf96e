/*
 * Abstract binding for the more-videos list screen: the included title bar's binding, a
 * RecyclerView and an empty-state image, plus one bindable click-listener variable. The generated
 * subclass supplies the views and implements the setter.
 */
package com.ixrotra.movie158.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_video_more. The click listener goes to the title bar.
 */
public abstract class ActivityVideoMoreBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * Registered by the subclass as a contained binding; the click listener is passed on to it.
     */
    @NonNull
    public final LayoutTitleBarBinding include;
    @NonNull
    public final ImageView ivNothing;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Parameters are in alphabetical field order; the subclass passes the matching array slots.
     */
    protected ActivityVideoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding include, ImageView ivNothing, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.ivNothing = ivNothing;
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
