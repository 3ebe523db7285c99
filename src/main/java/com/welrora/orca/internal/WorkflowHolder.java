/*
 * Holds a session ID and a WorkflowConfig. It exposes the config, that config's network
 * environment, and new ValidationRequests built from the session ID.
 */
package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;
import com.welrora.orca.workflow.WorkflowConfig;

public final class WorkflowHolder {
  private String sessionId;

  private WorkflowConfig workflowConfig;

  public final WorkflowConfig getWorkflowConfig() {
    return workflowConfig;
  }

  public final NetworkEnvironment getNetworkEnvironment() {
    return workflowConfig.getNetworkEnvironment();
  }

  public final ValidationRequest createSession() {
    // Builds a new request on every call, and the second constructor argument is always null.
    return new ValidationRequest(sessionId, null);
  }
}
