package com.pelvonex.searchlegacy;

/**
 * Binding variable ids of this module's layouts, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int actions = 1;

  public static final int data = 2;

  public static final int header = 3;

  public static final int headerNavigator = 4;

  public static final int logoUrl = 5;

  public static final int opacity = 6;

  public static final int viewModel = 7;

  public static final int action = 8;

  public static final int item = 9;
}
