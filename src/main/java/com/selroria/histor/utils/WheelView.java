/*
 * Draws a list of strings as a vertical picker and turns drags into a scroll offset. The touch
 * handler changes scrollPx and invalidates. onDraw derives the selected index from scrollPx and
 * paints only the rows near it. onMeasure makes the view exactly 2·offset+1 rows tall. Only a
 * finished drag reports a choice.
 */
package com.selroria.histor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the selected item in the middle, offset rows on each side.
 * Dragging moves the items; on release the wheel settles on the nearest item and reports it.
 * Text sizes are in sp, the text padding in dp.
 */
public class WheelView extends View {
    public int textSize = 18;
    public int selectedTextSize = 22;
    public int normalColor = 0xFFCCCCCC;
    public int selectedColor = 0xFF333333;

    private int offset = 1;
    private int textPadding = 14;
    private List<String> items = new ArrayList<>();
    private OnWheelChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How far, in px, the items have moved up: the selected item is scrollPx / itemHeight(). */
    private float scrollPx;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
        requestLayout();
    }

    /**
     * The list is kept, not copied, and the wheel jumps back to the first item without telling the
     * listener.
     */
    public void setItems(List<String> items) {
        this.items = items;
        scrollPx = 0;
        invalidate();
    }

    public void setOnWheelViewListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private float px(int unit, int value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        // Row height is the selected text size plus padding above and below; at a density and font
        // scale of 1, that is 22 + 2·14 = 50 px.
        return px(TypedValue.COMPLEX_UNIT_SP, selectedTextSize) + 2 * px(TypedValue.COMPLEX_UNIT_DIP, textPadding);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(itemHeight() * (2 * offset + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = itemHeight();
        int selected = Math.round(scrollPx / rowHeight);
        // One extra row beyond offset is drawn on each side, so a row sliding in at the edge
        // appears before it is fully inside; the bounds keep i within the list.
        for (int i = Math.max(0, selected - offset - 1); i <= selected + offset + 1 && i < items.size(); i++) {
            boolean isSelected = i == selected;
            paint.setColor(isSelected ? selectedColor : normalColor);
            paint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, isSelected ? selectedTextSize : textSize));
            // Row i sits i rows below the middle, moved up by scrollPx: at scrollPx 0 item 0 is
            // centred, and at 50 with 50 px rows item 1 is.
            float centerY = getHeight() / 2f + i * rowHeight - scrollPx;
            canvas.drawText(items.get(i), getWidth() / 2f, centerY - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float max = Math.max(0, items.size() - 1) * itemHeight();
                // Dragging up makes lastY greater than getY, which raises scrollPx. The clamp
                // keeps it between the first and last item, so an empty list stays at 0.
                scrollPx = Math.min(max, Math.max(0, scrollPx + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearest row: with 50 px rows, 130 px is 2.6 rows, which rounds to
                // 3, and scrollPx becomes 150.
                int index = Math.round(scrollPx / itemHeight());
                scrollPx = index * itemHeight();
                invalidate();
                if (listener != null && index < items.size()) {
                    listener.onWheelChanged(false, index, items.get(index));
                }
                break;
        }
        // Returning true for ACTION_DOWN is what makes the view receive the MOVE and UP events
        // that follow.
        return true;
    }

    public interface OnWheelChangedListener {
        void onWheelChanged(boolean isScrolling, int index, String item);
    }
}
