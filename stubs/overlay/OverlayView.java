// Stand-in for overlay.OverlayView: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a debugging overlay view)
package overlay;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class OverlayView extends View {
    public final List<Integer> activeIds = new ArrayList<>();
    public final List<Integer> pendingIds = new ArrayList<>();

    public OverlayView(Context context) {
        super(context);
    }
}
