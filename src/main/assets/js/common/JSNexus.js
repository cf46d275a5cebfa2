// Sends one message to a native bridge that the overlay registered under `name`.
function garladorPost(name, message) {
  var bridge = window[name];
  if (bridge && bridge.postMessage) {
    bridge.postMessage(JSON.stringify(message));
  }
}
