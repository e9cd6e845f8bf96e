/*
 * Fills the rows of a ranked list of TvAnimeEntity items. The BaseRecylerAdapter base calls
 * convert for each bound position, and convert reads that entity from mDatas. It sets the title,
 * the score text and a rank number, draws the score as stars, and queues the cover image load with
 * Glide. Between calls the adapter keeps only the context it passes to Glide.
 */
package com.ixrotra.movie158.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;
import com.ziyun.csjykx.R;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class Comic01Adapter extends BaseRecylerAdapter<TvAnimeEntity> {
    List<MovieEntity> list = new ArrayList<>();

    public Comic01Adapter(Context context, List<TvAnimeEntity> datas, int itemResource) {
        super(context, datas, itemResource);
        this.context = context;
    }


    /**
     * The constructor sets this, so convert can pass it to Glide.with.
     */
    private Context context;

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        final TvAnimeEntity entity = mDatas.get(position);
        final TextView tv_title = holder.getTextView(R.id.tv_title);
        final TextView tv_num = holder.getTextView(R.id.tv_num);
        final ImageView iv_image = holder.getImageView(R.id.iv_image);
        final TextView tv_score = holder.getTextView(R.id.tv_score);
        final MaterialRatingBar materialRatingBar = (MaterialRatingBar) holder.getRatingBar(R.id.rating);



        // Concatenating with an empty string gives the score's string form for the score text
        // view.
        tv_score.setText(entity.getScore()+"");
        // Evaluation runs left to right, so position+1 is summed as an int before it becomes text.
        // Position 0 shows "1".
        tv_num.setText(position+1+"");
        tv_title.setText(entity.getTitle());
        // Maps a 0–10 score to 0–5 stars, so 7.8 becomes 3.9 stars.
        materialRatingBar.setRating((float) (Double.valueOf(entity.getScore()) / 10 * 5));

        // ic_base_error is both the placeholder and the error image.
        Glide.with(context)
                .load(entity.getImgUrl())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(iv_image);

    }





}
