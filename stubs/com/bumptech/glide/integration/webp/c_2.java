// Stand-in: Glide WebP stream reader under an obfuscated name; Glide is a stand-in as a whole
package com.bumptech.glide.integration.webp;

public interface c_2 {
  long A() throws java.io.IOException;

  int c() throws java.io.IOException;

  int y() throws java.io.IOException;
}
