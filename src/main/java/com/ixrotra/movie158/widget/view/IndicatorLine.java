package com.ixrotra.movie158.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A line of equal segments under a banner; the segment of the page shown is drawn bright.
 */
public class IndicatorLine extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;

    public IndicatorLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The banner loops, so its pager holds a copy of the last page before the first and of the
     * first after the last.
     */
    public void setupWithViewPager(ViewPager2 viewPager, int count) {
        this.count = count;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected = (position - 1 + count) % count;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float width = (float) getWidth() / count;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : 0x55FFFFFF);
            canvas.drawRect(i * width, 0, (i + 1) * width, getHeight(), paint);
        }
    }
}
