/*
 * Builds the first main tab: a three-page tab strip of MovieFragment pages above a banner of at
 * most five stored movies, all read from a local database that is filled from three remote JSON
 * lists. initView builds from the database when movies already exist, then loadDataFromServer asks
 * the presenter only for lists that are still empty. Each answer arrives in queryJsonSuccess, is
 * parsed with Gson according to the URL it came from, and is inserted; the tabs and banner are
 * then rebuilt. The v2Adapter and mMediator fields persist across rebuilds, so the pager adapter
 * is created once while the tab mediator is replaced each time. Drama and anime rows get a random
 * score before they are stored.
 */
package com.ixrotra.movie158.ui.mime.main.fra;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.movie158.adapter.ComicBannerAdapter;
import com.ixrotra.movie158.dao.AnimeDao;
import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.databinding.FraMain01Binding;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;
import com.ixrotra.movie158.ui.mime.main.MainPresenter;
import com.ixrotra.movie158.ui.mime.main.MainPresenterContract;
import com.ixrotra.movie158.ui.mime.main.MainView;
import com.ixrotra.movie158.ui.mime.main.search.SearchActivity;
import com.ixrotra.movie158.ui.mime.main.show.MovieShowActivity;
import com.youth.banner.listener.OnBannerListener;
import com.ziyun.csjykx.R;

import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenterContract> implements MainView {
    /**
     * Created on the first initTabs call and kept afterwards; while it is null, initTabs knows the
     * pager and tab listener still need one-time setup.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * The current tab-to-pager binding; each initTabs call detaches the old one before it attaches
     * a replacement.
     */
    private TabLayoutMediator mMediator;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        // The presenter must exist before loadDataFromServer runs, because that method sends every
        // request through it.
        createPresenter(new MainPresenter(this));
        // With stored movies the tabs and banner are built straight from the database; a list
        // still empty (its download failed before) is fetched either way.
        if (DatabaseManager.getInstance(mContext).getMovieDao().getCount() != 0) {
            initTabs();
            setupBanner();
        }
        loadDataFromServer();
        AdManager.getInstance().showBannerAd(
                getActivity(), binding.container5
        );
    }

    @Override
    public void bindEvent() {
        // Routes clicks wired through the binding to onClickCallback, where only the search view
        // does anything.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                skipAct(SearchActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, with the scene constant of this tab.
        AdManager.getInstance().showInterstitialAd(
                getActivity(), AdScene.FIRST_TAB
        );
    }

    /**
     * The requests for the lists not yet stored go out back to back. Each answer comes back
     * separately through queryJsonSuccess, matched by its exact URL.
     */
    private void loadDataFromServer() {
        // 加载三个数据地址
        String url1 = "http://resource.example/data/getOssUrlByDataId?dataId=GYMNXEOE1010527994948890624";
        String url2 = "http://resource.example/data/getOssUrlByDataId?dataId=MEQGDJHK1078643874282614784";
        String url3 = "http://resource.example/data/getOssUrlByDataId?dataId=NFFVQCWC982749497660813312";

        // The two anime-table checks differ only in the boolean given to queryList; it matches the
        // comics flag that assignRandomScoresAndSave stores: false for the second URL's rows, true
        // for the third's.
        AnimeDao animeDao = DatabaseManager.getInstance(mContext).getAnimeDao();
        if (DatabaseManager.getInstance(mContext).getMovieDao().getCount() == 0) {
            // Each answer is matched later purely by its URL string, so these literals must stay
            // identical to the ones compared in queryJsonSuccess and assignRandomScoresAndSave.
            presenter.queryMovies(url1);
        }
        if (animeDao.queryList(false, 1).isEmpty()) {
            presenter.queryMovies(url2);
        }
        if (animeDao.queryList(true, 1).isEmpty()) {
            presenter.queryMovies(url3);
        }
    }

    @Override
    public void queryJsonSuccess(String url, String json) {
        // Dispatch uses exact string equality. A URL matching none of the three is not parsed, yet
        // tabs and banner are still rebuilt below.
        if (url.equals("http://resource.example/data/getOssUrlByDataId?dataId=GYMNXEOE1010527994948890624")) {
            handleMovieJsonResponse(json);
        } else if (url.equals("http://resource.example/data/getOssUrlByDataId?dataId=MEQGDJHK1078643874282614784")
                || url.equals("http://resource.example/data/getOssUrlByDataId?dataId=NFFVQCWC982749497660813312")) {
            // The URL is passed on because it decides the comics flag of every parsed row.
            handleAnimeJsonResponse(url, json);
        }
        // 调用初始化 Tab 的方法
        initTabs();
        setupBanner();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    // 处理电影 JSON 响应
    private void handleMovieJsonResponse(String json) {
        Gson gson = new Gson();
        // The TypeToken supplies the generic List<MovieEntity> type that Gson cannot infer; JSON
        // null gives a null list.
        List<MovieEntity> movies = gson.fromJson(json, new TypeToken<List<MovieEntity>>() {
        }.getType());

        if (movies != null && !movies.isEmpty()) {
            // Null or empty results insert nothing, so the movie count stays at zero and the next
            // loadDataFromServer requests the first URL again.
            DatabaseManager.getInstance(mContext).getMovieDao().insert(movies);
        }
    }

    // 处理动画和电视剧 JSON 响应
    private void handleAnimeJsonResponse(String url, String json) {
        Gson gson = new Gson();
        List<TvAnimeEntity> animeList = gson.fromJson(json, new TypeToken<List<TvAnimeEntity>>() {
        }.getType());

        if (animeList != null && !animeList.isEmpty()) {
            assignRandomScoresAndSave(animeList, url);
        }
    }

    // 为 animeList 赋随机值并存库
    private void assignRandomScoresAndSave(List<TvAnimeEntity> animeList, String url) {
        Random random = new Random();
        for (TvAnimeEntity anime : animeList) {
            // nextDouble lies in [0, 1), so the score lies in [5.0, 10.0) before rounding; for
            // example, 0.537 gives 5 + 0.537 × 5 = 7.685.
            double score = 5.0 + (random.nextDouble() * (10.0 - 5.0));
            // Rounds to one decimal: 7.685 × 10 = 76.85, Math.round gives 77, and dividing by 10.0
            // gives 7.7; a raw 9.96 becomes 10.0.
            score = Math.round(score * 10.0) / 10.0;
            anime.setScore(score);
            // True only for the third URL. RankFragment and its anime queries separate anime from
            // drama by this flag.
            anime.setComics(url.equals("http://resource.example/data/getOssUrlByDataId?dataId=NFFVQCWC982749497660813312"));
        }

        // All rows are inserted in one call, after the loop has scored and flagged each of them.
        DatabaseManager.getInstance(mContext).getAnimeDao().insert(animeList);
        initTabs();
        setupBanner();
    }

    private void initTabs() {
        // 初始化 v2Adapter（如果尚未初始化）
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.vpOne.setOffscreenPageLimit(1); // 设置预加载数量为1
            binding.vpOne.setAdapter(v2Adapter);
            // The selection listener goes on the TabLayout, which outlives each rebuild, so it is
            // added only once here; the mediator re-creates the tab views each time.
            setupTabLayout();
        }

        // 清除旧的 Fragment
        v2Adapter.clearAllFragment();

        // 添加新的 Fragment
        addTabFragments();

        // 更新 TabLayout 和 ViewPager2 的绑定
        if (mMediator != null) {
            // Without detach, the old mediator would keep its pager and adapter listeners and
            // repopulate the tabs alongside the new one.
            mMediator.detach();
        }

        binding.tabLayout.setSelectedTabIndicatorHeight(0); // 去掉下面横线

        // 重新绑定
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.vpOne, (tab, position) -> {
            // Titles come from the position, not from the fragments, so getTabTitle must list the
            // labels in the same order as addTabFragments.
            String title = getTabTitle(position);
            // Inflated with no parent as the tab's custom view; the selected and unselected styles
            // later look up the same tv_title inside it.
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_01, null);
            TextView tabTitle = customView.findViewById(R.id.tv_title);
            tabTitle.setText(title);
            tab.setCustomView(customView);
        });
        mMediator.attach();

        // 更新 Adapter
        v2Adapter.notifyDataSetChanged();
    }

    private void addTabFragments() {
        // The order sets tab positions 0, 1 and 2, and each label passed here matches getTabTitle
        // for that position.
        v2Adapter.addFragment(MovieFragment.newInstance("电影"));
        v2Adapter.addFragment(MovieFragment.newInstance("电视剧"));
        v2Adapter.addFragment(MovieFragment.newInstance("动漫"));
    }

    private String getTabTitle(int position) {
        switch (position) {
            case 0:
                return "电影";
            case 1:
                return "电视剧";
            case 2:
                return "动漫";
            default:
                // Any position past the three pages gets a blank title.
                return "";
        }
    }

    private void setupTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelectedStyle(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabUnselectedStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setTabSelectedStyle(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // The custom view is the one set in the mediator callback, so styling touches only its
        // tv_title.
        TextView tvTitle = customView.findViewById(R.id.tv_title);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setBackgroundResource(R.drawable.shape_red_r6); // 设置带背景的样式
    }

    private void setTabUnselectedStyle(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tvTitle = customView.findViewById(R.id.tv_title);
        // Text stays white in both states; only the red rounded background marks the selected tab.
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setBackgroundColor(Color.TRANSPARENT); // 设置透明背景
    }

    private void setupBanner() {
        // 获取 5 条电影数据
        List<MovieEntity> movies = DatabaseManager.getInstance(mContext).getMovieDao().queryByLimit(5);

        // 设置轮播图适配器
        ComicBannerAdapter adapter = new ComicBannerAdapter(movies);

        // Auto loop is off, so the banner moves only when the user swipes; the whole setup is
        // repeated on every rebuild.
        binding.banner.addBannerLifecycleObserver(mContext)
                .setAdapter(adapter)
                .isAutoLoop(false)
                .setIndicatorSelectedColor(Color.WHITE);

        // The page count given is 5, the same limit as the movie query above.
        binding.indicatorLine.setupWithViewPager(binding.banner.getViewPager2(), 5);

        // 设置轮播图点击事件
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner adapter is built from MovieEntity rows only, and a click always opens
                // the detail screen in "movie" mode.
                MovieEntity item = (MovieEntity) data;
                MovieShowActivity.start(mContext, item, "movie");
            }
        });
    }
}
