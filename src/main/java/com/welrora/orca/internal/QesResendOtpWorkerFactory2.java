/*
 * Supplies the QesResendOtpWorker for injection by returning what
 * DependencyModule.provideCameraSource gives; no other dependency is read.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QesResendOtpWorkerFactory2 implements Factory<QesResendOtpWorker> {
  private final DependencyModule module;

  public QesResendOtpWorkerFactory2(DependencyModule module) {
    this.module = module;
  }

  @Override
  public QesResendOtpWorker get() {
    return provideQesResendOtpWorker(module);
  }

  public static QesResendOtpWorkerFactory2 create(DependencyModule module) {
    return new QesResendOtpWorkerFactory2(module);
  }

  public static QesResendOtpWorker provideQesResendOtpWorker(DependencyModule module) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCameraSource());
  }
}
