/*
 * Holds a kind in a, an int in b, and either a string c or bytes d. The constructors set these
 * differently, and toString returns c only for kind 1.
 */
package io.sentry.android.core;

import java.util.Objects;

public final class Y {
    public final String c;
    public final int b;
    public final int a;
    public final byte[] d;

    /**
     * Kind 2 holding the bytes in d, with a null c, so toString never returns text for this form.
     */
    public Y(byte[] textBytes) {
        this.a = 2;
        this.c = null;
        this.b = 1;
        Objects.requireNonNull(textBytes);
        this.d = textBytes;
    }

    @Override
    public String toString() {
        switch (this.a) {
            case 1:
                return this.c;

            default:
                return super.toString();
        }
    }

    /**
     * The byte argument only tells this overload apart.
     */
    public Y(String line, int kind, byte unused) {
        this.a = kind;
        this.d = null;
        switch (kind) {
            // String kind 2 keeps the line with b set to 0, while the byte-array form gives b 1.
            case 2:
                this.c = line;
                this.b = 0;
                break;
            default:
                // Splits into version, numeric code and optional message.
                String[] parts = line.split(" +", 3);
                if (parts.length < 2) {
                    throw new IllegalArgumentException();
                }

                String version = parts[0];
                this.b = Integer.parseInt(parts[1]);
                String message = parts.length == 3 ? parts[2] : "";
                this.c = line;
                break;
        }
    }

    /**
     * Kind 0, so toString falls back to Object's form.
     */
    public Y(String text, int code) {
        this.a = 0;
        this.d = null;
        this.c = text;
        this.b = code;
    }
}
