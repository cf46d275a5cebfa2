// Stand-in: kotlinx Mutex implementation under an obfuscated name beside the served jar; delegates to it
package kotlinx.coroutines.sync

class a_2 : kotlinx.coroutines.sync.Mutex by kotlinx.coroutines.sync.Mutex()
