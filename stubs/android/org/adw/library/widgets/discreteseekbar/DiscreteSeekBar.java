// Stand-in for DiscreteSeekBar (org.adw.library.widgets.discreteseekbar, not served by the
// registry): a plain android.widget.SeekBar, progress 0 to 100 unless android:max says otherwise.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {

    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
