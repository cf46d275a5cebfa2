// Stand-in: WorkManager's preference table, reached through obfuscated members (F, J); WorkManager
// is a stand-in as a whole. Here the table is a plain map.
package androidx.work.impl.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import workprefs.PreferenceEntry;

public class PreferenceDao {
  private final Map<String, Long> values = new ConcurrentHashMap<>();

  /** getLongValue */
  public Long F(String key) {
    return values.get(key);
  }

  /** insertPreference */
  public void J(PreferenceEntry entry) {
    values.put(entry.key, entry.value);
  }
}
