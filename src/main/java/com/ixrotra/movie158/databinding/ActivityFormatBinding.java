/*
 * Typed handle for the `activity_format` layout. It exposes the container rows `con01`,
 * `con03`–`con06`, a name field, a `VideoView` with a custom `VideoProgress`, several labels, the
 * included title bar and one bindable click listener. The static `bind` and `inflate` overloads
 * all resolve to `ViewDataBinding.bind` or `inflateInternal` with this layout's resource id. The
 * component-free overloads fill in `DataBindingUtil.getDefaultComponent()`. The subclass applies
 * the listener to the clickable rows and the title bar.
 */
package com.ixrotra.movie158.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.MediumBoldTextView;
import com.ixrotra.movie158.widget.view.VideoProgress;
import com.ziyun.csjykx.R;

public abstract class ActivityFormatBinding extends ViewDataBinding {
    /**
     * The listener most recently set; read back by the getter and pushed into the views on each
     * binding pass.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * One of the rows that receives the shared click listener; `con03` through `con06` are wired
     * the same way.
     */
    @NonNull
    public final ConstraintLayout con01;
    @NonNull
    public final ConstraintLayout con03;
    @NonNull
    public final ConstraintLayout con04;
    @NonNull
    public final ConstraintLayout con05;
    @NonNull
    public final ConstraintLayout con06;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    /**
     * Plain field reference only: no two-way binding is attached, so callers read and write its
     * text directly.
     */
    @NonNull
    public final EditText etName;
    /**
     * Parent container laid out around the `VideoView` and its progress bar.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Included title bar binding; it receives the same listener as the rows.
     */
    @NonNull
    public final LayoutTitleBarBinding include;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final MediumBoldTextView textView17;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final MediumBoldTextView tv01;
    @NonNull
    public final MediumBoldTextView tv04;
    @NonNull
    public final MediumBoldTextView tv05;
    @NonNull
    public final MediumBoldTextView tv06;
    /**
     * Progress widget from this project's own `widget.view` package, shown alongside `videoView`.
     */
    @NonNull
    public final VideoProgress videoProgress;
    @NonNull
    public final VideoView videoView;

    /**
     * Each argument is a view the subclass has already pulled from its binding array; this
     * constructor only stores them.
     */
    protected ActivityFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout con01, ConstraintLayout con03, ConstraintLayout con04, ConstraintLayout con05, ConstraintLayout con06, ConstraintLayout constraintLayout2, EditText etName, FrameLayout frameLayout, LayoutTitleBarBinding include, TextView textView10, MediumBoldTextView textView17, TextView textView9, MediumBoldTextView tv01, MediumBoldTextView tv04, MediumBoldTextView tv05, MediumBoldTextView tv06, VideoProgress videoProgress, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con01 = con01;
        this.con03 = con03;
        this.con04 = con04;
        this.con05 = con05;
        this.con06 = con06;
        this.constraintLayout2 = constraintLayout2;
        this.etName = etName;
        this.frameLayout = frameLayout;
        this.include = include;
        this.textView10 = textView10;
        this.textView17 = textView17;
        this.textView9 = textView9;
        this.tv01 = tv01;
        this.tv04 = tv04;
        this.tv05 = tv05;
        this.tv06 = tv06;
        this.videoProgress = videoProgress;
        this.videoView = videoView;
    }

    /**
     * Binds a view already inflated from `activity_format` using the default component.
     */
    public static ActivityFormatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFormatBinding)bind(bindingComponent, view, R.layout.activity_format);
    }

    @NonNull
    public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    @Deprecated
    @NonNull
    public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With `attachToRoot` false, the parent only supplies layout parameters and the caller
        // adds the view.
        return (ActivityFormatBinding)inflateInternal(inflater, R.layout.activity_format, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFormatBinding)inflateInternal(inflater, R.layout.activity_format, (ViewGroup)null, false, bindingComponent);
    }

    /**
     * Implementations store the listener and request a rebind so it reaches the rows and the title
     * bar.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
