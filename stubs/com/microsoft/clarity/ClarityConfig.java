// Stand-in for com.microsoft.clarity.ClarityConfig: Clarity is not served on Maven Central
package com.microsoft.clarity;

public class ClarityConfig {
  public final String projectId;

  public ClarityConfig(String projectId) {
    this.projectId = projectId;
  }
}
