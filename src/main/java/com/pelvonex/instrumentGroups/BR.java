package com.pelvonex.instrumentGroups;

/**
 * Ids must match DataBinderMapperImpl brNames: actions 1, data 2, headerNavigator 4.
 */
public class BR {
  public static final int actions;

  public static final int headerNavigator;

  public static final int data;

  static {
    actions = 1;
    headerNavigator = 4;
    data = 2;
  }
}
