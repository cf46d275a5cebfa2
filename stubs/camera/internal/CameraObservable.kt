// Stand-in for camera.internal.CameraObservable: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package camera.internal

import java.util.concurrent.Executor

class CameraObservable {
    val observers = ArrayList<Pair<Executor?, CameraObserver?>>()

    fun addObserver(executor: Executor?, observer: CameraObserver?) {
        observers.add(executor to observer)
    }
}
