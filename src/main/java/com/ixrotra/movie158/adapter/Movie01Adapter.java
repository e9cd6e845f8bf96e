/*
 * Fills the rows of a ranked list of MovieEntity items. convert reads the movie at the bound
 * position from mDatas and writes a one-based rank, the score text and the title. It draws the
 * score as stars and loads the cover from getCover_img with Glide. Only the context is kept
 * between binds.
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

public class Movie01Adapter extends BaseRecylerAdapter<MovieEntity> {
    List<MovieEntity> list = new ArrayList<>();

    public Movie01Adapter(Context context, List<MovieEntity> datas, int itemResource) {
        super(context, datas, itemResource);
        this.context = context;
    }


    /**
     * The constructor assigns this so that convert can pass it to Glide.with.
     */
    private Context context;

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        final MovieEntity entity = mDatas.get(position);
        final TextView tv_title = holder.getTextView(R.id.tv_title);
        final ImageView iv_image = holder.getImageView(R.id.iv_image);
        final TextView tv_score = holder.getTextView(R.id.tv_score);
        final TextView tv_num = holder.getTextView(R.id.tv_num);
        final MaterialRatingBar materialRatingBar = (MaterialRatingBar) holder.getRatingBar(R.id.rating);


        // The parentheses make the sum happen before concatenation. For position 0,
        // ""+(position+1) gives "1", while ""+position+1 would give "01".
        tv_num.setText(""+(position+1));
        // Concatenating with an empty string gives the score's string form.
        tv_score.setText(entity.getScore()+"");
        tv_title.setText(entity.getTitle());
        // A 0–10 score becomes stars out of 5. For example, 7.5 gives 3.75.
        materialRatingBar.setRating((float) (Double.valueOf(entity.getScore()) / 10 * 5));

        // The same drawable is the placeholder and the error image.
        Glide.with(context)
                .load(entity.getCover_img())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(iv_image);

    }





}
