/*
 * Binds three variables, a click listener, a colour string and a title string, onto the title
 * bar's views. Each setter stores its value, sets its own dirty bit, notifies observers and
 * schedules a rebind, and invalidateAll sets bit 8. executeBindings takes and clears the word
 * under the lock. It then tests each variable's bit together with bit 8, so a full invalidation
 * reapplies everything while one setter touches only its own views.
 */
package com.ixrotra.movie158.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.MediumBoldTextView;

/**
 * The title bar: its root is the toolbar; the listener goes to the back and right views, the title
 * string and colour to the title.
 */
public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five views are found by their binding tags, at indices 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 1 the listener, 2 the title colour, 4 the title string, 8 invalidate everything.
     */
    private long mDirtyFlags = -1L;

    public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5 is built: 0 toolbar, 1 back image, 2 title, 3 right text and 4 right
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base in name order, so bindings[4] is passed second as ivTitleRight.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (Toolbar) bindings[0],
                (MediumBoldTextView) bindings[2], (MediumBoldTextView) bindings[3]);
        this.ivTitleBack.setTag(null);
        this.ivTitleRight.setTag(null);
        // The toolbar is the root at index 0, and its binding tag is cleared like the others'.
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // Called last, so bit 8 drives a first pass over views that are all assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the word starts with every bit set.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type throws ClassCastException, for
        // example an Integer passed for titleColor.
        if (com.ziyun.csjykx.BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (com.ziyun.csjykx.BR.titleColor == variableId) {
            setTitleColor((String) variable);
        } else if (com.ziyun.csjykx.BR.titleStr == variableId) {
            setTitleStr((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.ziyun.csjykx.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setTitleColor(@Nullable String titleColor) {
        mTitleColor = titleColor;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.ziyun.csjykx.BR.titleColor);
        super.requestRebind();
    }

    @Override
    public void setTitleStr(@Nullable String titleStr) {
        mTitleStr = titleStr;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.ziyun.csjykx.BR.titleStr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 9 is bits 1 and 8, meaning a new listener or a full invalidation.
        if ((dirtyFlags & 9L) != 0L) {
            ivTitleBack.setOnClickListener(mOnClickListener);
            tvTitleRight.setOnClickListener(mOnClickListener);
            ivTitleRight.setOnClickListener(mOnClickListener);
        }
        // 10 is bits 2 and 8. A null colour skips the call, so the title keeps its current colour.
        // "#FF0000" sets red, while a string that parseColor cannot read throws
        // IllegalArgumentException.
        if ((dirtyFlags & 10L) != 0L && mTitleColor != null) {
            tvTitle.setTextColor(Color.parseColor(mTitleColor));
        }
        // 12 is bits 4 and 8. A null title still reaches setText, which shows it as empty text.
        if ((dirtyFlags & 12L) != 0L) {
            tvTitle.setText(mTitleStr);
        }
    }
}
