// Stand-in for contrarywind's WheelView (not served by any registry), written for this app:
// draws the visible rows, steps whole rows on a vertical drag, jumps to a tapped row.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private DividerType dividerType = DividerType.FILL;
    private int dividerColor = Color.LTGRAY, centerColor = Color.BLACK, outColor = Color.GRAY;
    private float spacing = 2f, downY;
    private int current, visible = 5, downItem;
    private boolean cyclic, dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        outColor = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        spacing = multiplier;
        requestLayout();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visible = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int index) {
        current = index;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    private float rowHeight() {
        return paint.getTextSize() * spacing;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) Math.ceil(visible * rowHeight()), heightSpec));
    }

    /**
     * Unlike contrarywind's WheelView, which returns early when no adapter is set, this draws from
     * the adapter straight away. It renders flat rows with no curved perspective.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int n = adapter.getItemsCount(), mid = visible / 2;
        float h = rowHeight(), cx = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = (h - fm.ascent - fm.descent) / 2;
        for (int r = 0; r < visible; r++) {
            int i = current + r - mid;
            if (cyclic) i = Math.floorMod(i, n);
            else if (i < 0 || i >= n) continue;
            paint.setColor(r == mid ? centerColor : outColor);
            canvas.drawText(String.valueOf(adapter.getItem(i)), cx, r * h + baseline, paint);
        }
        float half = dividerType == DividerType.FILL ? cx
                : (paint.measureText(String.valueOf(adapter.getItem(current))) + paint.getTextSize()) / 2;
        paint.setColor(dividerColor);
        canvas.drawLine(cx - half, mid * h, cx + half, mid * h, paint);
        canvas.drawLine(cx - half, (mid + 1) * h, cx + half, (mid + 1) * h, paint);
    }

    /**
     * A drag jumps to the nearest whole row as the finger moves, with no fling or smooth settling
     * as in contrarywind's WheelView. No item-selected listener is told of the change, since this
     * stub offers none.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float h = rowHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                downItem = current;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int rows = Math.round((downY - e.getY()) / h);
                dragged |= rows != 0;
                moveTo(downItem + rows);
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged) moveTo(current + (int) (e.getY() / h) - visible / 2);
                break;
        }
        return true;
    }

    private void moveTo(int index) {
        int n = adapter.getItemsCount();
        current = cyclic ? Math.floorMod(index, n) : Math.max(0, Math.min(n - 1, index));
        invalidate();
    }
}
