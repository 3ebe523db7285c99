package com.pelvonex.architecture.ui;

public final class R {
  public static final class id {
  }

  public static final class layout {
    public static int headerSmallDefault = 2131558583;
  }

  public static final class style {
    public static int defaultStyle = 2132082826;
  }
}
