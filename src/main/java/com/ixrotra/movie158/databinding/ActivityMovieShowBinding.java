/*
 * Abstract binding for the detail screen: background and poster images, title, rating bar, score
 * and plot text, two RecyclerViews and a frame container, plus one bindable click-listener
 * variable. The generated subclass fills these fields from the mapped view array. Its
 * setOnClickListener stores the listener and schedules a rebind that attaches it.
 */
package com.ixrotra.movie158.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.MediumBoldTextView;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Views of activity_movie_show, the detail. The click listener goes to back and collect.
 */
public abstract class ActivityMovieShowBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings. A null listener is passed on as is, which clears the
     * views' click listeners.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivShowBg;
    @NonNull
    public final RoundedImageView ivShowImg;
    @NonNull
    public final TextView ivTitleBack;
    @NonNull
    public final MaterialRatingBar rating;
    @NonNull
    public final RecyclerView ryDrama;
    @NonNull
    public final RecyclerView ryMovie;
    @NonNull
    public final TextView tvShowJuqingjianjie;
    @NonNull
    public final TextView tvShowPingfen;
    @NonNull
    public final MediumBoldTextView tvShowTitle;

    /**
     * Parameters are in alphabetical field order. The subclass maps each one from its index in the
     * bindings array.
     */
    protected ActivityMovieShowBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, ImageView ivCollection, ImageView ivShowBg, RoundedImageView ivShowImg, TextView ivTitleBack, MaterialRatingBar rating, RecyclerView ryDrama, RecyclerView ryMovie, TextView tvShowJuqingjianjie, TextView tvShowPingfen, MediumBoldTextView tvShowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.ivCollection = ivCollection;
        this.ivShowBg = ivShowBg;
        this.ivShowImg = ivShowImg;
        this.ivTitleBack = ivTitleBack;
        this.rating = rating;
        this.ryDrama = ryDrama;
        this.ryMovie = ryMovie;
        this.tvShowJuqingjianjie = tvShowJuqingjianjie;
        this.tvShowPingfen = tvShowPingfen;
        this.tvShowTitle = tvShowTitle;
    }

    /**
     * Also reachable through setVariable using the onClickListener BR id.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
