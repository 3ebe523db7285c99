/*
 * Component interface exposing the KYC flow, navigator and session, plus builders for picker and
 * scanner components.
 */
package com.welrora.orca.internal;

public interface KycComponent {
  KycFlow kycFlow();

  PickerComponent.Builder pickerComponentBuilder();

  ScannerComponent.Builder scannerComponentBuilder();

  KycNavigator kycNavigator();

  KycSession kycSession();

  public interface Builder {
    KycComponent build();
  }
}
