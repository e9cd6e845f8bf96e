/*
 * Gives typed access to the views of the item_rank layout: an inner ConstraintLayout, a rounded
 * image, a rating bar and three bold texts for rank number, score and title. inflate creates the
 * layout and then calls bind, which looks up the six children in a fixed order and passes them
 * with the root to the private constructor. Any missing child aborts binding with an exception
 * naming it.
 */
package com.ixrotra.movie158.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.ziyun.csjykx.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container inside the root, looked up by ID like the other children rather than being
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final MediumBoldTextView tvNum;

  @NonNull
  public final MediumBoldTextView tvScore;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RoundedImageView ivImage,
      @NonNull MaterialRatingBar rating, @NonNull MediumBoldTextView tvNum,
      @NonNull MediumBoldTextView tvScore, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivImage = ivImage;
    this.rating = rating;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // addView then attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order constraintLayout2, iv_image, rating, tv_num, tv_score, tv_title,
    // and id always holds the last searched ID; if both tv_num and tv_title were absent, the
    // message would name tv_num because binding stops at the first miss.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = (RoundedImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rating;
      MaterialRatingBar rating = (MaterialRatingBar) rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_num;
      MediumBoldTextView tvNum = (MediumBoldTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      MediumBoldTextView tvScore = (MediumBoldTextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException even when all children are present.
      return new ItemRankBinding((ConstraintLayout) rootView, constraintLayout2, ivImage, rating,
          tvNum, tvScore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
