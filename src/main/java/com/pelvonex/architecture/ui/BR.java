/*
 * Holds the integer ids that data binding uses to refer to bindable variables.
 */
package com.pelvonex.architecture.ui;

public class BR {
  public static final int dataBindingVariableId = 25;

  public static final int viewModel = 3;
}
