// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (a module descriptor)
package Ng;

public class p_2 {
  public static final Object[] n = new Object[] {"packageFragmentProviderForModuleContent"};
  public final java.util.Map<Object, Object> j = new java.util.LinkedHashMap<>();
}
