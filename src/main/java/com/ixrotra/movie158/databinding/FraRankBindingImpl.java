/*
 * Turns the inflated rank layout into a binding and tracks pending work in a dirty-bit word, with
 * bit 1 for a new listener and bit 2 for a full invalidation. The setter and invalidateAll set
 * their bit and request a rebind. executeBindings takes and clears the word under the lock and
 * applies nothing to the views.
 */
package com.ixrotra.movie158.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ziyun.csjykx.R;

public class FraRankBindingImpl extends FraRankBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by id at index 1, and the root fills index 0, giving an array of
        // 2.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits are set at first, so hasPendingBindings is true from construction until a pass
     * clears the word.
     */
    private long mDirtyFlags = -1L;

    public FraRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FraRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor assigns the recycler before anything else here runs.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Called last, once fields are set: it replaces the word with 2 and schedules the first
        // pass.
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
        // Only the listener id is accepted. Any other id returns false, and a wrongly typed value
        // throws ClassCastException.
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
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because this shares the setters' lock, a bit set by another thread is either taken here
        // or kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
