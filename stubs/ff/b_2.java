// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (a look-ahead scope)
package ff;

public class b_2 {}
