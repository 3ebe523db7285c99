/*
 * Supplies a KycDocumentStep by resolving a flow configuration, a data bundle, a device bundle, a
 * Function0 and a Boolean on each get(), then handing them to
 * ScreenDependencyFactory.createKycDocumentStep. The static provideKycDocumentStep takes a
 * primitive boolean, so the Boolean from its provider is unboxed on the way in.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class KycDocumentStepFactory implements Factory<KycDocumentStep> {
  private final ScreenDependencyFactory module;

  private final Provider<DocumentFlowConfiguration> documentFlowConfigurationProvider;

  private final Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider;

  private final Provider<DeviceDataBundle> deviceDataBundleProvider;

  /**
   * Raw Function0 provider; the return type of the function it yields is unchecked.
   */
  private final Provider<Function0> functionProvider;

  /**
   * Yields the Boolean that becomes isBrokered; it is unboxed in get(), so a null from this
   * provider throws a NullPointerException before the module is reached.
   */
  private final Provider<Boolean> booleanProvider;

  public KycDocumentStepFactory(ScreenDependencyFactory module,
      Provider<DocumentFlowConfiguration> documentFlowConfigurationProvider,
      Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider,
      Provider<DeviceDataBundle> deviceDataBundleProvider,
      Provider<Function0> functionProvider, Provider<Boolean> booleanProvider) {
    this.module = module;
    this.documentFlowConfigurationProvider = documentFlowConfigurationProvider;
    this.documentFlowDataBundleProvider = documentFlowDataBundleProvider;
    this.deviceDataBundleProvider = deviceDataBundleProvider;
    this.functionProvider = functionProvider;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public KycDocumentStep get() {
    // All five providers are resolved before the module call, in parameter order; the Boolean is
    // unboxed as the fifth argument.
    return provideKycDocumentStep(module, documentFlowConfigurationProvider.get(), documentFlowDataBundleProvider.get(), deviceDataBundleProvider.get(), functionProvider.get(), booleanProvider.get());
  }

  public static KycDocumentStepFactory create(ScreenDependencyFactory module,
      Provider<DocumentFlowConfiguration> documentFlowConfigurationProvider,
      Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider,
      Provider<DeviceDataBundle> deviceDataBundleProvider,
      Provider<Function0> functionProvider, Provider<Boolean> booleanProvider) {
    return new KycDocumentStepFactory(module, documentFlowConfigurationProvider, documentFlowDataBundleProvider, deviceDataBundleProvider, functionProvider, booleanProvider);
  }

  public static KycDocumentStep provideKycDocumentStep(ScreenDependencyFactory instance,
      DocumentFlowConfiguration documentFlowConfiguration,
      DocumentFlowDataBundle documentFlowDataBundle, DeviceDataBundle deviceDataBundle,
      Function0 function0, boolean isBrokered) {
    // A null step from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createKycDocumentStep(documentFlowConfiguration, documentFlowDataBundle, deviceDataBundle, function0, isBrokered));
  }
}
