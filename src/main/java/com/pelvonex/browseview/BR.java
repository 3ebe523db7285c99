package com.pelvonex.browseview;

/**
 * The binding variables of this package's data-binding layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int actions = 1;

  public static final int item = 2;

  public static final int viewModel = 3;

  /** The actions variable of the instrument rows. */
  public static final int b = 4;

  /** The item variable of the instrument rows. */
  public static final int c = 5;
}
