/*
 * Concrete binding for `activity_collection` that forwards one click listener into the included
 * title bar. Views are located once by `mapBindings` into a 4-slot array: the root at 0, the title
 * bar include at 1, and the tab layout and pager at 2 and 3 through their ids. Changes are tracked
 * as bits in `mDirtyFlags` under `synchronized(this)`: 1 for an include change, 2 for a new
 * listener, 4 for a full invalidate. `executeBindings` consumes the bits on the next rebind. The
 * lifecycle owner, invalidation and pending state are all shared with the include.
 */
package com.ixrotra.movie158.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ziyun.csjykx.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) contains the include `layout_title_bar`, whose binding goes into slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{1}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // These views are found by resource id; views with no entry here are located by tag
        // instead.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.vp_one, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the first pass runs all bindings; the constructor later narrows
     * it to 4 via `invalidateAll`.
     */
    private long mDirtyFlags = -1L;

    public ActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the include is observed as field 0, which
        // `onFieldChange` dispatches on.
        super(bindingComponent, root, 1, (LayoutTitleBarBinding)bindings[1], (TabLayout)bindings[2], (ViewPager2)bindings[3]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding((ViewDataBinding)bindings[1]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the tag that `mapBindings` used to find the root; `setRootTag` then attaches this
        // binding to the root view.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Also reports pending work when only the include has unapplied changes, so callers waiting
     * for idle bindings see the include too.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.include.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough: the `6L` mask in `executeBindings` covers it, so the listener
            // is re-applied on the next pass.
            this.mDirtyFlags = 4L;
        }

        this.include.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude((LayoutTitleBarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(LayoutTitleBarBinding IncludeLayoutTitleBar, int fieldId) {
        // Only a whole-object change (`_all`) marks this binding dirty; changes to single fields
        // of the include are reported as unhandled.
        if (fieldId == com.ziyun.csjykx.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar follows the same lifecycle as the activity layout.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the listener's id, matching the `notifyPropertyChanged(1)` in the
        // setter; any other id returns false so the caller knows it was not taken.
        if (1 == variableId) {
            this.setOnClickListener((View.OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass marks
        // fresh work instead of being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener mOnClickListenerJavaLangObjectNullViewOnClickListener = null;
        mOnClickListenerJavaLangObjectNullViewOnClickListener = this.mOnClickListener;
        // `6L` is bits 2 and 4: a new listener or a full invalidate. For example, flags 1 (include
        // change only) skip this step, yet the include's own bindings still run below.
        if ((dirtyFlags & 6L) != 0L) {
            this.include.setOnClickListener(mOnClickListenerJavaLangObjectNullViewOnClickListener);
        }

        ViewDataBinding.executeBindingsOn(this.include);
    }
}
