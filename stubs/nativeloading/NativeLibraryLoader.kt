// Stand-in for SoLoader's SystemLoadLibraryWrapper (renamed by the decompiler); SoLoader is a stand-in as a whole.
package nativeloading

interface NativeLibraryLoader {
    fun loadNativeLibrary(name: String): Boolean
}
