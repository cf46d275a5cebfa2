/*
 * Holds a string id and a WorkManager state as one value, comparing, hashing and printing by both
 * fields; both are lateinit, so calling any of these before both are set throws.
 */
package app.core

import androidx.work.WorkInfo.State

class IdAndState {
    lateinit var id: String
    lateinit var state: State

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false

        val that = other

        if (id != that.id) return false
        if (state != that.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=$state)"
    }
}
