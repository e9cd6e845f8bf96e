/*
 * Abstract binding for the video player screen: one JZVideoPlayerStandard field and a bindable
 * click-listener variable, whose setter the generated subclass implements.
 */
package com.ixrotra.movie158.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * Views of activity_video_show: the player.
 */
public abstract class ActivityVideoShowBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final JZVideoPlayerStandard mJC;

    protected ActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount, JZVideoPlayerStandard mJC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mJC = mJC;
    }

    /**
     * Also reachable through setVariable using the onClickListener BR id.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
