package com.pelvonex.registration;

public final class R {
  public static final class id {
    public static int viewId1 = 2131364109;
    public static int viewId10 = 2131364817;
    public static int viewId2 = 2131364664;
    public static int viewId3 = 2131364695;
    public static int viewId4 = 2131364696;
    public static int viewId5 = 2131364697;
    public static int viewId6 = 2131364698;
    public static int viewId7 = 2131364715;
    public static int viewId8 = 2131364748;
    public static int viewId9 = 2131364769;
  }

  public static final class navigation {
  }

  public static final class string {
    public static int stringResource1 = 2132023362;
    public static int stringResource2 = 2132023363;
    public static int stringResource3 = 2132023364;
  }
}
