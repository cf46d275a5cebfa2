// Stand-in for animstate.StateListener: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package animstate;

public interface StateListener {
  void onStart(StateMachine machine);

  void onEnd(StateMachine machine);
}
