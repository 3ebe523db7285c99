package com.pelvonex.topBanner;

public final class R {

  public static final class drawable {
  }

  public static final class layout {
    public static int topBannerLayout = 2131558985;
  }

  public static final class id {
    public static int imageButton = 2131362383;

    public static int constraintLayout = 2131362384;

    public static int textView = 2131364926;
  }
}
