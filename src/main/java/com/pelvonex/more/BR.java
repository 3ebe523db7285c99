package com.pelvonex.more;

/**
 * Data binding variable ids of this module's layouts. _all = 0 signals that every bound property
 * changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int actions = 1;

  public static final int c = 2;

  public static final int intelligentButtonViewModel = 3;

  public static final int item = 4;

  public static final int moreStatusViewModel = 5;

  public static final int moreViewModel = 6;
}
