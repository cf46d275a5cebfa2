// Stand-in: appcompat ToolbarActionBar under an obfuscated name; no twin of this name
package app.adapter;

public class C_2 {
  public static class Decor {
    public boolean overflowShowing;

    /** isOverflowMenuShowing */
    public boolean p() {
      return overflowShowing;
    }
  }

  public static class Toolbar {
    public final Decor a = new Decor();
  }

  public final Toolbar a = new Toolbar();
  public final android.view.Window.Callback b;

  public C_2(android.view.Window.Callback callback) {
    this.b = callback;
  }
}
