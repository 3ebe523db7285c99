/*
 * Dagger factory for BavStatusWorker with no provider inputs: each get calls createBavStatusWorker
 * on the stored WorkerModule and throws NullPointerException if it returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBavStatusWorkerFactory implements Factory<BavStatusWorker> {
  private final WorkerModule module;

  public ProvideBavStatusWorkerFactory(WorkerModule module) {
    this.module = module;
  }

  public static ProvideBavStatusWorkerFactory create(WorkerModule module) {
    return new ProvideBavStatusWorkerFactory(module);
  }

  public static BavStatusWorker provideBavStatusWorker(WorkerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createBavStatusWorker());
  }

  @Override
  public BavStatusWorker get() {
    return provideBavStatusWorker(module);
  }
}
