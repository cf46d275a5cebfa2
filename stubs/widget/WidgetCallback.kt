// Stand-in: a widget callback of a bundled library under an invented name; no served jar holds it
package widget

interface WidgetCallback
