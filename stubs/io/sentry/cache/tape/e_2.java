// Stand-in for an obfuscated Sentry file-backed queue; Sentry is a stand-in as a whole (obfuscated members). Holds its entries; clear() empties them.
package io.sentry.cache.tape;

public class e_2 {
  public final java.util.List<Object> entries = new java.util.ArrayList<>();

  public void clear() throws java.io.IOException {
    entries.clear();
  }
}
