// Stand-in for the square loaders library's SquareGridLoader, which no registry here serves.
package com.agrawalsuneet.squareloaderspack.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 3 x 3 grid of squares in which one lit square steps along while the view is shown.
 */
public class SquareGridLoader extends View {
    private static final long STEP_MS = 150;
    private final Paint paint = new Paint();

    public SquareGridLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int side = Math.min(getWidth(), getHeight()) / 3;
        long lit = SystemClock.uptimeMillis() / STEP_MS % 9;
        for (int i = 0; i < 9; i++) {
            paint.setColor(i == lit ? 0xFFFF9800 : 0xFF3F51B5);
            int left = i % 3 * side, top = i / 3 * side;
            canvas.drawRect(left + 2, top + 2, left + side - 2, top + side - 2, paint);
        }
        // Drawing stops by itself once the view is hidden.
        postInvalidateDelayed(STEP_MS);
    }
}
