// Stand-in: Lottie internal under an invented name; Lottie is a stand-in as a whole (the code reaches its network-cache internals)
package com.airbnb.lottie.network;

public enum FileExtension {
  JSON(".json"),
  ZIP(".zip"),
  GZIP(".gz");

  public final String extension;

  FileExtension(String extension) {
    this.extension = extension;
  }
}
