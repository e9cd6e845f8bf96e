// Replacement for the FFmpeg library (com.frank.ffmpeg, not served): a dialog with a title and a
// progress bar.
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    private FFmepgProgressDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final TextView title;
        private final ProgressBar bar;

        public Builder(Context context) {
            this.context = context;
            title = new TextView(context);
            bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
        }

        public Builder setTitle(String text) {
            title.setText(text);
            return this;
        }

        public Builder setProgress(int progress) {
            bar.setProgress(progress);
            return this;
        }

        public FFmepgProgressDialog create() {
            FFmepgProgressDialog dialog = new FFmepgProgressDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(title);
            layout.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
