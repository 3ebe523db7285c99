/*
 * Integer ids for bindable variable names, with _all fixed at zero.
 */
package com.pelvonex.unlock;

public class BR {
  public static final int _all = 0;

  public static final int stringFormatter = 22;

  public static final int viewModel = 25;
}
