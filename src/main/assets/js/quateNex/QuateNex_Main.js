// The SDK socket's state, as the native side reports it.
function dispatchGarladorSocketOpenEvent() { window.dispatchEvent(new Event("garladorSocketOpen")); }
function dispatchGarladorSocketCloseEvent() { window.dispatchEvent(new Event("garladorSocketClose")); }
// The signed-in user's identity and login details, as the native side pushes them on load.
function dispatchGarladorUpdateConfigurationEvent(data) { window.dispatchEvent(new CustomEvent("garladorConfiguration", { detail: data })); }
function dispatchGarladorUpdateLoginEvent(data) { window.dispatchEvent(new CustomEvent("garladorLogin", { detail: data })); }
