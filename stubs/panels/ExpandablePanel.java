// Stand-in for panels.ExpandablePanel: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package panels;

import android.view.View;

public class ExpandablePanel {
  public final View view;
  public float offset;

  public ExpandablePanel(View view) {
    this.view = view;
  }

  public void setOffset(float offset) {
    this.offset = offset;
  }
}
