// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (a lifecycle hook with no members called)
package Ca;

public interface h_2 {
  void l();
}
