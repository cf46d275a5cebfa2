// Stand-in: androidx.webkit WebMessagePort wrapper under an invented name; androidx.webkit is a stand-in as a whole
package ports

class PortWrapper(@JvmField val kind: Int) {
    @JvmField var boundary: Any? = null
}
