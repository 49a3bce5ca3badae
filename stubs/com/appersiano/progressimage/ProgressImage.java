// Stand-in for the ProgressImage library, which no registry here serves.
package com.appersiano.progressimage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image that fills with colour from the bottom up as its progress (0 to 100) grows.
 */
public class ProgressImage extends ImageView {
    private final Paint paint = new Paint();
    private float progress;

    public ProgressImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF43A047);
    }

    /**
     * Animates the progress from where it stands to the given value over duration ms.
     */
    public void setProgress(int progress, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ProgressImage.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, getHeight() * (1 - progress / 100), getWidth(), getHeight(), paint);
    }
}
