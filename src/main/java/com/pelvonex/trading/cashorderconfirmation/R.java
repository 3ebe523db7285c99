package com.pelvonex.trading.cashorderconfirmation;

public final class R {
  public static final class id {
    public static int firstId = 2131362230;

    public static int secondId = 2131362549;
  }

  public static final class navigation {
  }
}
