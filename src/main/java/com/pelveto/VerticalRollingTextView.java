/*
 * Draws one line of text from a DataSetAdapter and, while running, slides it up to show the next
 * item. A Runnable posted on the view starts each roll and then reposts itself. A ValueAnimator
 * drives offset from 0 to 1, and onDraw draws the current text shifted up by offset times the
 * height, with the next text one full height below it. When the animation reaches 1, the index
 * advances modulo the item count and offset goes back to 0. run() and stop() set the running flag
 * that the Runnable checks, and attaching to or detaching from the window re-posts or drops the
 * pending roll.
 */
package com.pelveto;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * One line of text that rolls upwards to the next text of its DataSetAdapter every animInterval
 * ms, the roll itself taking android:duration ms. Rolling starts when the adapter is set (so the
 * notice rolls before the panel is ever opened) and again after run(); stop() halts it on the
 * current text. A click reports the index shown.
 */
public class VerticalRollingTextView extends View {

    public interface OnItemClickListener {
        void onItemClick(VerticalRollingTextView view, int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pause in ms after one roll ends before the next one starts. It is also the delay before the
     * first roll after run().
     */
    private final int animInterval;
    private final int duration;
    private DataSetAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private int index;
    private float offset; // 0..1, how far the current text has rolled up
    private boolean running;
    private ValueAnimator animator;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            // With fewer than two items there is nothing to roll to, so the chain ends here
            // without reposting. running stays true, so a later run() does nothing until stop() or
            // setDataSetAdapter clears it.
            if (!running || adapter == null || adapter.getItemCount() < 2) {
                return;
            }
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    offset = (Float) animation.getAnimatedValue();
                    // The last frame delivers exactly 1, which brings the next text into place;
                    // with 3 items, index 2 becomes 0.
                    if (offset >= 1f) {
                        offset = 0f;
                        index = (index + 1) % adapter.getItemCount();
                    }
                    invalidate();
                }
            });
            animator.start();
            // Reposting after duration plus interval gives one roll per cycle: with the defaults
            // 1000 and 2000, a roll starts every 3000 ms.
            postDelayed(this, animInterval + duration);
        }
    };

    public VerticalRollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalRollingTextView);
        // Defaults to 14 scaled pixels, converted with scaledDensity so the size follows the
        // user's font scale.
        paint.setTextSize(a.getDimension(R.styleable.VerticalRollingTextView_android_textSize,
                14 * getResources().getDisplayMetrics().scaledDensity));
        paint.setColor(a.getColor(R.styleable.VerticalRollingTextView_android_textColor, 0xFF333333));
        duration = a.getInt(R.styleable.VerticalRollingTextView_android_duration, 1000);
        animInterval = a.getInt(R.styleable.VerticalRollingTextView_animInterval, 2000);
        a.recycle();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // During a roll index is still the text moving out, so a click then reports that
                // item.
                if (onItemClickListener != null && adapter != null && adapter.getItemCount() > 0) {
                    onItemClickListener.onItemClick(VerticalRollingTextView.this, index);
                }
            }
        });
    }

    public void setDataSetAdapter(DataSetAdapter adapter) {
        // Stopping first cancels any roll still running on the old list, so its index step cannot
        // land on the new adapter.
        stop();
        this.adapter = adapter;
        index = 0;
        offset = 0f;
        invalidate();
        run();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void run() {
        // The guard stops repeated calls from posting a second chain of rolls.
        if (running) {
            return;
        }
        running = true;
        postDelayed(roll, animInterval);
    }

    public void stop() {
        running = false;
        removeCallbacks(roll);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        offset = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height is one line from ascent to descent plus the vertical padding; resolveSize then
        // gives way to an exact or smaller limit from the parent.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            // Detaching removed the pending roll; removing it again before posting keeps it from
            // being queued twice.
            removeCallbacks(roll);
            postDelayed(roll, animInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(roll);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int h = getHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this centres the glyphs. For h 60, ascent -30 and descent 8 the
        // baseline is 41; at offset 0.5 it moves to 11 and the next text sits at 71.
        float baseline = (h - fm.descent - fm.ascent) / 2f - offset * h;
        canvas.drawText(fit(adapter.getText(index)), getPaddingLeft(), baseline, paint);
        if (offset > 0f) {
            int next = (index + 1) % adapter.getItemCount();
            canvas.drawText(fit(adapter.getText(next)), getPaddingLeft(), baseline + h, paint);
        }
    }

    private String fit(String text) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Shortens the text with a trailing ellipsis to the width inside the padding; a null text
        // is drawn as empty.
        return TextUtils.ellipsize(text == null ? "" : text, new TextPaint(paint), width,
                TextUtils.TruncateAt.END).toString();
    }
}
