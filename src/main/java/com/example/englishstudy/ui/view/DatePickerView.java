package com.example.englishstudy.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.englishstudy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of labels, each standing for a time in ms. The selected label is drawn in the centre,
 * its neighbours fading above and below; a drag moves the selection one item at a time.
 */
public class DatePickerView extends View {
    /**
     * Labels drawn on each side of the selected one.
     */
    private static final int SideRows = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final float textSize;
    private List<String> labels = new ArrayList<>();
    private List<Long> times = new ArrayList<>();
    private int selected;
    private boolean loop = true;
    private boolean canScroll = true;
    private float lastY;
    /**
     * How far the finger has moved since the last step, in px; positive is downwards.
     */
    private float offset;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        textSize = 18 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> labels, List<Long> times) {
        this.labels = labels;
        this.times = times;
        setSelected(0);
    }

    /**
     * Item i stands for i * step ms.
     */
    public void setData(List<String> labels, long step) {
        List<Long> times = new ArrayList<>();
        for (int i = 0; i < labels.size(); ++i) {
            times.add(i * step);
        }
        setData(labels, times);
    }

    public void setSelected(int index) {
        selected = index;
        offset = 0;
        invalidate();
    }

    /**
     * Selects the item whose time is nearest to the given one.
     */
    public void setSelected(long time) {
        int nearest = 0;
        for (int i = 1; i < times.size(); ++i) {
            if (Math.abs(times.get(i) - time) < Math.abs(times.get(nearest) - time)) {
                nearest = i;
            }
        }
        setSelected(nearest);
    }

    public long getSelectedTime() {
        return times.get(selected);
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || labels.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // A finger moving down brings the item above into the centre.
                while (Math.abs(offset) > itemHeight / 2) {
                    int direction = offset > 0 ? -1 : 1;
                    int next = selected + direction;
                    if (!loop && (next < 0 || next >= labels.size())) {
                        offset = 0;
                        break;
                    }
                    selected = (next + labels.size()) % labels.size();
                    offset += direction * itemHeight;
                }
                break;
            default:
                offset = 0;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = labels.size();
        for (int i = -SideRows; i <= SideRows; ++i) {
            int index = selected + i;
            if (loop && count > 0) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = getHeight() / 2f + i * itemHeight + offset;
            // 1 in the centre, falling towards 0 at the edge of the drawn rows.
            float weight = 1 - Math.abs(y - getHeight() / 2f) / ((SideRows + 1) * itemHeight);
            paint.setColor(i == 0 ? ContextCompat.getColor(getContext(), R.color.primary) : Color.GRAY);
            paint.setAlpha((int) (255 * Math.max(weight, 0)));
            paint.setTextSize(textSize * (0.6f + 0.4f * weight));
            canvas.drawText(labels.get(index), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
