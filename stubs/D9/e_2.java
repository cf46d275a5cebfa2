// Stand-in for D9.e_2: the obfuscated flag target that D9.d_2 holds (a bundled library's class)
package D9;

public class e_2 {
  public boolean value;

  public void h(boolean value) {
    this.value = value;
  }
}
