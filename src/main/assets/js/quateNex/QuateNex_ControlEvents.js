// Control events of the mission board: dismiss.
function garladorBoardDismiss() { garladorPost("appInterfaceHandlerMain", { type: "action_dismiss" }); }
