// Stand-in for Firebase's components Lazy; Firebase is not on the class path here. Makes its value on first get.
package com.google.firebase.components

class Lazy<T>(initializer: () -> T) {
    private val value by lazy(initializer)

    fun get(): T = value
}
