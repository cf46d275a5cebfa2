// Stand-in for a Sentry class under an obfuscated name; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// The check of integration/package versions, answered by f().
package io.sentry;

public interface g0_2 {
  boolean f();
}
