// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (ImageDecoder)
package j5;

public interface a_2 {
  l5.c_2 h(l5.i image, int length, l5.m_2 quality, f5.b_2 options);
}
