// Stand-in: a state holder of a bundled library under an invented name; no served jar holds it
package state

class StateHolder
