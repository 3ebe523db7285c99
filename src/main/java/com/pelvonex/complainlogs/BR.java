/*
 * Integer ids for data-binding variable names, with all fixed at 0.
 */
package com.pelvonex.complainlogs;

public class BR {
  public static final int all = 0;

  public static final int headerNavigator = 25;
}
