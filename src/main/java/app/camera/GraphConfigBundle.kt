/*
 * Pairs a pipeline graph configuration with its stream-to-surface map as one value.
 */
package app.camera

import camera.pipeline.GraphConfig

data class GraphConfigBundle(
    val graphConfig: GraphConfig,
    val streamToSurfaceMap: Map<*, *>,
)
