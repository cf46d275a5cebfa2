// Stand-in for Sentry's vendored gson JsonWriter; Sentry is a stand-in as a whole: the code reaches its private
// nesting stack and helpers (stack, stackSize, out, writeDeferredName, beforeValue, close).
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes JSON, tracking nesting in an int stack and holding a name until its value is written.
 * Unlike gson, name() never throws on null or a repeated name, and numbers skip the NaN and
 * infinity check.
 */
public class JsonWriter {
  static final int EMPTY_ARRAY = 1;
  static final int NONEMPTY_ARRAY = 2;
  static final int EMPTY_OBJECT = 3;
  static final int DANGLING_NAME = 4;
  static final int NONEMPTY_OBJECT = 5;
  static final int EMPTY_DOCUMENT = 6;
  static final int NONEMPTY_DOCUMENT = 7;

  public final Writer out;
  public int[] stack = new int[32];
  public int stackSize = 0;
  private String deferredName;

  public JsonWriter(Writer out) {
    this.out = out;
    stack[stackSize++] = EMPTY_DOCUMENT;
  }

  public void name(String name) {
    deferredName = name;
  }

  public void writeDeferredName() throws IOException {
    if (deferredName != null) {
      if (stack[stackSize - 1] == NONEMPTY_OBJECT) {
        out.write(',');
      }
      stack[stackSize - 1] = DANGLING_NAME;
      string(deferredName);
      deferredName = null;
    }
  }

  public void beforeValue() throws IOException {
    switch (stack[stackSize - 1]) {
      case NONEMPTY_DOCUMENT:
        throw new IllegalStateException("JSON must have only one top-level value.");
      case EMPTY_DOCUMENT:
        stack[stackSize - 1] = NONEMPTY_DOCUMENT;
        break;
      case EMPTY_ARRAY:
        stack[stackSize - 1] = NONEMPTY_ARRAY;
        break;
      case NONEMPTY_ARRAY:
        out.write(',');
        break;
      case DANGLING_NAME:
        out.write(':');
        stack[stackSize - 1] = NONEMPTY_OBJECT;
        break;
      default:
        throw new IllegalStateException("Nesting problem.");
    }
  }

  public void close(int empty, int nonempty, char closeBracket) throws IOException {
    int context = stack[stackSize - 1];
    if (context != nonempty && context != empty) {
      throw new IllegalStateException("Nesting problem.");
    }
    stackSize--;
    out.write(closeBracket);
  }

  public void beginObject() throws IOException {
    writeDeferredName();
    beforeValue();
    if (stackSize == stack.length) {
      stack = java.util.Arrays.copyOf(stack, stackSize * 2);
    }
    stack[stackSize++] = EMPTY_OBJECT;
    out.write('{');
  }

  public void endObject() throws IOException {
    close(EMPTY_OBJECT, NONEMPTY_OBJECT, '}');
  }

  public void nullValue() throws IOException {
    writeDeferredName();
    beforeValue();
    out.write("null");
  }

  public void value(String value) throws IOException {
    writeDeferredName();
    beforeValue();
    string(value);
  }

  public void value(boolean value) throws IOException {
    writeDeferredName();
    beforeValue();
    out.write(value ? "true" : "false");
  }

  public void value(Number value) throws IOException {
    writeDeferredName();
    beforeValue();
    out.write(value.toString());
  }

  private void string(String value) throws IOException {
    out.write('"');
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '"' || c == '\\') {
        out.write('\\');
        out.write(c);
      } else if (c < 0x20) {
        out.write(String.format("\\u%04x", (int) c));
      } else {
        out.write(c);
      }
    }
    out.write('"');
  }
}
