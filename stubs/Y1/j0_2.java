// Stand-in: RecyclerView internal under an obfuscated name; RecyclerView is a stand-in as a whole (ViewBoundsCheck.Callback)
package Y1;

public interface j0_2 {
  int k();

  int s();

  android.view.View u(int index);

  int g(android.view.View view);

  int w(android.view.View view);
}
