// Stand-in: ProfileInstaller DiagnosticsCallback under an obfuscated name; no served jar holds it under this name
package app.crashreporting;

public interface H_2 {
  void i(int code, Object data);
}
