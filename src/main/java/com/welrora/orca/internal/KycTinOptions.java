/*
 * Read-only view of a tax ID and its taxation country.
 */
package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycTinFlowConfig;

public interface KycTinOptions {
  String getTaxId();

  KycTinFlowConfig.TaxationCountry getTaxationCountry();
}
