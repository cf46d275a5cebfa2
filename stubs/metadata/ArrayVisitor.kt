// Stand-in: kotlin-reflect metadata reader internal under an invented name; no served jar holds it under this name (an annotation array visitor)
package metadata

interface ArrayVisitor
