package com.welrora.orca.internal;

/**
 * What KycSessionModule.provideKycSteps builds.
 */
public final class KycSteps {
}
