/*
 * Shows one ranked list of up to 18 rows, chosen by the type string given to newInstance: rows
 * from the movie table, or rows from the anime table split by their comics flag. The same type
 * selects the adapter class in initView and the query in showList, so the three labels must match
 * across getAdapterForType and showList. Data loads on the first resume of each view, and tapping
 * a row opens MovieShowActivity with the entity and a mode string.
 */
package com.ixrotra.movie158.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.movie158.adapter.Comic01Adapter;
import com.ixrotra.movie158.adapter.Drama01Adapter;
import com.ixrotra.movie158.adapter.Movie01Adapter;
import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.databinding.FraRankBinding;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;
import com.ixrotra.movie158.ui.mime.main.show.MovieShowActivity;
import com.ziyun.csjykx.R;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment<FraRankBinding, BasePresenter> {
    /**
     * Held as a wildcard adapter; updateList and bindEvent recover the concrete class with
     * instanceof checks.
     */
    private RecyclerView.Adapter<?> adapter;
    private boolean isDataLoaded = false; // 标记数据是否已经加载
    private String type; // 标签类型

    public static RankFragment newInstance(String type) {
        // The type goes into the arguments bundle, so it survives when the system re-creates the
        // fragment.
        RankFragment fragment = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        Bundle args = getArguments();
        // Caches the type for getAdapterForType and showList.
        type = args.getString("type");
        return R.layout.fra_rank;
    }

    @Override
    public void initView() {
        // 设置适配器
        adapter = getAdapterForType(type);
        // A new view starts with an empty adapter, so it loads again on resume.
        isDataLoaded = false;

        // 设置 RecyclerView
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16)); // 设置条目间距
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // 设置 item 的点击监听器
        if (adapter instanceof BaseRecylerAdapter) {
            ((BaseRecylerAdapter) adapter).setOnItemClickLitener((view, position, data) -> {
                onItemClick(view, position, data);
            });
        }
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only once per view. Later resumes keep the first result until the view is
        // recreated.
        if (!isDataLoaded) {
            showList();
        }
    }

    public void showList() {
        // 使用 switch 语句根据 type 字符串进行不同的操作
        switch (type) {
            case "电影":
                updateList(DatabaseManager.getInstance(mContext).getMovieDao().queryByLimit(18));
                break;
            case "电视剧":
                // Drama rows are those whose comics flag is false and anime rows those whose flag
                // is true, each capped at 18.
                updateList(DatabaseManager.getInstance(mContext).getAnimeDao().queryByComics(false, 18));
                break;
            case "动漫":
                updateList(DatabaseManager.getInstance(mContext).getAnimeDao().queryByComics(true, 18));
                break;
            default:
                break;
        }
        isDataLoaded = true;
    }

    private RecyclerView.Adapter<?> getAdapterForType(String type) {
        switch (type) {
            case "电影":
                return new Movie01Adapter(mContext, new ArrayList<>(), R.layout.item_rank);
            case "电视剧":
                return new Drama01Adapter(mContext, new ArrayList<>(), R.layout.item_rank);
            case "动漫":
                return new Comic01Adapter(mContext, new ArrayList<>(), R.layout.item_rank);
            default:
                // An unknown type fails when the view is set up, before any list is shown.
                throw new IllegalArgumentException("Unknown type: " + type);
        }
    }

    private void updateList(List<?> dataList) {
        // The casts are unchecked; they hold only because showList pairs each type's query with
        // the adapter class that getAdapterForType built for that type.
        if (adapter instanceof Movie01Adapter) {
            ((Movie01Adapter) adapter).addAllAndClear((List<MovieEntity>) dataList);
        } else if (adapter instanceof Drama01Adapter) {
            ((Drama01Adapter) adapter).addAllAndClear((List<TvAnimeEntity>) dataList);
        } else if (adapter instanceof Comic01Adapter) {
            ((Comic01Adapter) adapter).addAllAndClear((List<TvAnimeEntity>) dataList);
        }
    }

    private void onItemClick(View view, int position, Object data) {
        // 区分不同的适配器类型，分别传递不同的序列化实体类
        if (data instanceof MovieEntity) {
            MovieEntity movieEntity = (MovieEntity) data;
            // Movies go through the start helper with mode "movie".
            MovieShowActivity.start(mContext, movieEntity, "movie");
        } else if (data instanceof TvAnimeEntity) {
            TvAnimeEntity tvAnimeEntity = (TvAnimeEntity) data;
            // 根据 isComics 判断是动漫还是电视剧
            String type = tvAnimeEntity.isComics() ? "comic" : "drama";
            Intent intent = new Intent(mContext, MovieShowActivity.class);
            intent.putExtra(type, tvAnimeEntity);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }
}
