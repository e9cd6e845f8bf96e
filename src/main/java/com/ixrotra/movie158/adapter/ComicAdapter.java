/*
 * Fills list rows for TvAnimeEntity items with a title, a score, a longer content text and a cover
 * image. It has no rating bar. convert reads the entity at the bound position from mDatas and
 * writes each field into the row's views. Glide loads the image from getImgUrl into the row's
 * ImageView.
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

public class ComicAdapter extends BaseRecylerAdapter<TvAnimeEntity> {
    List<MovieEntity> list = new ArrayList<>();

    public ComicAdapter(Context context, List<TvAnimeEntity> datas, int itemResource) {
        super(context, datas, itemResource);
        this.context = context;
    }


    /**
     * The constructor sets this. Glide.with in convert needs it.
     */
    private Context context;

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        final TvAnimeEntity entity = mDatas.get(position);
        final TextView tv_title = holder.getTextView(R.id.tv_title);
        final ImageView iv_image = holder.getImageView(R.id.iv_image);
        final TextView tv_score = holder.getTextView(R.id.tv_score);
        // The content text goes into the view with id tv_content, so the item layout must contain
        // that id.
        final TextView tv_all = holder.getTextView(R.id.tv_content);



        tv_score.setText(entity.getScore()+"");

        tv_title.setText(entity.getTitle());

        // The same drawable serves as both placeholder and error image. Glide loads
        // asynchronously, so the content text below is set without waiting for the image.
        Glide.with(context)
                .load(entity.getImgUrl())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(iv_image);
        tv_all.setText(entity.getContent());
    }





}
