// Stand-in for graph.GraphConfig: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe graph config)
package graph

class GraphConfig
