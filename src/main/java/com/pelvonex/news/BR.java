/*
 * Integer ids for data-binding variables, which the binding mapper turns back into names.
 */
package com.pelvonex.news;

public class BR {
  public static final int _all = 0;

  public static final int actions = 1;

  public static final int headerNavigator = 4;

  public static final int viewModel = 25;
}
