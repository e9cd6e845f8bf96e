/*
 * Shows bottom-anchored popups for one recorded video. Each show method inflates a fresh layout
 * and wraps it in a full-width, focusable PopupWindow. It stores both in the inherited contentView
 * and popupWindow fields, calls initPopupWindow, shows the window, and then fills its views.
 * showMoreMenu displays a thumbnail, name, date and size, and has details, share and delete
 * buttons that report to the listener. showDetailPopup lists the name, folder, size and date.
 * Because both methods overwrite the same fields, popupWindow refers to whichever popup was shown
 * last.
 */
package com.ixrotra.movie158.ui.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.baseUi.baseAdapter.BaseOnClickListener;
import com.viterbi.common.widget.popup.BasePopup;
import com.ixrotra.movie158.entitys.RecordVideoEntity;
import com.ziyun.csjykx.R;

public class RecordVideoPopup extends BasePopup {

    public RecordVideoPopup(Activity mContext) {
        // Stores the activity in the inherited field used for inflating layouts and for Glide.
        activity = mContext;
    }


    /***
     * 更多按钮弹窗
     */
    public void showMoreMenu(View view, RecordVideoEntity entity, BaseOnClickListener listener) {
        // With a null root, layout params from the XML root are not applied. The PopupWindow
        // constructor below sets the size instead.
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_video_more, null, false);
        // Width fills the parent and height wraps the content. The final true makes the window
        // focusable, so it receives key input such as Back.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Called after the window exists but before it is shown, so whatever it configures is in
        // place when the popup appears.
        initPopupWindow();

        // The window is shown before its views are filled. The text and image set below still
        // appear, because the same views are already attached.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        final TextView tv_title = contentView.findViewById(R.id.tv_title);
        final TextView tv_time = contentView.findViewById(R.id.tv_size);
        final ImageView iv_details = contentView.findViewById(R.id.tv_details);
        final ImageView iv_share = contentView.findViewById(R.id.tv_share);
        final ImageView iv_delete = contentView.findViewById(R.id.tv_delete);
        final ImageView iv_image = contentView.findViewById(R.id.iv_image);

        tv_title.setText(entity.getName());
        tv_time.setText(entity.getDate() + "   "+ entity.getSize());
        // frame(0L) asks Glide for the frame at time zero, so a video file yields its first frame,
        // center-cropped, as the thumbnail.
        Glide.with(activity).setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop()).load(entity.getPath()).into(iv_image);



        // All three buttons pass the clicked view, position 0 and an empty string. The listener
        // must tell the actions apart by the view, for example by its id.
        iv_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Details closes the popup before notifying the listener, while share and delete
                // notify first and close afterwards.
                popupWindow.dismiss();
                listener.baseOnClick(view, 0, "");
            }
        });





        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.baseOnClick(view, 0, "");
                popupWindow.dismiss();
            }
        });


        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.baseOnClick(view, 0, "");
                popupWindow.dismiss();
            }
        });



    }

    /**
     * Uses the same inflate, create, init and show sequence as the menu, with the details layout.
     * Its text comes only from the entity.
     */
    public void showDetailPopup(View view,RecordVideoEntity entity) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_video_details, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);



        final TextView tv_name = contentView.findViewById(R.id.tv_name_02);
        final TextView tv_path = contentView.findViewById(R.id.tv_02);
        final TextView tv_size = contentView.findViewById(R.id.tv_03);
        final TextView tv_time = contentView.findViewById(R.id.tv_04);


        tv_name.setText(entity.getName());
        // tv_time shows only the date here. The size goes into its own field below.
        tv_time.setText(entity.getDate());
        tv_size.setText(entity.getSize());
        // 去掉文件名，只显示所在目录
        tv_path.setText(entity.getPath().replace(entity.getName(),""));

    }


}
