/*
 * Fills list rows for MovieEntity items with a score shown as text and as stars, a title and a
 * cover image, with no rank number. convert reads the movie for the bound position from mDatas. It
 * writes each view and queues an asynchronous Glide load. The context from the constructor is the
 * only field convert needs.
 */
package com.ixrotra.movie158.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ziyun.csjykx.R;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MovieAdapter extends BaseRecylerAdapter<MovieEntity> {
    List<MovieEntity> list = new ArrayList<>();

    public MovieAdapter(Context context, List<MovieEntity> datas, int itemResource) {
        super(context, datas, itemResource);
        this.context = context;
    }


    /**
     * The constructor sets this before binding, and Glide.with uses it.
     */
    private Context context;

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        final MovieEntity entity = mDatas.get(position);
        final TextView tv_title = holder.getTextView(R.id.tv_title);
        final ImageView iv_image = holder.getImageView(R.id.iv_image);
        final TextView tv_score = holder.getTextView(R.id.tv_score);
        final MaterialRatingBar materialRatingBar = (MaterialRatingBar) holder.getRatingBar(R.id.rating);



        // Concatenating with an empty string gives the score's string form.
        tv_score.setText(entity.getScore()+"");
        tv_title.setText(entity.getTitle());
        // A 0–10 score becomes stars out of 5, so 5.9 gives 2.95.
        materialRatingBar.setRating((float) (Double.valueOf(entity.getScore()) / 10 * 5));

        // The cover comes from getCover_img; the same drawable is the placeholder and the error image.
        Glide.with(context)
                .load(entity.getCover_img())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(iv_image);

    }





}
