/*
 * Lists items of one kind (movies, dramas or comics), chosen by the "type" argument, and opens
 * MovieShowActivity for a tapped item. initView builds the recycler plus the single adapter and
 * backing list for that type, then showList fills the list from the database. Item taps go through
 * an activity-result launcher. When the detail page returns RESULT_OK with an "updatedData"
 * entity, the row with the same id is replaced and the adapter refreshed, so changes show without
 * a new query. onResume queries again only when the list is empty.
 */
package com.ixrotra.movie158.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.movie158.adapter.ComicAdapter;
import com.ixrotra.movie158.adapter.DramaAdapter;
import com.ixrotra.movie158.adapter.MovieAdapter;
import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.databinding.FraMovieBinding;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;
import com.ixrotra.movie158.ui.mime.main.show.MovieShowActivity;
import com.ziyun.csjykx.R;

import java.util.ArrayList;
import java.util.List;

public class MovieFragment extends BaseFragment<FraMovieBinding, BasePresenter> {
    private String type;
    /**
     * Only the adapter and list matching type are created in initRecyclerView; the others stay
     * null, which is why bindEvent checks each adapter for null.
     */
    private MovieAdapter movieAdapter;
    private DramaAdapter dramaAdapter;
    private ComicAdapter comicAdapter;
    private List<MovieEntity> movieEntities;
    private List<TvAnimeEntity> tvAnimeEntities;
    private ActivityResultLauncher<Intent> launcher;
    
    {
        // Registered in an instance initializer because registerForActivityResult must be called
        // before the fragment is created; calling it later throws IllegalStateException.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result code, such as RESULT_CANCELED when the user backs out, leaves
                // the list untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // 检查数据是否为空，并获取从二级页面传递回来的数据
                    if (data != null) {
                        Object updateData = data.getSerializableExtra("updatedData");
                        if (updateData instanceof MovieEntity) {
                            // 处理回传的电影数据
                            MovieEntity updatedMovie = (MovieEntity) updateData;
                            // Linear search by id: only the first match is replaced, and if
                            // nothing matches, the unchanged list is still passed to the adapter.
                            for (int i = 0; i < movieEntities.size(); i++) {
                                if (movieEntities.get(i).getId() == updatedMovie.getId()) {
                                    //刷新view
                                    LogUtil.log("===========",updatedMovie.isCollection());
                                    movieEntities.set(i, updatedMovie);
                                    break;
                                }
                            }
                            movieAdapter.addAllAndClear(movieEntities);
                        } else if (updateData instanceof TvAnimeEntity) {
                            // 处理回传的电视剧或动漫数据
                            TvAnimeEntity updatedTvAnime = (TvAnimeEntity) updateData;
                            for (int i = 0; i < tvAnimeEntities.size(); i++) {
                                if (tvAnimeEntities.get(i).getId() == updatedTvAnime.getId()) {
                                    //刷新view
                                    tvAnimeEntities.set(i, updatedTvAnime);
                                    break;
                                }
                            }
                            // tvAnimeEntities backs either the drama or the comic adapter, so type
                            // decides which one to refresh; for any other type only the list
                            // changes.
                            if (type.equals("电视剧")) {
                                dramaAdapter.addAllAndClear(tvAnimeEntities);
                            } else if (type.equals("动漫")) {
                                comicAdapter.addAllAndClear(tvAnimeEntities);
                            }
                        }
                    }
                }
            }
        });
    }

    private void initRecyclerView() {
        switch (type) {
            case "电影":
                setupMovieRecyclerView();
                break;
            case "电视剧":
                setupDramaRecyclerView();
                break;
            case "动漫":
                setupComicRecyclerView();
                break;
        }
    }

    /**
     * Unknown types count as non-empty, so onResume never queries again for them.
     */
    private boolean isDataEmpty() {
        switch (type) {
            case "电影":
                return movieEntities.isEmpty();
            case "电视剧":
            case "动漫":
                return tvAnimeEntities.isEmpty();
        }
        return false;
    }

    public static MovieFragment newInstance(String type) {
        MovieFragment fragment = new MovieFragment();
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
        if (movieAdapter != null) {
            // Each adapter sends its entity under an extra named after its kind, with the same
            // word as "type". Launching through launcher rather than startActivity is what routes
            // the result back to the callback above.
            movieAdapter.setOnItemClickLitener((view1, position, object) -> {
                Intent intent = new Intent(mContext, MovieShowActivity.class);
                intent.putExtra("movie", (MovieEntity) object);
                intent.putExtra("type", "movie");
                launcher.launch(intent);
            });
        }
        if (dramaAdapter != null) {
            dramaAdapter.setOnItemClickLitener((view1, position, object) -> {
                Intent intent = new Intent(mContext, MovieShowActivity.class);
                intent.putExtra("drama", (TvAnimeEntity) object);
                intent.putExtra("type", "drama");
                launcher.launch(intent);
            });
        }

        if (comicAdapter != null) {
            comicAdapter.setOnItemClickLitener((view1, position, object) -> {
                Intent intent = new Intent(mContext, MovieShowActivity.class);
                intent.putExtra("comic", (TvAnimeEntity) object);
                intent.putExtra("type", "comic");
                launcher.launch(intent);
            });
        }
    }

    @Override
    public void initView() {
        initRecyclerView();
        showList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty list is reloaded on resume; a filled list keeps the in-place edits made by
        // the result callback instead of being reread.
        if (isDataEmpty()) {
            showList();
        }
    }

    @Override
    public int onSetLayoutId() {
        // type is read here from the arguments; initRecyclerView, showList, isDataEmpty and the
        // result callback all switch on it.
        type = getArguments().getString("type");
        return R.layout.fra_movie;
    }

    public void showList() {
        switch (type) {
            case "电影":
                // Clearing first stops the list from growing on repeated calls; the adapter then
                // receives the same list object it was built with.
                movieEntities.clear();
                List<MovieEntity> movies = DatabaseManager.getInstance(mContext).getMovieDao().queryList(18);
                movieEntities.addAll(movies);
                movieAdapter.addAllAndClear(movieEntities);
                break;
            case "电视剧":
                tvAnimeEntities.clear();
                // The boolean selects the drama (false) or comic (true) rows of the anime DAO.
                List<TvAnimeEntity> dramas = DatabaseManager.getInstance(mContext).getAnimeDao().queryList(false, 18);
                tvAnimeEntities.addAll(dramas);
                dramaAdapter.addAllAndClear(tvAnimeEntities);
                break;
            case "动漫":
                tvAnimeEntities.clear();
                List<TvAnimeEntity> comic = DatabaseManager.getInstance(mContext).getAnimeDao().queryList(true, 18);
                tvAnimeEntities.addAll(comic);
                comicAdapter.addAllAndClear(tvAnimeEntities);
                break;

        }
    }


    /**
     * Each setup creates the backing list before the adapter, so the adapter is built over that
     * exact list. Movies use a two-column grid, dramas three columns, and comics a single-column
     * LinearLayoutManager.
     */
    private void setupMovieRecyclerView() {
        movieEntities = new ArrayList<>();
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        movieAdapter = new MovieAdapter(mContext, movieEntities, R.layout.item_movie);
        binding.recycler.setAdapter(movieAdapter);
    }

    private void setupDramaRecyclerView() {
        tvAnimeEntities = new ArrayList<>();
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        dramaAdapter = new DramaAdapter(mContext, tvAnimeEntities, R.layout.item_drama);
        binding.recycler.setAdapter(dramaAdapter);
    }

    private void setupComicRecyclerView() {
        tvAnimeEntities = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        comicAdapter = new ComicAdapter(mContext, tvAnimeEntities, R.layout.item_comic);
        binding.recycler.setAdapter(comicAdapter);
    }

}
