// Stand-in: GMS measurement internal under an obfuscated name; GMS is a stand-in as a whole (the session manager)
package J8;

public class m1_2 {
  public Object b;

  public m1_2(Object scion) {
    this.b = scion;
  }

  /** Checks it runs on the worker thread. */
  public void c1() {}

  /** Checks the component is initialised. */
  public void g1() {}
}
