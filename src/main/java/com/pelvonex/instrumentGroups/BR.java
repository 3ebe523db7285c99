package com.pelvonex.instrumentGroups;

/**
 * Ids must match DataBinderMapperImpl brNames: actions 1, headerNavigator 4.
 */
public class BR {
  public static final int actions;

  public static final int headerNavigator;

  static {
    actions = 1;
    headerNavigator = 4;
  }
}
