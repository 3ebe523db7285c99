/*
 * A Dagger component for the hosted web module that takes every dependency from an SdkComponent.
 * factory() returns a Factory whose create checks the SdkComponent for null and wraps it in
 * HostedWebModuleComponentImpl. That implementation builds a new HostedWebModuleViewModel or
 * HostedWebModuleExternalLinkViewModel on each call and caches nothing.
 */
package com.ixsafen.hosted.web.module.di;

import com.ixsafen.android.sdk.capture.common.di.SdkComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import com.ixsafen.hosted.web.module.HostedWebModuleViewModel;
import com.ixsafen.hosted.web.module.externallink.HostedWebModuleExternalLinkRepositoryImpl;
import com.ixsafen.hosted.web.module.externallink.HostedWebModuleExternalLinkViewModel;

@DaggerGenerated
public final class DaggerHostedWebModuleComponent {
  public DaggerHostedWebModuleComponent() {
    super();
  }

  public static HostedWebModuleComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HostedWebModuleComponent.Factory {
    @Override
    public HostedWebModuleComponent create(SdkComponent sdkComponent) {
      // sdkComponent is passed to Preconditions.checkNotNull before the component is built.
      Preconditions.checkNotNull(sdkComponent);
      return new HostedWebModuleComponentImpl(sdkComponent);
    }
  }

  private static final class HostedWebModuleComponentImpl implements HostedWebModuleComponent {
    private final HostedWebModuleComponentImpl selfImpl;

    private final SdkComponent sdkComponent;

    private HostedWebModuleComponentImpl(SdkComponent sdkComponent) {
      super();
      selfImpl = this;
      this.sdkComponent = sdkComponent;
    }

    private HostedWebModuleExternalLinkRepositoryImpl createExternalLinkRepository() {
      // Each call builds a new repository around the OkHttpClient from the SdkComponent.
      // checkNotNullFromComponent fails fast if that accessor returns null, so null never reaches
      // the constructor.
      return new HostedWebModuleExternalLinkRepositoryImpl(Preconditions.checkNotNullFromComponent(sdkComponent.getOkHttpClient()));
    }

    @Override
    public HostedWebModuleViewModel viewModel() {
      // Arguments are read from the SdkComponent in constructor order (config, JSON parser, remote
      // config, flow tracker), and each is checked for null first.
      return new HostedWebModuleViewModel(Preconditions.checkNotNullFromComponent(sdkComponent.ixsafenConfig()), Preconditions.checkNotNullFromComponent(sdkComponent.getJsonParser()), Preconditions.checkNotNullFromComponent(sdkComponent.ixsafenRemoteConfig()), Preconditions.checkNotNullFromComponent(sdkComponent.flowTracker()));
    }

    @Override
    public HostedWebModuleExternalLinkViewModel externalLinkViewModel() {
      // A new repository is created for each view model, so two view models never share a
      // repository instance.
      return new HostedWebModuleExternalLinkViewModel(createExternalLinkRepository());
    }
  }
}
