package com.welrora.orca.internal;

/**
 * The document product's session graph for one activity: the shared accessors and the builder of
 * the scanner/editor component (standaloneDocumentGraph).
 */
public interface StandaloneSubcomponent extends ComponentAccessors {
  AppComponent2.AppComponentBuilder documentComponentBuilder();

  interface Builder extends ComponentBuilder {
    @Override
    StandaloneSubcomponent build();
  }
}
