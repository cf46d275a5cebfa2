// Stand-in: a Kotlin lambda type under an invented name (R8 merged lambdas implement it); a Function0
package app.functions

interface Action : Function0<Any?>
