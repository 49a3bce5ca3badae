// Stand-in for android-gif-drawable's GifImageView: the served library decodes through an
// Android-only native library that can't load on the JVM, so the cookie screen would crash.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its image as an ImageView does, without animating it.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
