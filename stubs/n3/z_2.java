// Stand-in: Glide Resource under an obfuscated name; Glide is a stand-in as a whole
package n3;

public interface z_2 {
  Object get();
}
