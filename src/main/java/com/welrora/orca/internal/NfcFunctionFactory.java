/*
 * Dagger factory producing the Function0 that FlowPredicateFactory builds as an NFC expiry check.
 * Each get() resolves the data bundle, the flow configuration and the NfcAdapter in that order, so
 * no function is cached.
 */
package com.welrora.orca.internal;

import android.nfc.NfcAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class NfcFunctionFactory implements Factory<Function0> {
  private final FlowPredicateFactory module;

  private final Provider<DocumentFlowDataBundle> stateProvider;

  /**
   * Named cardProvider, but it supplies the DocumentFlowConfiguration that is passed as the card
   * argument.
   */
  private final Provider<DocumentFlowConfiguration> cardProvider;

  /**
   * The adapter is resolved again on each call and handed unchanged to createNfcExpiryCheck.
   */
  private final Provider<NfcAdapter> adapterProvider;

  public NfcFunctionFactory(FlowPredicateFactory module,
      Provider<DocumentFlowDataBundle> stateProvider,
      Provider<DocumentFlowConfiguration> cardProvider, Provider<NfcAdapter> adapterProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.cardProvider = cardProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Function0 get() {
    return provideFunction(module, stateProvider.get(), cardProvider.get(), adapterProvider.get());
  }

  public static NfcFunctionFactory create(FlowPredicateFactory module,
      Provider<DocumentFlowDataBundle> stateProvider,
      Provider<DocumentFlowConfiguration> cardProvider, Provider<NfcAdapter> adapterProvider) {
    return new NfcFunctionFactory(module, stateProvider, cardProvider, adapterProvider);
  }

  /**
   * Static so callers can build the function without a factory instance. The module's result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Function0 provideFunction(FlowPredicateFactory module, DocumentFlowDataBundle state,
      DocumentFlowConfiguration card, NfcAdapter adapter) {
    return Preconditions.checkNotNullFromProvides(module.createNfcExpiryCheck(state, card, adapter));
  }
}
