// Clicks on links, buttons and images become triggers; a link also navigates.
document.addEventListener("click", function (event) {
  var el = event.target;
  while (el && el !== document.body && !/^(A|BUTTON|IMG)$/.test(el.tagName)) { el = el.parentElement; }
  if (!el || el === document.body) { garladorTrigger("tags_background", "", ""); return; }
  if (el.getAttribute("data-garlador-dismiss") !== null) { event.preventDefault(); garladorDismiss(); return; }
  if (el.tagName === "A") {
    event.preventDefault();
    var href = el.getAttribute("href") || "";
    garladorTrigger("tags_a", href, el.textContent);
    if (href) { garladorNavigate(href); }
  } else if (el.tagName === "BUTTON") {
    garladorTrigger("tags_button", el.value || "", el.textContent);
  } else {
    garladorTrigger("tags_image", el.getAttribute("src") || "", el.getAttribute("alt") || "");
  }
});
