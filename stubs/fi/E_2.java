// Stand-in: OkHttp/retrofit internal under an obfuscated name beside the served jars; no twin of this name there (a request with tags)
package fi;

public class E_2 {
  /** The request's tags by type. */
  public final java.util.Map<Class<?>, Object> e = new java.util.LinkedHashMap<>();
}
