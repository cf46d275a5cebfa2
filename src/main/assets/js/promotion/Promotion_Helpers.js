// The page's content size, as the native side reads it.
function garladorContentSize() {
  var body = document.body;
  return { height: body ? body.scrollHeight : 0, width: body ? body.scrollWidth : 0 };
}
