// Stand-in: RecyclerView internal; RecyclerView is a stand-in as a whole (the code reads obfuscated members such as RecyclerView.n/.f/.c/.M())
package androidx.recyclerview.widget;

public class RecyclerView extends android.view.ViewGroup {
  public static boolean I1;
  public static boolean H1;

  /** The adapter helper's layout callback. */
  public LayoutCallback n = new LayoutCallback();
  /** The child helper. */
  public ChildHelper f = new ChildHelper(this);
  /** The recycler. */
  public Recycler c = new Recycler();
  /** The state. */
  public State o1 = new State();
  public boolean r1;
  public boolean s1;

  public RecyclerView(android.content.Context context) {
    super(context);
  }

  /**
   * Lays out nothing in this stub, unlike RecyclerView, which positions its children through its
   * layout manager.
   */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {}

  public final java.util.List<android.view.View> disappearing = new java.util.ArrayList<>();

  /** Marks a view as leaving (dispatchChildDetached). */
  public void r(android.view.View view) {
    disappearing.add(view);
  }

  /** getChildViewHolderInt */
  public static recycler.ViewHolder M(android.view.View view) {
    if (view == null) return null;
    // Reads the holder from the view's tag in this stub, unlike RecyclerView, which takes it from
    // the child's layout params.
    Object tag = view.getTag();
    return tag instanceof recycler.ViewHolder ? (recycler.ViewHolder) tag : null;
  }

  public static class LayoutCallback {
    public final java.util.List<int[]> calls = new java.util.ArrayList<>();

    /** onItemsInserted */
    public void Y(int positionStart, int itemCount) {
      calls.add(new int[] {1, positionStart, itemCount});
    }

    /** onItemsRemoved */
    public void b0(int positionStart, int itemCount) {
      calls.add(new int[] {2, positionStart, itemCount});
    }

    /** onItemsUpdated */
    public void c0(int positionStart, int itemCount) {
      calls.add(new int[] {4, positionStart, itemCount});
    }

    /** onItemsMoved */
    public void a0(int from, int to) {
      calls.add(new int[] {8, from, to});
    }
  }

  public static class ChildHelper {
    private final android.view.ViewGroup parent;
    public final java.util.List<android.view.View> hiddenViews = new java.util.ArrayList<>();

    public ChildHelper(android.view.ViewGroup parent) {
      this.parent = parent;
    }

    public int getUnfilteredChildCount() {
      return parent.getChildCount();
    }

    public android.view.View getUnfilteredChildAt(int index) {
      return parent.getChildAt(index);
    }
  }

  public static class Recycler {
    public final java.util.ArrayList<Object> cachedViews = new java.util.ArrayList<>();

    public void recycleCachedViewAt(int index) {
      // Only drops the entry here; RecyclerView also passes the cached holder to its recycled view
      // pool.
      cachedViews.remove(index);
    }
  }

  public static class State {
    /** structureChanged */
    public boolean f;
  }
}
