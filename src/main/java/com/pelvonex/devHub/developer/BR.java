/*
 * Integer ids that data binding uses to pick bindable variables by number.
 */
package com.pelvonex.devHub.developer;

public class BR {
  public static final int all = 0;
  
  public static final int headerViewModel = 12;
  
  public static final int viewModel = 25;
}
