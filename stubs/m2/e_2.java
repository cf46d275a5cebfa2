// Stand-in for m2.e_2: an obfuscated animated drawable of a bundled library (no served jar holds it under this name)
package m2;

import java.util.ArrayList;

public class e_2 {
  public final ArrayList e = new ArrayList();
}
