// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (a marker interface with no members called)
package W1;

public interface c_2 {}
