// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// Scope: breadcrumbs, screen, replay id and session.
package io.sentry;

import java.util.ArrayDeque;
import java.util.Queue;

public class S_2 {
  private final Queue<e_2> breadcrumbs = new ArrayDeque<>();
  private String screen;
  private Object replayId;
  private Session session;
  private Object propagationCallback;
  private Object transactionCallback;

  /** addBreadcrumb */
  public void q(e_2 breadcrumb) {
    breadcrumbs.add(breadcrumb);
  }

  /** getBreadcrumbs */
  public Queue<e_2> z() {
    return breadcrumbs;
  }

  /** setScreen */
  public void D(String screen) {
    this.screen = screen;
  }

  /** getScreen */
  public String N() {
    return screen;
  }

  /** setReplayId */
  public void m(Object replayId) {
    this.replayId = replayId;
  }

  public Session getSession() {
    return session;
  }

  void setSession(Session session) {
    this.session = session;
  }

  /** withPropagationContext: holds the callback. */
  public void u(Object callback) {
    propagationCallback = callback;
  }

  /** withTransaction: holds the callback. */
  public void O(Object callback) {
    transactionCallback = callback;
  }
}
