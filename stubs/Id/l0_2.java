// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (a timeout annotation)
package Id;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface l0_2 {
  long value();

  java.util.concurrent.TimeUnit unit();
}
