// Stand-in: kotlin-reflect metadata reader internal under an invented name; no served jar holds it under this name (a class id)
package names

class ClassIdentifier
