/*
 * Concrete more-videos binding with one included title bar. The constructor maps four slots, links
 * the include as contained and invalidates both. Bit 4 means invalidate all, bit 2 means listener
 * changed, and bit 1 records a change reported for local field 0. A bind pass passes the listener
 * only to the title bar, then runs the include's bindings.
 */
package com.ixrotra.movie158.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.ziyun.csjykx.R;

public class ActivityVideoMoreBindingImpl extends ActivityVideoMoreBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes layout_title_bar in slot 1; the recycler takes slot 2 and the empty
        // image slot 3, hence four slots for mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{1}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.iv_nothing, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityVideoMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVideoMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot matches the field 0 handled in onFieldChange. Casts: include from
        // 1, ivNothing 3, recycler 2.
        super(bindingComponent, root, 1, (LayoutTitleBarBinding) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[2]);
        // Links the include to this binding so its rebind requests go through here.
        this.setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The included title bar is invalidated too, so both bindings rerun together.
            this.mDirtyFlags = 4L;
        }
        this.include.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending when only the include has work.
        return this.include.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as the screen.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(com.ziyun.csjykx.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only an _all change on field 0 sets bit 1. That bit is outside mask 6, so it only marks
        // the binding pending.
        if (localFieldId == 0 && fieldId == com.ziyun.csjykx.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 6 = the listener changed, or everything was invalidated.
        if ((dirtyFlags & 6L) != 0L) {
            // The listener goes only to the title bar, through its own setter.
            this.include.setOnClickListener(this.mOnClickListener);
        }
        // Executed after the listener is handed over, so the title bar applies it in this pass.
        ViewDataBinding.executeBindingsOn(this.include);
    }
}
