// Stand-in: appcompat MenuBuilder under an obfuscated name; no twin of this name
package n;

public abstract class l_2 implements android.view.Menu {}
