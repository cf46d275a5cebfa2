// Stand-in: androidx.webkit's JavaScriptReplyProxy wrapper under an invented package (webreply),
// holding the boundary proxy it wraps; webkit's boundary interfaces are stand-ins here.
package webreply;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class ReplyProxyWrapper {
  public final JsReplyProxyBoundaryInterface boundary;

  public ReplyProxyWrapper(JsReplyProxyBoundaryInterface boundary) {
    this.boundary = boundary;
  }
}
