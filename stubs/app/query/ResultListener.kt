// Stand-in for app.query.ResultListener: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.query

import app.outcome.Outcome

fun interface ResultListener {
    fun onResult(outcome: Outcome?)
}
