// Stand-in for a Sentry class under an obfuscated name; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// SentryIntegrationPackageStorage: the integrations and packages the SDK has seen.
package io.sentry;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class N1_2 {
  private static final N1_2 INSTANCE = new N1_2();

  private final Set<String> integrations = new CopyOnWriteArraySet<>();
  private final Map<String, String> packages = new ConcurrentHashMap<>();

  public static N1_2 d() {
    return INSTANCE;
  }

  /** addIntegration */
  public void a(String name) {
    integrations.add(name);
  }

  /** addPackage */
  public void b(String name, String version) {
    packages.put(name, version);
  }

  /** checkForMixedVersions: true when the Sentry packages seen carry more than one version. */
  public boolean c(ILogger logger) {
    String seen = null;
    boolean mixed = false;
    for (Map.Entry<String, String> entry : packages.entrySet()) {
      if (!entry.getKey().startsWith("maven:io.sentry:")) {
        continue;
      }
      if (seen == null) {
        seen = entry.getValue();
      } else if (!seen.equals(entry.getValue())) {
        mixed = true;
        logger.log(SentryLevel.ERROR, "Sentry packages have mixed versions: %s", packages);
      }
    }
    return mixed;
  }
}
