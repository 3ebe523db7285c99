/*
 * Declares the singleton-component entry point that Hilt_SMSBroadcastReceiver finds through a
 * Context to inject an SMSBroadcastReceiver's fields.
 */
package com.pelvonex.authentication.ui.codeVerification;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SMSBroadcastReceiver.class
)
public interface SMSBroadcastReceiver_GeneratedInjector {
  /**
   * Called only once the receiver's injected flag is still false.
   */
  void injectReceiver(SMSBroadcastReceiver smsBroadcastReceiver);
}
