// Stand-in for motion.StateListener: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package motion;

public interface StateListener {
  void onComplete(PromotionState state);
}
