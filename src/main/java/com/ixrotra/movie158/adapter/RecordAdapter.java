/*
 * Fills rows for recorded videos with a thumbnail loaded from the entity's local path, the video's
 * name, and its date and size joined by two spaces. Unlike the variant with a "more" button, it
 * attaches no click handling. The context passed at construction is used only for Glide.
 */
package com.ixrotra.movie158.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.movie158.entitys.RecordVideoEntity;
import com.ziyun.csjykx.R;

import java.util.List;

public class RecordAdapter extends BaseRecylerAdapter<RecordVideoEntity> {

    public RecordAdapter(Context context, List<RecordVideoEntity> datas, int itemResource) {
        super(context, datas, itemResource);
        this.context = context;
    }


    /**
     * The constructor sets this, and the Glide call in convert needs it.
     */
    private Context context;

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // The lookup goes through itemView by id, so the item layout must contain iv_img.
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



    }

}
