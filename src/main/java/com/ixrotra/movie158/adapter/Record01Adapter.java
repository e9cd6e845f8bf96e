/*
 * Fills rows for recorded videos. Each row shows a thumbnail loaded from the entity's local path,
 * its name, and its date and size joined by two spaces. The row also has a "more" button. A tap on
 * it is forwarded to the BaseOnClickListener given at construction, with the tapped view, the
 * position and the entity. Nothing else is kept between binds.
 */
package com.ixrotra.movie158.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseOnClickListener;
import com.ixrotra.movie158.entitys.RecordVideoEntity;
import com.ziyun.csjykx.R;

import java.util.List;

public class Record01Adapter extends BaseRecylerAdapter<RecordVideoEntity> {

    public Record01Adapter(Context context, List<RecordVideoEntity> datas, int itemResource, BaseOnClickListener listener) {
        super(context, datas, itemResource);
        this.context = context;
        onClick =listener;
    }


    private Context context;
    /**
     * Receives every "more" tap. It is set once by the constructor and must not be null, or a tap
     * would throw when the click handler calls it.
     */
    private BaseOnClickListener onClick;

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // The thumbnail view is looked up on itemView by id, so the item layout must contain
        // iv_img.
        ImageView iv_img=holder.itemView.findViewById(R.id.iv_img);

        // The image is loaded directly from the local file path at high priority, caching
        // everything on disk.
        Glide.with(context)
                .load(mDatas.get(position).getPath())
                .priority(Priority.HIGH)
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_img);

        holder.setText(R.id.tv_title, mDatas.get(position).getName());
        // The date and size are joined with two spaces into one line of text.
        holder.setText(R.id.tv_time,mDatas.get(position).getDate()+"  "+mDatas.get(position).getSize());

        // Each bind sets a new listener, which replaces the one left from the row's previous item.
        // A recycled row therefore reports the position and entity it was last bound to.
        holder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 onClick.baseOnClick(v,position,mDatas.get(position));
             }
         });


    }

}
