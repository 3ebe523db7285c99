package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

/**
 * The document product's access to its servers: its network config and the token its requests
 * carry.
 */
public final class closedGlobalAlertsIdsDaoSource {

  public NetworkConfig createNetworkConfig(DocumentFlow flow) {
    return flow.getNavigation();
  }

  /** Reads the workflow token of the network config on each call; it fails when there is none. */
  public Function0<String> createTokenFunction(DocumentFlow flow) {
    return () -> {
      NetworkConfig config = flow.getNavigation();
      String token = config == null ? null : config.getWorkflowToken();
      if (token == null) {
        throw new IllegalStateException("The document product has no workflow token");
      }
      return token;
    };
  }

  public NetworkService createSignedService(NetworkService service, Function0<String> tokenProvider) {
    return new NetworkServiceWrapper(service, tokenProvider);
  }
}
