// Stand-in for refs.ValueRef: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package refs;

public final class ValueRef {
    public Object value;
}
