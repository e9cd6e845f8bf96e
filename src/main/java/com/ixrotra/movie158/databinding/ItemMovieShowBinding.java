/*
 * Holds the views of the item_movie_show layout: a rounded image, a rating bar, a score text and a
 * bold title. The inflate overloads create the layout and hand its root to bind, which resolves
 * the four children by ID and wraps them with the root in one immutable object. bind alone serves
 * views that were inflated elsewhere.
 */
package com.ixrotra.movie158.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.ziyun.csjykx.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemMovieShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemMovieShowBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
      @NonNull MaterialRatingBar rating, @NonNull TextView tvScore,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rating = rating;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the view is added by addView below only when
    // attachToParent is true; a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_movie_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieShowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any null lookup into a jump to the error path; because id is set
    // before each search, the thrown message carries the resource name of the view that was
    // absent.
    missingId: {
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

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ItemMovieShowBinding((ConstraintLayout) rootView, ivImage, rating, tvScore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
