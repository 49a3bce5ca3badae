// Stand-in for the speed and RPM dashboard library, which no registry here serves.
package com.ngallazzi.speedandrpmdashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the speed as digits, never above the maximum speed.
 */
public class DigitalSpeedDashboard extends TextView {
    private int maxSpeed = Integer.MAX_VALUE;

    public DigitalSpeedDashboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setSpeed(int speed) {
        setText(String.valueOf(Math.min(speed, maxSpeed)));
    }
}
