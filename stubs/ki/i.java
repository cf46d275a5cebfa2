// Stand-in: OkHttp/retrofit internal under an obfuscated name beside the served jars; no twin of this name there (RealCall)
package ki;

public class i extends fi.i {
  public final fi.C_2 client;
  public final fi.E_2 request;

  public i(fi.C_2 client, fi.E_2 request, boolean forWebSocket) {
    this.client = client;
    this.request = request;
  }
}
