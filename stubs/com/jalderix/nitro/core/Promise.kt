// Stands in for the nitro hybrid-object core's Promise: the maker's own runtime, which settles the
// JavaScript promise through native code. It is not published on Maven Central and needs its native
// library, so it is not fetched; this holds the value it is resolved with.
package com.jalderix.nitro.core

class Promise<T> {
  var result: T? = null
    private set
  var error: Throwable? = null
    private set

  fun resolve(result: T) {
    this.result = result
  }

  fun reject(error: Throwable) {
    this.error = error
  }
}
