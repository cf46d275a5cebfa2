// Stands in for the Nitro image module's shared "native library loaded" flag, named under an
// invented package (nativeload); it belongs to generated Nitro code, never fetched.
package nativeload;

public class LibraryLoadFlag {
  public static boolean loaded;
}
