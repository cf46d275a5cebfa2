// Stand-in for ui.SheetController: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package ui;

import android.animation.Animator;

public class SheetController {
  public final Animator animator;
  public boolean prepared;

  public SheetController(Animator animator) {
    this.animator = animator;
  }

  public void prepare() {
    prepared = true;
  }
}
