/*
 * Holds the integer ids that data binding uses to name bindable variables.
 */
package com.pelvonex.education;

public class BR {
  public static final int _all;

  public static final int headerViewModel;

  public static final int viewModel;

  static {
    _all = 0;
    headerViewModel = 12;
    viewModel = 25;
  }
}
