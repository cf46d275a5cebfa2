// Stand-in: WorkManager internal under an obfuscated name; WorkManager is a stand-in as a whole
package F2;

public interface d_2 {
  void run();
}
