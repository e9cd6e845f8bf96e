/*
 * Shows the user's collected movies, TV series and anime in three tabs, with a title-bar button
 * that clears the collection. initView sets the title bar and calls initTabs. initTabs builds the
 * ViewPager2 adapter and the tab-selection listener once, then refills the adapter with fresh
 * CollectionFragment pages and attaches a new TabLayoutMediator. Confirming the clear action sets
 * every collected MovieEntity and TvAnimeEntity to not collected through DatabaseManager, then
 * calls initTabs again.
 */
package com.ixrotra.movie158.ui.mime.main.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.databinding.ActivityCollectionBinding;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;
import com.ixrotra.movie158.ui.mime.main.fra.CollectionFragment;
import com.ziyun.csjykx.R;

import java.util.List;

public class CollectionActivity extends WrapperBaseActivity<ActivityCollectionBinding, BasePresenter> {

    /**
     * Also marks whether initTabs has already done its one-time setup.
     */
    private ViewPager2Adapter pagerAdapter;
    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same
     * TabLayout and pager.
     */
    private TabLayoutMediator mMediator;

    @Override
    public void bindEvent() {
        // Taps on views wired in the layout reach onClickCallback, which dispatches by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("我的收藏");
        // The right-hand title text acts as the clear button and is handled under tv_title_right
        // in onClickCallback.
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setText("清空");
        initTabs();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            // Nothing is changed unless the user confirms; cancel does nothing.
            DialogUtil.showConfirmDialog(mContext, "", "确认清空收藏", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {

                    // Each collected movie is set to not collected and written back one row at a
                    // time; an empty list leaves nothing to do.
                    List<MovieEntity> movieList = DatabaseManager.getInstance(mContext).getMovieDao().queryCollected();
                    for (MovieEntity movieEntity : movieList) {
                        movieEntity.setCollection(false);
                        DatabaseManager.getInstance(mContext).getMovieDao().update(movieEntity);
                    }

                    // Same pass for the TvAnimeEntity rows returned by the anime DAO.
                    List<TvAnimeEntity> tvAnimeL = DatabaseManager.getInstance(mContext).getAnimeDao().queryCollected();
                    for (TvAnimeEntity tvAnimeEntity : tvAnimeL) {
                        tvAnimeEntity.setCollection(false);
                        DatabaseManager.getInstance(mContext).getAnimeDao().update(tvAnimeEntity);
                    }
                    // The three tabs are rebuilt, so they show the cleared lists at once.
                    initTabs();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection);
        // The layout draws behind the status bar, which is made transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

    }

    /**
     * Position 0, 1 and 2 map to the same labels, in the same order, that addTabFragments passes
     * to its pages; any other position gets an empty label.
     */
    private String getTabTitle(int position) {
        switch (position) {
            case 0:
                return "电影";
            case 1:
                return "电视剧";
            case 2:
                return "动漫";
            default:
                return "";
        }
    }

    private void initTabs() {

        // First call only, so the adapter is created once and the selection listener is not added
        // twice on rebuilds.
        if (pagerAdapter == null) {
            pagerAdapter = new ViewPager2Adapter(this);
            binding.vpOne.setOffscreenPageLimit(1);
            binding.vpOne.setAdapter(pagerAdapter);
            setupTabLayout();
        }

        // Old pages are dropped and three new fragments are added, so each reloads its list.
        pagerAdapter.clearAllFragment();
        addTabFragments();

        if (null != mMediator) {
            mMediator.detach();
        }
        // Height 0 hides the built-in indicator; the selected tab is marked by its custom view's
        // background instead.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.vpOne, (tab, position) -> {
            configureTab(tab, position);
        });
        mMediator.attach();
        pagerAdapter.notifyDataSetChanged();

    }

    /**
     * The order here fixes tab positions 0 to 2, and each label string is passed to its fragment
     * as the category.
     */
    private void addTabFragments() {
        pagerAdapter.addFragment(CollectionFragment.newInstance("电影"));
        pagerAdapter.addFragment(CollectionFragment.newInstance("电视剧"));
        pagerAdapter.addFragment(CollectionFragment.newInstance("动漫"));
    }

    /**
     * Each tab gets its own inflated item_tab_01 view, and the style methods later look up its
     * tv_title.
     */
    private void configureTab(TabLayout.Tab tab, int position) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_01, null);
        String tabTitle = getTabTitle(position);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(tabTitle);
        tab.setCustomView(view);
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

    /**
     * Relies on configureTab having set the custom view; the text stays white in both states and
     * only the background switches between the red rounded shape and transparent.
     */
    private void setTabSelectedStyle(TabLayout.Tab tab) {
        TextView customView = tab.getCustomView().findViewById(R.id.tv_title);
        customView.setTextColor(getResources().getColor(R.color.white));
        customView.setBackgroundResource(R.drawable.shape_red_r6);
    }

    private void setTabUnselectedStyle(TabLayout.Tab tab) {
        TextView customView = tab.getCustomView().findViewById(R.id.tv_title);
        customView.setTextColor(getResources().getColor(R.color.white));
        customView.setBackgroundColor(Color.TRANSPARENT);
    }

}
