/*
 * Shows the user's collected items of one kind in a three-column grid. The kind comes from the
 * "type" argument, which newInstance stores and onSetLayoutId reads. initView picks the matching
 * adapter. showList runs from initView and again on every onResume: it queries the collected rows
 * of that kind and passes them to the adapter through updateList. Tapping an item opens
 * MovieShowActivity with the entity in an extra whose name depends on the entity class.
 */
package com.ixrotra.movie158.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.movie158.adapter.Comic02Adapter;
import com.ixrotra.movie158.adapter.DramaAdapter;
import com.ixrotra.movie158.adapter.MovieAdapter;
import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.databinding.FraCollectionBinding;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;
import com.ixrotra.movie158.ui.mime.main.show.MovieShowActivity;
import com.ziyun.csjykx.R;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment<FraCollectionBinding, BasePresenter> {
    /**
     * Set in onSetLayoutId from the arguments; every switch below depends on it being one of the
     * three strings handled there.
     */
    private String type;
    private RecyclerView.Adapter<?> adapter;
    private boolean isDataLoaded = false;

    public static CollectionFragment newInstance(String type) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The listener is attached only when adapter already exists and is a BaseRecylerAdapter; a
        // null adapter fails the instanceof check, so no listener is set in that case.
        if (adapter instanceof BaseRecylerAdapter) {
            ((BaseRecylerAdapter) adapter).setOnItemClickLitener((view1, position, object) -> {
                onItemClick(view1, position, object);
            });
        }
    }

    @Override
    public void initView() {
        adapter = getAdapterForType(type);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes items whose collection state changed elsewhere appear or
        // drop out when the fragment comes back into view.
        showList();
    }

    @Override
    public int onSetLayoutId() {
        // A missing "type" argument leaves type null, and switching on a null String throws
        // NullPointerException in getAdapterForType and showList.
        type = getArguments().getString("type");
        return R.layout.fra_collection;
    }

    /**
     * Each type gets its own adapter class, but all three use item_drama. Any other string throws,
     * so a new category needs a case here and in showList.
     */
    private RecyclerView.Adapter<?> getAdapterForType(String type) {
        switch (type) {
            case "电影":
                return new MovieAdapter(mContext, new ArrayList<>(), R.layout.item_drama);
            case "电视剧":
                return new DramaAdapter(mContext, new ArrayList<>(), R.layout.item_drama);
            case "动漫":
                return new Comic02Adapter(mContext, new ArrayList<>(), R.layout.item_drama);
            default:
                throw new IllegalArgumentException("Unknown type: " + type);
        }
    }

    private void onItemClick(View view, int position, Object object) {
        if (object instanceof MovieEntity) {
            MovieShowActivity.start(mContext, (MovieEntity) object, "movie");
        } else if (object instanceof TvAnimeEntity) {
            TvAnimeEntity tvAnimeEntity = (TvAnimeEntity) object;
            // The same word serves as the extra's name and as the "type" value: a comic entity is
            // sent as extra "comic" with type "comic", and any other TvAnimeEntity as "drama".
            String key = tvAnimeEntity.isComics() ? "comic" : "drama";
            Intent intent = new Intent(mContext, MovieShowActivity.class);
            intent.putExtra(key, tvAnimeEntity);
            intent.putExtra("type", key);
            startActivity(intent);
        }
    }

    public void showList() {
        switch (type) {
            case "电影":
                List<MovieEntity> movies = DatabaseManager.getInstance(mContext).getMovieDao().queryCollected();
                updateList(movies);
                break;
            case "电视剧":
                // Dramas and comics both come from the anime DAO; the boolean selects comics
                // (true) or dramas (false).
                List<TvAnimeEntity> dramas = DatabaseManager.getInstance(mContext).getAnimeDao().queryCollected(false);
                updateList(dramas);
                break;
            case "动漫":
                List<TvAnimeEntity> comics = DatabaseManager.getInstance(mContext).getAnimeDao().queryCollected(true);
                updateList(comics);
                break;
        }
        isDataLoaded = true;
    }

    /**
     * The casts are unchecked, so the list element type must match the adapter: MovieEntity for
     * MovieAdapter and TvAnimeEntity for the other two, as showList pairs them.
     */
    private void updateList(List<?> list) {
        if (adapter instanceof MovieAdapter) {
            ((MovieAdapter) adapter).addAllAndClear((List<MovieEntity>) list);
        } else if (adapter instanceof DramaAdapter) {
            ((DramaAdapter) adapter).addAllAndClear((List<TvAnimeEntity>) list);
        } else if (adapter instanceof Comic02Adapter) {
            ((Comic02Adapter) adapter).addAllAndClear((List<TvAnimeEntity>) list);
        }
    }
}
