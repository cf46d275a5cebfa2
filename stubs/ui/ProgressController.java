// Stand-in for the progress controller that ui.AnimatorHolder holds (a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call)
package ui;

public class ProgressController {
  public boolean inProgress;

  public void setInProgress(boolean inProgress) {
    this.inProgress = inProgress;
  }
}
