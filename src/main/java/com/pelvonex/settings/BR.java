/*
 * Assigns integer ids to data-binding variable names so that bindings can refer to variables such
 * as viewModel by number.
 */
package com.pelvonex.settings;

public class BR {
  public static final int _all = 0;

  public static final int actions = 1;

  public static final int data = 2;

  public static final int headerNavigator = 4;

  public static final int viewModel = 25;

  public static final int itemActions = 26;
}
