/*
 * Dagger factory for the token function: get() resolves a DocumentFlow from its typed provider.
 * The static provideTokenFunction then asks the module to build a Function0 from that flow and
 * checks it for null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

/**
 * The token the document product's requests are authorized with.
 */
public final class TokenFunctionFactory implements Factory<Function0> {
  private final closedGlobalAlertsIdsDaoSource module;
  private final Provider<DocumentFlow> flowProvider;

  public TokenFunctionFactory(closedGlobalAlertsIdsDaoSource module, Provider<DocumentFlow> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  @Override
  public Function0 get() {
    // A flow is requested from the provider on every get(), so the function is built for whichever
    // flow the provider returns at that moment.
    return provideTokenFunction(module, flowProvider.get());
  }

  public static TokenFunctionFactory create(closedGlobalAlertsIdsDaoSource module, Provider<DocumentFlow> flowProvider) {
    return new TokenFunctionFactory(module, flowProvider);
  }

  public static Function0 provideTokenFunction(closedGlobalAlertsIdsDaoSource module, DocumentFlow flow) {
    return Preconditions.checkNotNullFromProvides(module.createTokenFunction(flow));
  }
}
