/*
 * Builds the home binding from the inflated layout and keeps the search view's click listener in
 * step with the bound variable. Setting the listener marks bit 1 and schedules a rebind, and
 * invalidateAll marks bit 2. executeBindings takes and clears the word under the lock. When either
 * bit was set, it hands the stored listener to tvSearch.
 */
package com.ixrotra.movie158.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ixrotra.movie158.widget.view.IndicatorLine;
import com.youth.banner.Banner;
import com.ziyun.csjykx.R;

public class FraMain01BindingImpl extends FraMain01Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views are found by id at indices 2 to 6. The root at 0 and tvSearch at 1 are
        // found by their binding tags, so the array holds 7.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.indicator_line, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.vp_one, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll, so a binding counts as pending from
     * the start.
     */
    private long mDirtyFlags = -1L;

    public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in name order, so bindings[2] is passed first as banner and
        // bindings[1] fifth as tvSearch.
        super(bindingComponent, root, 0, (Banner) bindings[2], (FrameLayout) bindings[6], (IndicatorLine) bindings[3], (TabLayout) bindings[4], (TextView) bindings[1], (ViewPager2) bindings[5]);
        // Drops the binding tag that mapBindings read to place the search view at index 1.
        this.tvSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Called last so the first pass sees every field assigned. It sets bit 2, which the mask
        // in executeBindings matches.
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
        // Any other id returns false, and a value that is not a View.OnClickListener throws
        // ClassCastException here.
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
        // Observers of this binding are told at once, while the view update itself only gets
        // scheduled.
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 3 = the listener changed, or everything was invalidated.
        if ((dirtyFlags & 3L) != 0L) {
            // A null listener removes the click handler from the search view.
            this.tvSearch.setOnClickListener(this.mOnClickListener);
        }
    }
}
