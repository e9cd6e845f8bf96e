// Replacement for the maker's framework (com.viterbi.common, not served): a pop-up list of choices
// under an anchor; the current choice is marked, a tap hands the chosen entity on.
package com.viterbi.common.pop.select;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;
import com.viterbi.common.entity.SelectEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectPopup {
    private final Activity activity;
    private PopupWindow popupWindow;

    public SelectPopup(Activity activity) {
        this.activity = activity;
    }

    public void show(View anchor, List<SelectEntity> list, SelectEntity selected, OnItemClickListener listener) {
        List<String> names = new ArrayList<>();
        for (SelectEntity entity : list) {
            boolean current = selected != null && entity.getName().equals(selected.getName());
            names.add(current ? "✓ " + entity.getName() : entity.getName());
        }
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        popupWindow = new PopupWindow(listView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            listener.baseOnClick(view, position, list.get(position));
        });
        popupWindow.showAsDropDown(anchor);
    }
}
