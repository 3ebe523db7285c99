package com.pelvonex.customerEngagementCommon;

public final class R {
  public static final class drawable {
    public static int iconResource=0x7f0808c6;
  }
}
