package com.welrora.orca.internal;

/**
 * What KycSessionModule.provideKycNavigator builds: it keeps the values it was made from.
 */
public final class KycNavigator {
  private final KycContext kycSession;

  private final KycSteps kycSteps;

  private final KycTexts kycTexts;

  public KycNavigator(KycContext kycSession, KycSteps kycSteps, KycTexts kycTexts) {
    this.kycSession = kycSession;
    this.kycSteps = kycSteps;
    this.kycTexts = kycTexts;
  }
}
