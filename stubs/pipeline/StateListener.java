// Stand-in for pipeline.StateListener: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX pipeline)
package pipeline;

public interface StateListener {
    void onStateChanged(int state);
}
