// Stand-in for the RoundedButton library, which no registry here serves.
package life.sabujak.roundedbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with white text on a rounded background that darkens while pressed.
 */
public class RoundedButton extends Button {

    public RoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, rounded(0xFF1A237E));
        background.addState(new int[0], rounded(0xFF3F51B5));
        setBackground(background);
        setTextColor(Color.WHITE);
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(24 * getResources().getDisplayMetrics().density);
        return drawable;
    }
}
