// A WebSocket look-alike whose traffic goes through the SDK's own socket via the socket bridge.
(function () {
  var sockets = {};
  var next = 0;
  function ProxyWebSocket(url) {
    this.id = "garlador-" + (next++);
    this.url = url;
    sockets[this.id] = this;
    garladorPost("appInterfaceHandlerSocket", { type: "action_socket", action: "connect", connectionId: this.id, url: url });
  }
  ProxyWebSocket.prototype.send = function (data) {
    garladorPost("appInterfaceHandlerSocket", { type: "action_socket", action: "send", connectionId: this.id, data: String(data) });
  };
  ProxyWebSocket.prototype.close = function () { delete sockets[this.id]; };
  window.GarladorWebSocket = ProxyWebSocket;
  window._dispatchWebSocketEvent = function (id, event) {
    var socket = sockets[id];
    if (!socket) { return; }
    if (event.type === "open" && socket.onopen) { socket.onopen(event); }
    if (event.type === "error" && socket.onerror) { socket.onerror(event); }
    if (event.type === "message" && socket.onmessage) { socket.onmessage({ data: event.data }); }
  };
})();
