// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (ResourceReleaser)
package n4;

public interface e_2<T> {
  void e(T value);
}
