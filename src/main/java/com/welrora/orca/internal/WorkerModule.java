package com.welrora.orca.internal;

/**
 * The bank-account status and OTP resend workers as ProvideBavStatusWorkerFactory and
 * QesResendOtpWorkerFactory see them.
 */
public interface WorkerModule {
  BavStatusWorker createBavStatusWorker();

  QesResendOtpWorker createResendOtpWorker(LocationLookup locationLookup, NetworkService networkService);
}
