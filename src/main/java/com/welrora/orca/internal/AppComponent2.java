/*
 * Exposes three services to callers; the nested builder's build() returns the assembled component.
 */
package com.welrora.orca.internal;

public interface AppComponent2 {
  DocumentScannerController getRepository();

  FeatureConfigService getSettings();

  DocumentAnalysisPresenterCoordinator getAnalytics();

  public interface AppComponentBuilder {
    AppComponent2 build();
  }
}
