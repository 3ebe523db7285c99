/*
 * Dagger factory that builds ViewModelSupport directly with its constructor, not through a module,
 * so the result is never null and no null check is made. get() asks the channel, scan state and
 * settings providers in that order and passes the values to newInstance.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A new ViewModelSupport on each get.
 */
public final class ViewModelSupportFactory implements Factory<ViewModelSupport> {
  private final Provider<OutboundChannel> navigationChannelProvider;
  private final Provider<DocumentScanState> scanStateProvider;
  /**
   * Typed with the raw Optional, so the settings' content type is not checked; an absent Optional
   * makes ViewModelSupport's isAnalysisDue return false.
   */
  private final Provider<Optional> documentSettingsProvider;

  public ViewModelSupportFactory(Provider<OutboundChannel> navigationChannelProvider, Provider<DocumentScanState> scanStateProvider, Provider<Optional> documentSettingsProvider) {
    this.navigationChannelProvider = navigationChannelProvider;
    this.scanStateProvider = scanStateProvider;
    this.documentSettingsProvider = documentSettingsProvider;
  }

  @Override
  public ViewModelSupport get() {
    return newInstance(navigationChannelProvider.get(), scanStateProvider.get(), documentSettingsProvider.get());
  }

  public static ViewModelSupportFactory create(Provider<OutboundChannel> navigationChannelProvider, Provider<DocumentScanState> scanStateProvider, Provider<Optional> documentSettingsProvider) {
    return new ViewModelSupportFactory(navigationChannelProvider, scanStateProvider, documentSettingsProvider);
  }

  public static ViewModelSupport newInstance(OutboundChannel navigationChannel, DocumentScanState scanState, Optional documentSettings) {
    return new ViewModelSupport(navigationChannel, scanState, documentSettings);
  }
}
