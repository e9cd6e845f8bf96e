/*
 * Declares the data-binding holder for the item_record03 layout: five final view fields plus a
 * bindable click-listener variable whose setter a concrete subclass supplies. All static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.item_record03, and both bind
 * overloads end in the base bind for that layout ID. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.ixrotra.movie158.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ziyun.csjykx.R;

public abstract class ItemRecord03Binding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and returned as-is by getOnClickListener; it stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemRecord03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImg, ImageView ivMore, TextView tvSize, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemRecord03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecord03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecord03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_record03 into root, attaching when attachToRoot is true, and returns the
    // binding object created for that layout.
    return ViewDataBinding.<ItemRecord03Binding>inflateInternal(inflater, R.layout.item_record03, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecord03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment.
    return ViewDataBinding.<ItemRecord03Binding>inflateInternal(inflater, R.layout.item_record03, null, false, component);
  }

  public static ItemRecord03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecord03Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout ID on the given view; the cast assumes
    // item_record03 maps to this class.
    return (ItemRecord03Binding)bind(component, view, R.layout.item_record03);
  }
}
