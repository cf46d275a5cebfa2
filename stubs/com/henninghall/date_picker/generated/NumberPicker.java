// Stand-in for a generated class of a React Native community date picker (npm source only, not served on
// Maven Central).
package com.henninghall.date_picker.generated;

import android.content.Context;
import android.widget.LinearLayout;

public class NumberPicker extends LinearLayout {
    public NumberPicker(Context context) {
        super(context);
    }
}
