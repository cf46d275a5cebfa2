// Reports the board's content size to the native height bridge.
function calculateHeight() {
  var body = document.body;
  garladorPost("appInterfaceHandlerHeight", {
    type: "action_resize", height: body ? body.scrollHeight : 0, width: body ? body.scrollWidth : 0
  });
}
window.addEventListener("load", calculateHeight);
