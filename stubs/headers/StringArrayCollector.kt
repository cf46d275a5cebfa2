// Stand-in: kotlin-reflect metadata reader internal under an invented name; no served jar holds it under this name (a string-array visitor)
package headers

class StringArrayCollector(@JvmField val owner: Any?, @JvmField val kind: Int) : metadata.ArrayVisitor
