// Stand-in for app.state.PromotionState: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package app.state;

public class PromotionState {
}
