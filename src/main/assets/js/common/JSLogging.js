// Page log lines go to the native logging bridge.
function garladorLog(text) {
  garladorPost("appInterfaceHandlerLogging", { type: "log", message: String(text) });
}
