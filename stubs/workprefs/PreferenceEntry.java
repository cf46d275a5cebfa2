// Stand-in: WorkManager's Preference row under an invented package (workprefs); WorkManager is a
// stand-in as a whole.
package workprefs;

public class PreferenceEntry {
  public final String key;
  public final Long value;

  public PreferenceEntry(String key, Long value) {
    this.key = key;
    this.value = value;
  }
}
