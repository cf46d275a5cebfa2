// Stand-in: kotlin-reflect metadata reader internal under an invented name; no served jar holds it under this name (a class header being read)
package headers

class ClassHeaderData {
    @JvmField var version: IntArray? = null
    @JvmField var multifileClassName: String? = null
}
