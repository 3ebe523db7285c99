package com.pelvonex.trading.orderconfirmation;

public final class R {
  public static final class id {
    public static int close = 2131363748;

    public static int volume = 2131363749;

    public static int position_editing = 2131363750;

    public static int position_adding = 2131363751;

    public static int rollover_before = 2131363760;

    public static int e = 0x7f0aae00;

    public static int b = 0x7f0ad000;

    public static int c = 0x7f0ad001;

    public static int d = 0x7f0ad002;

    public static int order_confirmation_graph = 0x7f0ad003;
  }

  public static final class navigation {
  }
}
