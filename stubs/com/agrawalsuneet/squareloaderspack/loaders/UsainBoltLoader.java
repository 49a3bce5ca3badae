// Stand-in for the square loaders library's UsainBoltLoader, which no registry here serves.
package com.agrawalsuneet.squareloaderspack.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rectangle that runs across the view from left to right, over and over, while it is shown.
 */
public class UsainBoltLoader extends View {
    private static final long RUN_MS = 1000;
    private final Paint paint = new Paint();

    public UsainBoltLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE53935);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / 4f;
        float left = SystemClock.uptimeMillis() % RUN_MS / (float) RUN_MS * (getWidth() + width) - width;
        canvas.drawRect(left, 0, left + width, getHeight(), paint);
        // Drawing stops by itself once the view is hidden.
        postInvalidateDelayed(16);
    }
}
