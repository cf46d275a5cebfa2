// Stand-in for GMS DynamiteModule.VersionPolicy.SelectionResult (renamed by the decompiler); holds the
// versions and the choice.
package versioning

class SelectionResult {
    var localVersion = 0
    var remoteVersion = 0
    var selection = 0
}
