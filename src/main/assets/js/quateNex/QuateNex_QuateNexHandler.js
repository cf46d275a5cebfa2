// Mission updates the native side pushes; the page listens for "garladorMissionUpdate".
function dispatchGarladorUpdateMissionEvent(data) {
  window.dispatchEvent(new CustomEvent("garladorMissionUpdate", { detail: data }));
}
