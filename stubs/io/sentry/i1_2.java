// Stand-in for io.sentry.i1_2: an obfuscated Sentry class; Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members (the scopes' propagation ids)
package io.sentry;

import kotlin.Pair;

public class i1_2 {
  public final Pair<Object, Object> r;

  public i1_2(Pair<Object, Object> ids) {
    this.r = ids;
  }
}
