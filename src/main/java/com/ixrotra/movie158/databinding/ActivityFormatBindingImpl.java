/*
 * Concrete binding for `activity_format` that hands one click listener to five row containers and
 * the included title bar. `mapBindings` fills a 19-slot array. Slots 1–5 are the rows found by
 * tag, slot 6 is the include, and slots 7–18 are views found by id. The constructor casts those
 * slots into the base class fields. State changes set bits in `mDirtyFlags` under
 * `synchronized(this)`: 1 for an include change, 2 for a new listener, 4 for a full invalidate.
 * `executeBindings` snapshots and clears the bits, then applies the listener when bit 2 or 4 was
 * set.
 */
package com.ixrotra.movie158.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.viterbi.common.widget.view.MediumBoldTextView;
import com.ixrotra.movie158.widget.view.VideoProgress;
import com.ziyun.csjykx.R;

public class ActivityFormatBindingImpl extends ActivityFormatBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes `layout_title_bar`, whose binding lands in slot 6.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{6}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view into a fixed slot. For example, `et_name` goes to 14, which the
        // constructor reads as `bindings[14]` for `etName`.
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.video_view, 8);
        sViewsWithIds.put(R.id.video_progress, 9);
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.textView17, 11);
        sViewsWithIds.put(R.id.tv_01, 12);
        sViewsWithIds.put(R.id.textView10, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.tv_04, 15);
        sViewsWithIds.put(R.id.tv_05, 16);
        sViewsWithIds.put(R.id.textView9, 17);
        sViewsWithIds.put(R.id.tv_06, 18);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set at first; the constructor's `invalidateAll` replaces this with 4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order, so changing a slot
        // number here also needs the matching `sViewsWithIds` entry changed.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[10], (EditText)bindings[14], (FrameLayout)bindings[7], (LayoutTitleBarBinding)bindings[6], (TextView)bindings[13], (MediumBoldTextView)bindings[11], (TextView)bindings[17], (MediumBoldTextView)bindings[12], (MediumBoldTextView)bindings[15], (MediumBoldTextView)bindings[16], (MediumBoldTextView)bindings[18], (VideoProgress)bindings[9], (VideoView)bindings[8]);
        this.mDirtyFlags = -1L;
        // The rows were found by their layout tags; clearing them once mapped leaves the tags
        // unused afterwards.
        this.con01.setTag((Object)null);
        this.con03.setTag((Object)null);
        this.con04.setTag((Object)null);
        this.con05.setTag((Object)null);
        this.con06.setTag((Object)null);
        // Registers the include as a child binding so its pending state and rebinds are tied to
        // this one.
        this.setContainedBinding((ViewDataBinding)bindings[6]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * True while this binding's own flags are non-zero or the title bar still has unapplied
     * changes.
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
            // Sets only bit 4, which the `6L` mask in `executeBindings` accepts, so the listener
            // is re-sent on the next pass.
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
        // Only `_all` counts as a change of the include; a single-property change returns false
        // and sets no bit.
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
        // Keeps the title bar observing the same lifecycle owner as this layout.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the listener's variable id, also passed to `notifyPropertyChanged`; other ids are
        // rejected with false.
        if (1 == variableId) {
            this.setOnClickListener((View.OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Bit 2 is set after storing the field, so the next `executeBindings` reads the new value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot-then-clear under the lock means a listener set during this pass raises a new
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener mOnClickListenerJavaLangObjectNullViewOnClickListener = null;
        mOnClickListenerJavaLangObjectNullViewOnClickListener = this.mOnClickListener;
        // Runs for flags 2, 4 or 6, and not for 1 alone. A null listener is passed on as null,
        // which removes the click handlers from the rows.
        if ((dirtyFlags & 6L) != 0L) {
            this.con01.setOnClickListener(mOnClickListenerJavaLangObjectNullViewOnClickListener);
            this.con03.setOnClickListener(mOnClickListenerJavaLangObjectNullViewOnClickListener);
            this.con04.setOnClickListener(mOnClickListenerJavaLangObjectNullViewOnClickListener);
            this.con05.setOnClickListener(mOnClickListenerJavaLangObjectNullViewOnClickListener);
            this.con06.setOnClickListener(mOnClickListenerJavaLangObjectNullViewOnClickListener);
            this.include.setOnClickListener(mOnClickListenerJavaLangObjectNullViewOnClickListener);
        }

        // Always runs the include's pending bindings, even when this pass changed nothing here.
        ViewDataBinding.executeBindingsOn(this.include);
    }
}
