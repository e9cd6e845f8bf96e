/*
 * Plays one video URL, passed in the "video_url" extra, in a JZVideoPlayer view and uses the
 * video's first frame as the thumbnail. It also records that URL in the local video table when the
 * screen is set up. startActivity is the entry point that builds the intent. The player gets the
 * first chance at back presses, and onPause releases all player instances so playback stops when
 * the screen leaves the foreground.
 */
package com.ixrotra.movie158.ui.mime.main.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.databinding.ActivityVideoShowBinding;
import com.ixrotra.movie158.entitys.RecordVideoEntity;
import com.ixrotra.movie158.utils.VideoUtils;
import com.ziyun.csjykx.R;

public class VideoShowActivity extends WrapperBaseActivity<ActivityVideoShowBinding, BasePresenter> {


    private String videourl, mKey;

    /**
     * Callers pass the URL or path to play; it is stored under the extra name that initView reads
     * back.
     */
    public static void startActivity(final Context context, String videoUrl){
        Intent intent = new Intent(context, VideoShowActivity.class);
        intent.putExtra("video_url",videoUrl);
        context.startActivity(intent);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        videourl = intent.getStringExtra("video_url");
        mKey = intent.getStringExtra("key");
        binding.mJC.setUp(videourl, 0, "");
        // frame(0L) asks Glide for the frame at time zero of the video, center-cropped into the
        // player's thumbnail view.
        Glide.with(mContext)
                .setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop())
                .load(videourl)
                .into(binding.mJC.thumbImageView);

        // Each call of initView with a non-empty URL inserts one record built by VideoUtils from
        // that URL; an empty or null URL adds nothing.
        if (!StringUtils.isEmpty(videourl)){
            LogUtil.d("-------",videourl);
            RecordVideoEntity recordVideoEntity = VideoUtils.createRecordVideoEntity(videourl);
            DatabaseManager.getInstance(mContext).getVideoDao().insert(
                    recordVideoEntity
            );
        }
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player has handled the press itself, such as leaving
        // full screen, and in that case the activity must stay open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback and frees the player whenever the activity is paused.
        JZVideoPlayer.releaseAllVideos();
    }
}
