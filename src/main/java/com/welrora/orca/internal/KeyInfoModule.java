package com.welrora.orca.internal;

/**
 * The key info of a flow as KeyInfoFactory sees it.
 */
public interface KeyInfoModule {
  KeyInfo createKeyInfo(Observer2 viewNavigator);
}
