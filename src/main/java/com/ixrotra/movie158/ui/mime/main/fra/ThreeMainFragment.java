/*
 * The third main tab lists playback history from the local video table and offers two entry points
 * that each pick one local video. History is re-queried on an io thread at every resume, delivered
 * on the main thread into the shared list and adapter, and its subscription is disposed on pause.
 * Both pick buttons go through requestPermission with a tag, BENDI or GESHI, that decides after
 * selection whether the chosen path opens the player or the format screen. A third button opens
 * VideoMoreActivity with a record label.
 */
package com.ixrotra.movie158.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.permission.PermissionHelper;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.movie158.adapter.RecordAdapter;
import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.databinding.FraMain03Binding;
import com.ixrotra.movie158.entitys.RecordVideoEntity;
import com.ixrotra.movie158.ui.mime.main.format.FormatActivity;
import com.ixrotra.movie158.ui.mime.main.video.VideoMoreActivity;
import com.ixrotra.movie158.ui.mime.main.video.VideoShowActivity;
import com.ixrotra.movie158.utils.GlideEngine2;
import com.ixrotra.movie158.utils.VTBStringUtils;
import com.ziyun.csjykx.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    private RecordAdapter recordAdapter;
    /**
     * The backing list, cleared and refilled by each showList result before it goes to the
     * adapter.
     */
    private List<RecordVideoEntity> list;
    /**
     * Holds the latest showList subscription so onPause can cancel it.
     */
    private Disposable disposable;
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16)); // 设置条目间距
        recordAdapter = new RecordAdapter(mContext, list, R.layout.item_record);
        binding.recycler.setAdapter(recordAdapter);
        AdManager.getInstance().showNativeAd(
                getActivity(), binding.container
        );
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_bdbf:
                requestPermission(BENDI);
                break;
            case R.id.tv_gszh:
                requestPermission(GESHI);
                break;
            case R.id.tv_more:
                Intent intent = new Intent(mContext, VideoMoreActivity.class);
                // The "type" extra carries the playback-record label to VideoMoreActivity.
                intent.putExtra("type", "播放记录");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means records added while another screen was in front appear
        // when the user returns.
        showList();
        AdManager.getInstance().showInterstitialAd(
                getActivity(), AdScene.THIRD_TAB
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        // A history query still running is dropped; onResume starts it again.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Tags compared in the picker's result switch: BENDI opens VideoShowActivity and GESHI opens
     * FormatActivity with the picked path.
     */
    public static final String BENDI = "bendi";
    public static final String GESHI = "geshi";

    private void requestPermission(final String type) {
        // The picker opens only when every requested storage permission is granted; if not,
        // nothing further happens here.
        PermissionHelper.requestPermission(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            // Limits the gallery to videos between 3 and 3600 seconds long, one
                            // selection, with no camera entry.
                            PictureSelector.create(mContext).openGallery(SelectMimeType.ofVideo())
                                    .setFilterVideoMaxSecond(3600)
                                    .setFilterVideoMinSecond(3)
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine()) // 加载引擎
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // The type is the tag captured from requestPermission;
                                            // only the first result is read, since at most one
                                            // file can be selected.
                                            switch (type) {
                                                case BENDI:
                                                    VideoShowActivity.startActivity(
                                                            mContext,
                                                            result.get(0).getRealPath());
                                                    break;
                                                case GESHI:
                                                    FormatActivity.startActivity(
                                                            mContext,
                                                            result.get(0).getRealPath());
                                                    break;
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void showList() {
        // Each call overwrites this field, so onPause disposes only the most recent query.
        disposable = Observable.create(new ObservableOnSubscribe<List<RecordVideoEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<RecordVideoEntity>> emitter) throws Exception {
                        // 在这里执行耗时操作并将结果发射出去
                        List<RecordVideoEntity> data = DatabaseManager.getInstance(mContext).getVideoDao().queryAll();
                        emitter.onNext(data);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io()) // 在后台线程中执行耗时操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程上更新UI
                .subscribe(new Consumer<List<RecordVideoEntity>>() {
                    @Override
                    public void accept(List<RecordVideoEntity> data) throws Exception {
                        // 更新列表并切换空状态视图
                        list.clear();
                        list.addAll(data);
                        // The field list is cleared and refilled before it is handed to the
                        // adapter's addAllAndClear.
                        recordAdapter.addAllAndClear(list);
                        // 检查 data 是否为空
                        if (data == null || data.isEmpty()) {
                            // Empty history hides the list and shows the ivNothing placeholder;
                            // otherwise the list is shown and the placeholder hidden.
                            binding.recycler.setVisibility(View.GONE);
                            binding.ivNothing.setVisibility(View.VISIBLE);
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.ivNothing.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
