package com.pelvonex.navigationBar;

public final class R {
  public static final class drawable {

    public static int drawableResource1 = 0x7f080181;
    public static int drawableResource2 = 0x7f080182;
    public static int drawableResource3 = 0x7f080184;
    public static int drawableResource4 = 0x7f080185;
    public static int ic_trade = 0x7f088c00;
    public static int ic_browse = 0x7f088c01;
    public static int ic_save = 0x7f088c02;
    public static int ic_more = 0x7f088c03;
  }

  public static final class id {

    public static int viewIdResource = 0x7f0a0113;
  }

  public static final class layout {

    public static int layoutResource = 0x7f0d0044;
  }
}
