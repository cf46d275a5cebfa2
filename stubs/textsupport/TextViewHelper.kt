// Stand-in: an appcompat TextView helper under an invented name; no served jar holds it under this name
package textsupport

class TextViewHelper(@JvmField val view: android.widget.TextView)
