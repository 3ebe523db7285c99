/*
 * Hands out a KycTinFlowConfig through a single getter with no parameters.
 */
package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycTinFlowConfig;

public interface KycTinFlowConfigProvider {
  KycTinFlowConfig getConfig();
}
