/*
 * Shows the saved video records from the local video table as a list with an empty-state image,
 * and offers share, details and delete actions for each row. initView builds the popup, the title
 * and the adapter once. onResume calls showList, so the list is re-read each time the screen comes
 * back to the front. showList reads the table on an IO thread and updates recordList, the adapter
 * and the view visibility on the main thread. A delete from a row's menu removes the record and
 * then calls showList again to redraw.
 */
package com.ixrotra.movie158.ui.mime.main.video;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseClickListener;
import com.viterbi.common.utils.ShareUtil;
import com.viterbi.common.utils.ToastUtil;
import com.ixrotra.movie158.adapter.Record01Adapter;
import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.databinding.ActivityVideoMoreBinding;
import com.ixrotra.movie158.entitys.RecordVideoEntity;
import com.ixrotra.movie158.ui.popup.RecordVideoPopup;
import com.ziyun.csjykx.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoMoreActivity extends WrapperBaseActivity<ActivityVideoMoreBinding, BasePresenter> implements BaseClickListener {

    private Record01Adapter record01Adapter;
    private RecordVideoPopup popupWindowManager;
    String type;
    private List<RecordVideoEntity> recordList;


    /**
     * Handles row clicks reported by the adapter; only the more icon reacts, opening a menu
     * anchored on the root view whose own listener handles share, details and delete for the
     * tapped record.
     */
    @Override
    public void baseOnClick(View view, int position, Object item) {
        if (view.getId() == R.id.iv_more) {
            // The item is the record the adapter bound to that row; the menu callback below keeps
            // using this reference.
            RecordVideoEntity selected = (RecordVideoEntity) item;
            popupWindowManager.showMoreMenu(binding.getRoot(), selected, new BaseClickListener() {
                @Override
                public void baseOnClick(View view, int position, Object item) {
                    switch (view.getId()) {
                        case R.id.tv_share:
                            String path = selected.getPath();
                            ShareUtil.shareFile(mContext, "com.ziyun.csjykx.fileProvider", path);
                            break;
                        case R.id.tv_details:
                            popupWindowManager.showDetailPopup(view,selected);
                            break;
                        case R.id.tv_delete:
                            // The record is deleted before showList runs, so the new query no
                            // longer returns it and the row disappears.
                            DatabaseManager.getInstance(mContext).getVideoDao().delete(selected);
                            showList();
                            ToastUtil.show("删除成功");
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        popupWindowManager = new RecordVideoPopup(mContext);
        // The title comes from the "type" extra; when that text is empty, the include keeps its
        // own title.
        type = getIntent().getStringExtra("type");
        if (!type.isEmpty()){
            binding.include.setTitleStr(type);
        }
        binding.include.tvTitle.setTextColor(getResources().getColor(R.color.white));
        // recordList holds the activity's copy of the last non-empty query result and is refilled
        // by showList.
        recordList = new ArrayList<>();

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // Rows use item_record03 and send their clicks back to this activity's baseOnClick.
        record01Adapter = new Record01Adapter(mContext, recordList,R.layout.item_record03, this);
        binding.recycler.setAdapter(record01Adapter);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back arrow in the title bar is handled, and it closes the screen.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_more);
        // Lets the layout extend under the status bar, which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading here keeps the list current after other screens add records, such as
        // VideoShowActivity, which inserts one through the same DAO when it plays a URL.
        showList();
    }

    public void showList() {
        Observable.create(new ObservableOnSubscribe<List<RecordVideoEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<RecordVideoEntity>> emitter) throws Exception {
                        // queryAll runs inside subscribe, so subscribeOn(Schedulers.io()) moves
                        // the database read off the main thread, and observeOn brings the result
                        // back to the main thread for the view updates.
                        List<RecordVideoEntity> allList = DatabaseManager.getInstance(mContext).getVideoDao().queryAll();
                        emitter.onNext(allList);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecordVideoEntity>>() {
                    @Override
                    public void accept(List<RecordVideoEntity> list) throws Exception {
                        // A null or empty result shows the nothing image and hides the recycler;
                        // in that branch recordList and the adapter keep their previous contents
                        // and are only hidden.
                        if (list != null && !list.isEmpty()){
                            // recordList is emptied and refilled with the new rows before it is
                            // passed to the adapter.
                            recordList.clear();
                            recordList.addAll(list);
                            record01Adapter.addAllAndClear(recordList);
                            binding.ivNothing.setVisibility(View.GONE);
                            binding.recycler.setVisibility(View.VISIBLE);
                        }else {
                            binding.ivNothing.setVisibility(View.VISIBLE);
                            binding.recycler.setVisibility(View.GONE);
                        }
                    }
                }, e -> {

                });
    }


}
