// Stand-in for app.camera2.CameraBinding: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX use-case binding)
package app.camera2

import androidx.camera.core.UseCase

class CameraBinding(val useCaseGroup: Group) {
    class Group(val useCases: List<UseCase>)
}
