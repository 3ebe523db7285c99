package com.welrora.orca.internal;

import com.welrora.orca.core.OnProductCompleted;
import com.welrora.orca.core.flavor.OrcaFlavor;

/**
 * The CCR product: its repository (the flavor, the completion block and the bundle the selfie and
 * device data go into), its result listener and where its screens start.
 */
public final class instructionAndFaqLinksProvider {
  private final CcrMainRepository repository;

  public instructionAndFaqLinksProvider(OrcaFlavor flavor, OnProductCompleted completionBlock) {
    this.repository = new CcrMainRepository(flavor, new DefaultFlow(), completionBlock, new DataBundle());
  }

  public FlowContext createFlowContext() {
    return repository;
  }

  public CcrMainRepository createCcrMainRepository() {
    return repository;
  }

  public ResultListener2 createResultListener() {
    return new CcrResultCallback(repository.getCompletionBlock());
  }

  public NavigationDestination createNavigationDestination() {
    return new NavigationDestination("NavigationDestination.Ccr::class.java");
  }
}
