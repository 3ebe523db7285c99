package com.pelvonex.ixsafen;

/**
 * Data binding variable ids of this module's layouts. _all = 0 signals that every bound property
 * changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int baseViewModel = 1;

  public static final int viewModel = 2;
}
