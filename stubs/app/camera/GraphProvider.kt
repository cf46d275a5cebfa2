// Stand-in for app.camera.GraphProvider: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe graph provider)
package app.camera

import graph.GraphConfig

class GraphProvider(val registry: Registry) {
    class Registry {
        val lock = Any()
        var closed = false
        val graphs = ArrayList<Any>()

        fun create(config: GraphConfig, token: Any): Any {
            graphs.add(token)
            return config
        }
    }
}
