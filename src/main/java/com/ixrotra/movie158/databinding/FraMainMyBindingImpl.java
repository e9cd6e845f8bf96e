/*
 * Builds the mine binding and spreads the bound click listener across the text view and the five
 * row layouts. Setting the listener marks bit 1 and schedules a rebind, and invalidateAll marks
 * bit 2. executeBindings takes and clears the word under the lock and reapplies the listener to
 * all six views when either bit was set. The switch gets nothing from the binding.
 */
package com.ixrotra.movie158.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ziyun.csjykx.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the switch is found by id, at index 7. Indices 1 to 6 are the tagged views and 0 is
        // the root, so the array holds 8.
        sViewsWithIds.put(R.id.st_gxh, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to field: 1 ivLike, 2 llYinsiSetting, 3 llMineYinsi, 4 llMineTiaokuan, 5
        // llMineAboutUs, 6 llMineMessage and 7 stGxh.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (SwitchCompat) bindings[7]);
        // Clears the binding tags that mapBindings read. The switch was found by id instead, so
        // its tag is left alone.
        this.ivLike.setTag(null);
        this.llYinsiSetting.setTag(null);
        this.llMineYinsi.setTag(null);
        this.llMineTiaokuan.setTag(null);
        this.llMineAboutUs.setTag(null);
        this.llMineMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Called last, so the first pass, driven by bit 2, sees every field assigned.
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
        // Other ids return false, and a value that is not a listener throws ClassCastException.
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
        // Observers hear of the change now, and the six views pick it up on the scheduled pass.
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
            // A null listener removes the click handler from all six views at once.
            this.ivLike.setOnClickListener(this.mOnClickListener);
            this.llYinsiSetting.setOnClickListener(this.mOnClickListener);
            this.llMineYinsi.setOnClickListener(this.mOnClickListener);
            this.llMineTiaokuan.setOnClickListener(this.mOnClickListener);
            this.llMineAboutUs.setOnClickListener(this.mOnClickListener);
            this.llMineMessage.setOnClickListener(this.mOnClickListener);
        }
    }
}
