/*
 * Supplies pages to a banner carousel from the youth banner library, built from a list of
 * MovieEntity items. onCreateHolder inflates banner_image_title for each page. The holder looks up
 * the image, title and description views once. onBindView then writes the title, synopsis and
 * cover of the item the banner passes in. The list itself is handed to the BannerAdapter base,
 * which decides which item each page shows.
 */
package com.ixrotra.movie158.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.youth.banner.adapter.BannerAdapter;
import com.ziyun.csjykx.R;

import java.util.List;

public class ComicBannerAdapter extends BannerAdapter<MovieEntity,ComicBannerAdapter.BannerViewHolder> {

    public ComicBannerAdapter(List<MovieEntity> list) {
        super(list);
    }



    @Override
    public void onBindView(ComicBannerAdapter.BannerViewHolder holder, MovieEntity data, int position, int size) {
        holder.title.setText(data.getTitle());
        holder.content.setText(data.getSynopsis());
        // Glide.with(view) ties the request to that view's lifecycle. Only an error image is set here;
        // there is no placeholder as in the list adapters.
        Glide.with(holder.itemView)
                .load(data.getCover_img())
                .error(R.drawable.ic_base_error)
                .into(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the page the parent's layout
        // params and leaves attaching it to the RecyclerView.
        BannerViewHolder holder=new BannerViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.banner_image_title,viewGroup,false));
        return holder;

    }

    /**
     * Caches the three view lookups so binding does not search the tree each time. The inflated
     * layout must contain image, bannerTitle and bannerDesc, or findViewById leaves the field
     * null.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;
        public TextView content;


        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.bannerTitle);
            content = itemView.findViewById(R.id.bannerDesc);
        }
    }
}
