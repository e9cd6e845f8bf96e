/*
 * Builds the history binding and keeps the listener of the three clickable text views in step with
 * the bound variable. Setting the listener marks bit 1 and schedules a rebind, and invalidateAll
 * marks bit 2. executeBindings takes and clears the word under the lock. When either bit was set,
 * it gives the same listener to tvMore, ivBdbf and tvGszh.
 */
package com.ixrotra.movie158.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ziyun.csjykx.R;

public class FraMain03BindingImpl extends FraMain03Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 6 are found by id. Indices 1 to 3 are the tagged text views and 0 is the
        // root, which gives an array of 7.
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.iv_nothing, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public FraMain03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FraMain03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from parameter order: bindings[6] is the container but is passed
        // first, and bindings[1] is tvMore but is passed last.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (TextView) bindings[2], (ImageView) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        // Drops the binding tags that mapBindings read to place these three views at indices 1 to
        // 3.
        this.tvMore.setTag(null);
        this.ivBdbf.setTag(null);
        this.tvGszh.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Called last, after every field is set. Its bit 2 makes the first pass apply the
        // listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        if (com.ziyun.csjykx.BR.onClickListener == variableId) {
            this.setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(com.ziyun.csjykx.BR.onClickListener);
        // The change is announced to observers right away, and the views follow on the scheduled
        // pass.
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 3 = the listener changed, or everything was invalidated.
        if ((dirtyFlags & 3L) != 0L) {
            // All three views share one listener object, so its onClick receives whichever of the
            // three was clicked.
            this.tvMore.setOnClickListener(this.mOnClickListener);
            this.ivBdbf.setOnClickListener(this.mOnClickListener);
            this.tvGszh.setOnClickListener(this.mOnClickListener);
        }
    }
}
