/*
 * Hosts three ranking pages in a ViewPager2 linked to a TabLayout whose tabs use a custom title
 * view, and shows a banner ad during setup and an interstitial ad on resume. initView calls
 * initTabs, which on first use creates the adapter and registers the tab style listener, then
 * refills the pages, rebuilds the TabLayoutMediator and lets it build the tabs through
 * configureTab. The titles from getTabTitle must stay in the same order as the pages added in
 * addTabFragments.
 */
package com.ixrotra.movie158.ui.mime.main.fra;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.movie158.databinding.FraMain02Binding;
import com.ziyun.csjykx.R;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, IBasePresenter> {
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        initTabs();
        AdManager.getInstance().showBannerAd(getActivity(), binding.container); //横幅
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, so showInterstitialAd is
        // called each time this page comes back to the foreground.
        AdManager.getInstance().showInterstitialAd(getActivity(), AdScene.SECOND_TAB);
    }

    private void addTabFragments() {
        // Page order sets tab positions: indexes 0, 1 and 2 here must match the titles returned by
        // getTabTitle.
        v2Adapter.addFragment(RankFragment.newInstance("电影"));
        v2Adapter.addFragment(RankFragment.newInstance("电视剧"));
        v2Adapter.addFragment(RankFragment.newInstance("动漫"));
    }

    private void initTabs() {
        // The adapter, page limit and selection listener are set up only once; later calls skip
        // this block, so the listener is never registered a second time.
        if (v2Adapter == null) {
            //初始化
            v2Adapter = new ViewPager2Adapter(this);
            //最多同时打开页面
            binding.vpOne.setOffscreenPageLimit(1);
            //为ViewPager2赋值
            binding.vpOne.setAdapter(v2Adapter);
            //设置TabLayout
            setupTabLayout();
        }
        //刷新数据
        v2Adapter.clearAllFragment();
        // Clearing first keeps the page count at three on repeated calls instead of appending
        // another three.
        addTabFragments();

        // The old mediator is detached before a new one is made, so two mediators never drive the
        // same tabs at once.
        if (mMediator != null) {
            mMediator.detach();
        }
        // A zero indicator height hides the underline, so only the background set in
        // setTabSelectedStyle marks the selected tab.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        mMediator = new TabLayoutMediator(
                binding.tabLayout,
                binding.vpOne,
                (tab, position) -> {
                    configureTab(tab, position);
                }
        );
        // attach needs the adapter already set on vpOne, which the first-use block ensures; it
        // creates one tab per page and calls configureTab for each.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    private String getTabTitle(int position) {
        //获取页面标题
        switch (position) {
            case 0:
                return "电影";
            case 1:
                return "电视剧";
            case 2:
                return "动漫";
        }
        // Any position past 2 gets an empty title.
        return "";
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        String titles = getTabTitle(position);
        // Each tab gets its own item_tab_01 view, inflated without a parent; the style methods
        // below look up tv_title inside it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_01, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(titles);
        tab.setCustomView(view);
    }

    private void setTabSelectedStyle(TabLayout.Tab tab) {
        // Relies on configureTab having set a custom view; a tab without one would return null
        // here.
        View view = tab.getCustomView();
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        tv_title.setBackgroundResource(R.drawable.shape_red_r6);
    }

    private void setTabUnselectedStyle(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        // Both states keep white text, and only the background changes, from the red rounded shape
        // to transparent.
        tv_title.setBackgroundColor(Color.TRANSPARENT);
    }

    //初始化TabLayout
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



}
