// Stand-in: Glide ResourceTranscoder under an obfuscated name; Glide is a stand-in as a whole
package z3;

public interface a_2 {
  n3.z_2 x(n3.z_2 resource, l3.h_2 options);
}
