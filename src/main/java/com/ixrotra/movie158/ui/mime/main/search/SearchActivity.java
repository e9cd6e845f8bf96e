/*
 * Searches the local database by title for movies and for TV/anime entries, using the trimmed text
 * from etSearch, and shows the hits in one of two three-column grids. initView creates both lists
 * and their adapters, bindEvent hooks item clicks and the keyboard search action, and search
 * refills the lists and adapters. Because bindEvent uses the adapters built in initView, initView
 * must run first. A tapped result opens MovieShowActivity with type "movie" or "drama".
 */
package com.ixrotra.movie158.ui.mime.main.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.ixrotra.movie158.adapter.DramaAdapter;
import com.ixrotra.movie158.adapter.MovieAdapter;
import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.databinding.ActivitySearchBinding;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;
import com.ixrotra.movie158.ui.mime.main.show.MovieShowActivity;
import com.ixrotra.movie158.utils.VTBStringUtils;
import com.ziyun.csjykx.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends WrapperBaseActivity<ActivitySearchBinding, IBasePresenter> {

    private List<MovieEntity> movies;
    private List<TvAnimeEntity>  shortDrama;
    private MovieAdapter movieAdapter;
    private DramaAdapter  dramaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
        // 设置 SystemUiVisibility 和 StatusBarColor
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Together with the layout flags above, a transparent status bar lets the layout draw
        // behind it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    private void search() {
        String query = binding.etSearch.getText().toString().trim();
        // An empty or spaces-only query shows a toast and returns, leaving the previous results on
        // screen.
        if (TextUtils.isEmpty(query)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }

        // Both queries run on the calling thread, which is the UI thread here, since search is
        // only called from click and editor callbacks.
        List<MovieEntity> movieList = DatabaseManager.getInstance(mContext).getMovieDao().searchByTitle(query);
        Log.e("TAG", "搜索到电影数量: " + movieList.size());

        List<TvAnimeEntity> dramaList = DatabaseManager.getInstance(mContext).getAnimeDao().searchByTitle(query);
        Log.e("TAG", "搜索到短剧数量: " + dramaList.size());

        // Both lists are cleared before either branch, so results from an earlier search never mix
        // with new ones.
        movies.clear();
        shortDrama.clear();

        // Movie hits win: dramas are shown only when no movie matched. For example, 2 movie hits
        // and 3 drama hits show the 2 movies and leave the drama list empty.
        if (!movieList.isEmpty()) {
            movies.addAll(movieList);
            binding.recycler.setVisibility(View.VISIBLE);
            binding.recycler01.setVisibility(View.GONE);
            binding.tvSearchNothing.setVisibility(View.GONE);
        } else if (!dramaList.isEmpty()) {
            shortDrama.addAll(dramaList);
            binding.recycler.setVisibility(View.GONE);
            binding.recycler01.setVisibility(View.VISIBLE);
            binding.tvSearchNothing.setVisibility(View.GONE);
        } else {
            // When neither table matches, the empty-result notice and a toast are shown.
            binding.tvSearchNothing.setVisibility(View.VISIBLE);
            ToastUtils.showShort("未搜索到相关内容.");
        }

        // Both adapters are refreshed each time, so the grid not chosen above gets an empty list.
        movieAdapter.addAllAndClear(movies);
        dramaAdapter.addAllAndClear(shortDrama);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        movieAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MovieEntity>() {
            @Override
            public void onItemClick(View view, int position, MovieEntity item) {
                MovieShowActivity.start(mContext, item, "movie");
            }
        });

        dramaAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<TvAnimeEntity>() {
            @Override
            public void onItemClick(View view, int position, TvAnimeEntity item) {
                MovieShowActivity.start(mContext, item, "drama");
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // After searching and closing the keyboard, returning true consumes the action; any
            // other action returns false and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                search();
                VTBStringUtils.closeSoftKeyboard(mContext);
                return true;
            }
            return false;
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("搜索");
        movies = new ArrayList<>();
        // The adapter is built on the same movies list that search later clears and refills.
        movieAdapter = new MovieAdapter(mContext, movies, R.layout.item_drama);
        // Both grids use three columns, 8 dp spacing and the item_drama layout, and search toggles
        // which one is visible.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(movieAdapter);


        shortDrama = new ArrayList<>();
        dramaAdapter = new DramaAdapter(mContext, shortDrama, R.layout.item_drama);
        binding.recycler01.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler01.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler01.setAdapter(dramaAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // iv_title_back closes the screen, and iv_search runs the same search as the keyboard
        // action.
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_search) {
            search();
        }
    }
}
