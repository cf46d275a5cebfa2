// Stand-in for ui.AnimatorHolder: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package ui;

public class AnimatorHolder {
  public final ProgressController controller = new ProgressController();
}
