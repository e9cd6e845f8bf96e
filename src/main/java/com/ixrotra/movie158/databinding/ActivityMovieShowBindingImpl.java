/*
 * Concrete detail binding. The constructor maps twelve slots, hands the views to the parent,
 * clears the tags on the two views that carry the listener, then invalidates. Setting the listener
 * marks bit 1 and requests a rebind. executeBindings then assigns the listener to both views
 * whenever bit 1 or the invalidate-all bit 2 is set.
 */
package com.ixrotra.movie158.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.ziyun.csjykx.R;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ActivityMovieShowBindingImpl extends ActivityMovieShowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 11 are id'd views with no expressions, and slot 0 is the root. Slots 1 and 2,
        // the back text and the collection image, are not listed here; those are the bound views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_show_bg, 3);
        sViewsWithIds.put(R.id.iv_show_img, 4);
        sViewsWithIds.put(R.id.tv_show_title, 5);
        sViewsWithIds.put(R.id.rating, 6);
        sViewsWithIds.put(R.id.tv_show_pingfen, 7);
        sViewsWithIds.put(R.id.tv_show_juqingjianjie, 8);
        sViewsWithIds.put(R.id.ry_movie, 9);
        sViewsWithIds.put(R.id.ry_drama, 10);
        sViewsWithIds.put(R.id.container5, 11);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMovieShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMovieShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts in the parent's alphabetical order: container5 from 11, ivCollection 2, ivShowBg
        // 3, ivShowImg 4, ivTitleBack 1, rating 6, ryDrama 10, ryMovie 9, plot text 8, score text
        // 7 and title 5.
        super(bindingComponent, root, 0, (FrameLayout) bindings[11], (ImageView) bindings[2], (ImageView) bindings[3], (RoundedImageView) bindings[4], (TextView) bindings[1], (MaterialRatingBar) bindings[6], (RecyclerView) bindings[10], (RecyclerView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (MediumBoldTextView) bindings[5]);
        // Clears the binding tags left on the two listener views after mapping.
        this.ivTitleBack.setTag(null);
        this.ivCollection.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means everything is invalid and bit 1 means the listener changed. Invalidating
            // alone therefore re-applies the current listener.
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
        // Any other id returns false and changes nothing. A value that is not a
        // View.OnClickListener makes the cast throw ClassCastException.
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
            // ORs in the listener bit so a pending invalidate-all bit is kept.
            this.mDirtyFlags |= 1L;
        }
        // Observers of the property are notified first, then requestRebind schedules
        // executeBindings to push the listener onto the views.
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
            // Both views share one listener, which receives the clicked view as its argument.
            this.ivTitleBack.setOnClickListener(this.mOnClickListener);
            this.ivCollection.setOnClickListener(this.mOnClickListener);
        }
    }
}
