// The SDK socket's state, as the native side reports it.
function dispatchGarladorSocketOpenEvent() { window.dispatchEvent(new Event("garladorSocketOpen")); }
function dispatchGarladorSocketCloseEvent() { window.dispatchEvent(new Event("garladorSocketClose")); }
