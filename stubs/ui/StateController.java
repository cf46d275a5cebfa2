// Stand-in for ui.StateController: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package ui;

public interface StateController {
    void setState(int state);
}
