// Replacement for the maker's framework (com.viterbi.common, not served): a view holder with typed
// lookups.
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TextView getTextView(int id) {
        return itemView.findViewById(id);
    }

    public ImageView getImageView(int id) {
        return itemView.findViewById(id);
    }

    public RatingBar getRatingBar(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, String text) {
        getTextView(id).setText(text);
    }
}
