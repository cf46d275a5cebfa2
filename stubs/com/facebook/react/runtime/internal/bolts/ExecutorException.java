// Stands in for React Native's bolts ExecutorException (react-android); React Native is a stand-in
// as a whole because its runtime needs its native libraries.
package com.facebook.react.runtime.internal.bolts;

public class ExecutorException extends RuntimeException {
  public ExecutorException(Exception e) {
    super("An exception was thrown by an Executor", e);
  }
}
