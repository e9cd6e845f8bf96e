/*
 * Re-encodes one video with FFmpeg into a user-chosen container, resolution, bitrate and frame
 * rate, saves it, and runs a media scan on the result. initView creates the FFmpeg handler, the
 * progress dialog and a shared SelectPopup, then initSet reads the intent extras, starts the
 * preview, prefills the four settings from the file's metadata and fills the option lists. Each
 * settings row opens the popup and writes the pick into a SelectEntity field and its TextView.
 * Confirming the title's right button runs startFfmpeg, which builds the command from those four
 * fields on an io thread and reports on the main thread.
 */
package com.ixrotra.movie158.ui.mime.main.format;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;
import com.viterbi.common.entity.SelectEntity;
import com.viterbi.common.pop.select.SelectPopup;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.movie158.common.VideoFormats;
import com.ixrotra.movie158.databinding.ActivityFormatBinding;
import com.ixrotra.movie158.utils.VTBStringUtils;
import com.ixrotra.movie158.utils.VTBTimeUtils;
import com.ziyun.csjykx.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FormatActivity extends WrapperBaseActivity<ActivityFormatBinding, BasePresenter> {


    /**
     * Source video path from the "videoPath" extra; it may be null when the extra is absent.
     */
    private String path;
    private SelectPopup pop;
    private String mKey;
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;
    /**
     * Each option list pairs with a selected entity; startFfmpeg reads only the selected entities'
     * names, never the lists.
     */
    private List<SelectEntity> resolutionL = new ArrayList<>();
    private SelectEntity resolutionEn;
    private List<SelectEntity> bitL = new ArrayList<>();
    private SelectEntity bitEn;
    private List<SelectEntity> frameRateL = new ArrayList<>();
    private SelectEntity frameRateEn;
    private SelectEntity formatEn;
    private List<SelectEntity> formatL;
    private FFmpegHandler ffmpegHandler = null;

    List<TextView> textViewList;

    /**
     * Bitrate picker over names such as "500kbs"; the pick replaces bitEn and is shown in tv05.
     */
    private void clickSelectedBit(View view) {
        pop.show(view, bitL, bitEn, new OnItemClickListener() {
            @Override
            public void baseOnClick(View view, int position, Object item) {
                bitEn = (SelectEntity) item;
                binding.tv05.setText(bitEn.getName());
            }
        });
    }

    /**
     * The chosen format name later becomes the output file's extension.
     */
    private void clickSelectedFormat(View view) {
        pop.show(view, formatL, formatEn, new OnItemClickListener() {
            @Override
            public void baseOnClick(View view, int position, Object item) {
                formatEn = (SelectEntity) item;
                binding.tv01.setText(formatEn.getName());
            }
        });
    }

    /**
     * Frame-rate picker; the name, e.g. "30", is passed straight to FFmpeg's -r option.
     */
    private void clickSelectedFrameRate(View view) {
        pop.show(view, frameRateL, frameRateEn, new OnItemClickListener() {
            @Override
            public void baseOnClick(View view, int position, Object item) {
                frameRateEn = (SelectEntity) item;
                binding.tv06.setText(frameRateEn.getName());
            }
        });
    }

    /**
     * Resolution picker over names in "WIDTHxHEIGHT" form, e.g. "1280x720", shown in tv04.
     */
    private void clickSelectedResolution(View view) {
        pop.show(view, resolutionL, resolutionEn, new OnItemClickListener() {
            @Override
            public void baseOnClick(View view, int position, Object item) {
                resolutionEn = (SelectEntity) item;
                binding.tv04.setText(resolutionEn.getName());
            }
        });
    }

    /**
     * Fills the four settings from the source file: size and bitrate from MediaMetadataRetriever,
     * frame rate from MediaExtractor, format from the extension. It then gives any setting still
     * without a name a fallback value.
     */
    private void prefillFromMetadata(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        //视频宽度（像素）
        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        if (width != null && height != null) {
            // A 1920 by 1080 video gives the name "1920x1080".
            binding.tv04.setText(width + "x" + height);
            resolutionEn = new SelectEntity(width + "x" + height, width + "x" + height);
        }

        // Takes the text after the last dot; a path with no dot gives lastIndexOf -1, so the whole
        // path becomes the format name.
        binding.tv01.setText(path.substring(path.lastIndexOf(".") + 1));
        formatEn = new SelectEntity(binding.tv01.getText().toString(), binding.tv01.getText().toString());

        // 获取视频文件的比特率
        String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        // Metadata reports bits per second, so "2500000" becomes 2500. Without it the default applies.
        if (bitrate != null) {
            int bitrateKbs = Integer.valueOf(bitrate) / 1000; // 转换为Kbps
            binding.tv05.setText(bitrateKbs + "kbs");
            bitEn = new SelectEntity(String.valueOf(bitrateKbs), String.valueOf(bitrateKbs));
        }

        // 使用MediaExtractor获取帧率信息
        int frameRate = 24; // 默认帧率为24
        MediaExtractor extractor = new MediaExtractor();
        try {
            // The retriever is released here because only the extractor reads the file after this
            // point.
            retriever.release();
            extractor.setDataSource(path);
            int trackCount = extractor.getTrackCount();
            // Every track is checked, so if several video tracks carry a frame rate, the last one
            // wins.
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    // 视频轨道
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }
            // Shows 24 if no video track reported a frame rate.
            binding.tv06.setText(frameRate + "");
            frameRateEn = new SelectEntity(frameRate + "", frameRate + "");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            extractor.release();
        }
        // These fallbacks set only the entity, not the TextView, so a row can show different text
        // from the value the conversion will use.
        if (null == frameRateEn || StringUtils.isEmpty(frameRateEn.getName())) {
            frameRateEn = new SelectEntity(25 + "", 25 + "");
        }
        if (null == resolutionEn || StringUtils.isEmpty(resolutionEn.getName())) {
            resolutionEn = new SelectEntity(1280 + "x" + 720, 1280 + "x" + 720);
        }
        if (null == bitEn || StringUtils.isEmpty(bitEn.getName())) {
            bitEn = new SelectEntity(500 + "kbs", 500 + "kbs");
        }
        if (null == formatEn || StringUtils.isEmpty(formatEn.getName())) {
            formatEn = new SelectEntity("mp4", "mp4");
        }

    }

    public static void startActivity(Context mContext, String videoPath) {
        Intent intent = new Intent(mContext, FormatActivity.class);
        intent.putExtra("videoPath", videoPath);
        mContext.startActivity(intent);
    }

    /**
     * Same as the two-argument version, plus an optional "key" extra.
     */
    public static void startActivity(Context mContext, String videoPath, String key) {
        Intent intent = new Intent(mContext, FormatActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        mContext.startActivity(intent);
    }

    /**
     * Shows the shared progress dialog, then runs the whole conversion off the main thread; the
     * emitted string is the output path, or empty on failure.
     */
    private void startFfmpeg(String path) {
        builder.setTitle("视频转换");
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {

                            String fileName = "." + formatEn.getName();
                            // Output goes into the "dearxy" folder that FileUtils.getSavePath
                            // returns.
                            String saveSrt = FileUtils.getSavePath(mContext,
                                    "dearxy");
                            String saveFileName = VTBStringUtils.getSaveFileName(binding.etName.getText().toString());
                            // An empty name becomes the current time value; a name whose output
                            // file already exists gets that value appended, so "clip" with an
                            // existing clip.mp4 becomes "clip" followed by the time value.
                            if (StringUtils.isEmpty(saveFileName)) {
                                saveFileName = VTBTimeUtils.currentDateParserLong() + "";
                            } else {
                                if (VTBStringUtils.isPathExist(saveSrt + File.separator + saveFileName + fileName)) {
                                    saveFileName = saveFileName + VTBTimeUtils.currentDateParserLong();
                                }
                            }

                            final String outPath = saveSrt + File.separator + saveFileName + fileName;
                            LogUtil.log("------------------", "");
                            // Bitrate name "2500" or "500kbs" becomes "-b:v 2500k" or "-b:v 500k", and
                            // resolution "1280x720" becomes "1280*720".
                            final int[] endResult = new int[1];
                            // The five placeholders take, in order, the input path, bitrate, frame
                            // size, frame rate and output path.
                            final String[] ffmpegCmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -y -qscale 0 -vcodec libx264 -acodec aac -ac 1 -b:v %s -s %s -r %s %s", path, bitEn.getName().replace("kbs", "") + "k", resolutionEn.getName().replace("x", "*"), frameRateEn.getName(), outPath);

                            // executeSync blocks this io thread until FFmpeg ends; onEnd stores
                            // the result code in the one-element array, since an anonymous class
                            // can only capture effectively final locals.
                            ffmpegHandler.executeSync(ffmpegCmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {

                                }

                                @Override
                                public void onEnd(int result, @NonNull String message) {
                                    endResult[0] = result;
                                    LogUtil.log("--------------------", "onEnd");
                                }

                                @Override
                                public void onProgress(int progress, int duration) {
                                    LogUtil.log("--------------------", progress + "onProgress" + duration);
                                    // The progress value is posted to the UI thread before it
                                    // updates the dialog.
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setProgress(progress);
                                        }
                                    });
                                }

                                @Override
                                public void onMsg(@NonNull String message) {

                                }
                            });
                            // The output path is emitted once executeSync returns, if FFmpeg ended with 0.
                            emitter.onNext(endResult[0] == 0 ? outPath : "");
                        } catch (Exception e) {
                            // Any exception, including one from building the name or command,
                            // emits an empty string, so the subscriber still dismisses the dialog
                            // and reports failure.
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String outPath) throws Exception {
                        // The dialog is dismissed on both outcomes.
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(outPath)) {
                            ToastUtil.show("保存成功");
                            LogUtil.log("------------------", outPath);
                            // The new file is passed to FileUtils.scanFile, and the screen closes
                            // only on success; on failure it stays open for a retry.
                            FileUtils.scanFile(mContext, outPath);
                            finish();
                        } else {
                            ToastUtil.show("处理失败,请重试");
                        }
                    }
                });
    }

    @Override
    public void bindEvent() {
        // Links the progress bar to the preview VideoView.
        binding.videoProgress.setVideoView(binding.videoView);
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Called from initView after the popup and dialog exist. The metadata prefill must run before
     * the option lists are built, since it depends only on the path.
     */
    public void initSet() {
        path = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        // The file name without its extension is the default output name, which the user may edit.
        String filenameWithoutExtension = VTBStringUtils.getFilenameWithoutExtension(path);
        binding.etName.setText(filenameWithoutExtension);
        // Without a path, there is no preview and no metadata prefill, so the defaults set in
        // prefillFromMetadata are not applied either.
        if (!StringUtils.isEmpty(path)) {
            binding.videoView.setVideoPath(path);
            prefillFromMetadata(path);
        }
        // Frame rates 20 to 60 inclusive, 41 entries, since the loop stops before 61.
        for (int i = 20; i < 61; i++) {
            frameRateL.add(new SelectEntity(i + "", i + ""));
        }
        // Eight fixed resolutions, from 640x480 up to 1920x1080.
        resolutionL.add(new SelectEntity(640 + "x" + 480, 640 + "x" + 480));
        resolutionL.add(new SelectEntity(720 + "x" + 480, 720 + "x" + 480));
        resolutionL.add(new SelectEntity(852 + "x" + 480, 852 + "x" + 480));
        resolutionL.add(new SelectEntity(960 + "x" + 540, 960 + "x" + 540));
        resolutionL.add(new SelectEntity(1280 + "x" + 720, 1280 + "x" + 720));
        resolutionL.add(new SelectEntity(1366 + "x" + 768, 1366 + "x" + 768));
        resolutionL.add(new SelectEntity(1600 + "x" + 1024, 1600 + "x" + 1024));
        resolutionL.add(new SelectEntity(1920 + "x" + 1080, 1920 + "x" + 1080));
        // Three bitrates, with the "kbs" suffix that startFfmpeg strips.
        bitL.add(new SelectEntity(500 + "kbs", 500 + "kbs"));
        bitL.add(new SelectEntity(1000 + "kbs", 1000 + "kbs"));
        bitL.add(new SelectEntity(1500 + "kbs", 1500 + "kbs"));
        formatL = new ArrayList<>();
        formatL.addAll(VideoFormats.getVideoFormats());
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("格式转换");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setText("转换");
        ffmpegHandler = new FFmpegHandler(null);
        //创建dialog
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        // One popup serves all four pickers.
        pop = new SelectPopup(this);
        initSet();

        CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.con_01) {
            clickSelectedFormat(v);
        } else if (id == R.id.con_04) {
            clickSelectedResolution(v);
        } else if (id == R.id.con_05) {
            clickSelectedBit(v);
        } else if (id == R.id.con_06) {
            clickSelectedFrameRate(v);
        } else if (id == R.id.tv_title_right) {//转换
            // Conversion starts only after the user confirms, and uses the path read from the
            // intent.
            DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startFfmpeg(path);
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
        setDataBindingLayout(R.layout.activity_format);
        // The layout draws behind the status bar, which is made transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed, so only the title's back icon closes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
