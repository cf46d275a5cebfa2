// Stand-in: Wire ProtoWriter sink under an obfuscated name; Wire is a stand-in as a whole; writes to an okio Buffer
package wi;

public class j_2 {
  public final okio.Buffer buffer = new okio.Buffer();

  public void writeByte(int b) {
    buffer.writeByte(b);
  }

  public void x0(okio.ByteString bytes) {
    buffer.write(bytes);
  }
}
