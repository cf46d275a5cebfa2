// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior: Material's SideSheetBehavior; the code reaches its obfuscated members p, x and z, which the real class lacks
package com.google.android.material.sidesheet;

import android.view.View;
import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> p = new WeakReference<>(null);
    public int state;

    public void z(int state, View view, boolean animate) {
    }

    public void x(int state) {
        this.state = state;
    }
}
