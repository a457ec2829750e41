// Stand-in for AVLoadingIndicatorView (com.wang.avi:library), which no registry serves.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain loading indicator: three dots in the indicator colour. show() makes it visible, hide()
 * takes it away (GONE). The indicator name is kept; every name draws the same dots.
 */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String indicatorName = "BallPulseIndicator";

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The name is only stored, never drawn; the real library instead loads the indicator class of
     * that name and draws that indicator.
     */
    public void setIndicator(String indicatorName) {
        if (indicatorName != null && !indicatorName.isEmpty()) {
            this.indicatorName = indicatorName;
        }
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width / 8f, height / 2f);
        float cy = getPaddingTop() + height / 2f;
        // Three still dots; the real view animates its indicator.
        for (int i = 0; i < 3; i++) {
            float cx = getPaddingLeft() + width * (i + 1) / 4f;
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
