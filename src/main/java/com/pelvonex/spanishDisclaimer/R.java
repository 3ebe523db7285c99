package com.pelvonex.spanishDisclaimer;

public final class R {
  public static final class id {
    public static int descriptionText = 2131364369;

    public static int footerText = 2131364370;

    public static int guidelineBottom = 2131363019;

    public static int guidelineEnd = 2131363021;

    public static int guidelineStart = 2131363020;

    public static int guidelineTop = 2131362616;

    public static int imageView = 2131362032;

    public static int inputEditText = 2131364367;

    public static int inputLayout = 2131364368;

    public static int primaryButton = 2131363576;

    public static int secondaryButton = 2131364009;

    public static int titleText = 2131364366;
  }

  public static final class layout {
    public static int spanishDisclaimerFragment = 2131558960;
  }

  public static final class navigation {
  }
}
