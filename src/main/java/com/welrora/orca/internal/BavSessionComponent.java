package com.welrora.orca.internal;

/**
 * The bank account verification's graph for one activity: what every session offers, plus the
 * builder of its screens' component.
 */
public interface BavSessionComponent extends ComponentAccessors {
  KycScreenComponent.Builder newFragmentBuilder();
}
