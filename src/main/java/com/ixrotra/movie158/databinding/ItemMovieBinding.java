/*
 * Holds direct references to the views of the item_movie layout (cover image, rating bar, score
 * and title) so a movie row can be filled without repeated lookups. Both inflate overloads inflate
 * the layout and pass its root to bind, which finds each child by ID and builds the holder through
 * the private constructor. A view inflated elsewhere can be passed to bind directly.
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

public final class ItemMovieBinding implements ViewBinding {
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

  private ItemMovieBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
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
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can take layout params from
    // the parent without adding the view; adding happens below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched, so
    // the exception names the first missing view in the order iv_image, rating, tv_score,
    // tv_title.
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

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMovieBinding((ConstraintLayout) rootView, ivImage, rating, tvScore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
