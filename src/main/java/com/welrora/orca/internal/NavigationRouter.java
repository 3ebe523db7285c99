/*
 * Holds a flow context, a destroyer, a navigator, a system bars controller and a text formatter in
 * final fields set once by the constructor. The class declares no other members.
 */
package com.welrora.orca.internal;

/**
 * What NavigationModule.provideNavigationRouter builds: it keeps the values it was made from.
 */
public final class NavigationRouter {
  /**
   * Named flavor, this field is typed FlowContext.
   */
  private final FlowContext flavor;

  private final OrcaDestroyer screenEnvironment;

  private final Navigator2 navigator;

  private final SystemBarsController backNavigationHandler;

  private final TextFormatter textFormatter;

  /**
   * The arguments are stored exactly as passed, with no null checks.
   */
  public NavigationRouter(FlowContext flavor, OrcaDestroyer screenEnvironment,
      Navigator2 navigator, SystemBarsController backNavigationHandler,
      TextFormatter textFormatter) {
    this.flavor = flavor;
    this.screenEnvironment = screenEnvironment;
    this.navigator = navigator;
    this.backNavigationHandler = backNavigationHandler;
    this.textFormatter = textFormatter;
  }
}
