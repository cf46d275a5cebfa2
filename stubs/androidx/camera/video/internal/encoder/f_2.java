// Stand-in for androidx.camera.video.internal.encoder.f_2: an obfuscated CameraX class (EncoderImpl); CameraX is not on Maven Central
package androidx.camera.video.internal.encoder;

import java.util.ArrayDeque;
import java.util.Queue;

public class f_2 {
    public String a;
    public Enum<?> v;
    public final Queue<Integer> k = new ArrayDeque<>();

    public void d() {
    }

    /** the input-buffer callbacks still waiting */
    public final java.util.Set<Object> n = new java.util.HashSet<>();

    /** free input buffers */
    public final java.util.Set<Object> m = new java.util.HashSet<>();

    /** pending acquire-buffer completers */
    public final java.util.Set<androidx.concurrent.futures.b_2<?>> l = new java.util.HashSet<>();

    /** lock */
    public final Object b = new Object();

    /** callback and its executor */
    public app.encoder.EncoderCallback t;
    public java.util.concurrent.Executor u;

    public final java.util.List<Object[]> errors = new java.util.ArrayList<>();

    /** handleEncodeError */
    public void c(int code, String message, Throwable error) {
        errors.add(new Object[] {code, message, error});
    }
}
