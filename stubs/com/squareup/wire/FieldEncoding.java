// Stand-in: Wire FieldEncoding; Wire is a stand-in as a whole (the code reads its internal value as .a)
package com.squareup.wire;

public enum FieldEncoding {
  VARINT(0),
  FIXED64(1),
  LENGTH_DELIMITED(2),
  FIXED32(5);

  public final int a;

  FieldEncoding(int value) {
    this.a = value;
  }
}
