/*
 * Main screen with four tab pages in a ViewPager2, switched by four radio buttons. Fragments and
 * buttons are stored in the same order, so index i in mFragmentList, in radiobuttons and in
 * setCurrentItem all mean the same tab. Checking a button moves the pager. Each page selection
 * checks its button with the listener detached, so the two do not call each other back. onCreate
 * also lays the content out behind a transparent status bar.
 */
package com.ixrotra.movie158.ui.mime.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.movie158.databinding.ActivityMainBinding;
import com.ixrotra.movie158.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.movie158.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.movie158.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.movie158.ui.mime.main.fra.TwoMainFragment;
import com.ziyun.csjykx.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, IBasePresenter> {


    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;


    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        View decorView = getWindow().getDecorView();
        // Together, the layout-fullscreen and layout-stable flags let content draw under the
        // status bar while the insets stay fixed.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }


    @Override
    public void initView() {


        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);


        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);

        // A limit of 3 keeps every page within three of the current one alive. With four pages,
        // this means no page is destroyed when switching tabs.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        // Swiping is off, so pages change only through the radio buttons.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                final RadioButton radioButton = radiobuttons.get(position);
                // Without detaching the listener, setChecked would fire onCheckedChangeListener
                // and call setCurrentItem again from inside the page callback.
                radioButton.setOnCheckedChangeListener(null); //remove
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener); //restore
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);


        CoreManager.getInstance().initMainActivity(this);


    }



    /**
     * Field initialisers run at construction, before initView, so this listener is already set
     * when the buttons and the page callback use it.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Uncheck events are ignored, so only the newly checked button moves the pager. For
            // example, tapping rbThree calls setCurrentItem(2). Then onPageSelected(2) checks
            // radiobuttons.get(2), which is rbThree, with no listener attached.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }

}
