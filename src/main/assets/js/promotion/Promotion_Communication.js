// Control events of a promotion page: trigger, navigation, dismiss and custom events.
function garladorMain(message) { garladorPost("appInterfaceHandlerMain", message); }
function garladorTrigger(tagType, payload, text) {
  garladorMain({ type: "action_trigger", message: { type: tagType, payload: payload || "", message: text || "" } });
}
function garladorNavigate(url) { garladorMain({ type: "action_navigation", target: url }); }
function garladorDismiss() { garladorMain({ type: "action_dismiss" }); }
function garladorEmit(code, amount, custom) {
  garladorMain({ type: "action_emit", message: { type: code, amount: amount, custom: custom || "" } });
}
