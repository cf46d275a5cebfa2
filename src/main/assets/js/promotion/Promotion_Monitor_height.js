// Reports the content size to the native height bridge; the native side calls calculateHeight too.
function calculateHeight() {
  var size = garladorContentSize();
  garladorPost("appInterfaceHandlerHeight", { type: "action_resize", height: size.height, width: size.width });
}
window.addEventListener("load", calculateHeight);
