package com.pelvonex.unlock;

public final class R {

  public static final class id {

    public static int viewId1 = 2131361966;

    public static int viewId10 = 2131362917;

    public static int viewId11 = 2131363035;

    public static int viewId12 = 2131363273;

    public static int viewId13 = 2131363348;

    public static int viewId14 = 2131363798;

    public static int viewId15 = 2131363799;

    public static int viewId16 = 2131363800;

    public static int viewId17 = 2131364951;

    public static int viewId18 = 2131364953;

    public static int viewId19 = 2131364954;

    public static int viewId2 = 2131362280;

    public static int viewId3 = 2131362281;

    public static int viewId4 = 2131362603;

    public static int viewId5 = 2131362604;

    public static int viewId6 = 2131362605;

    public static int viewId7 = 2131362606;

    public static int viewId8 = 2131362799;

    public static int viewId9 = 2131362916;
  }

  public static final class layout {

    public static int setPasscodeFragment = 2131558951;

    public static int unlockFragment = 2131558992;

    public static int unlockKeyboard = 2131558993;

    public static int unlockMethodFragment = 2131558994;

    public static int unlockPasscodeDots = 2131558995;
  }

  public static final class navigation {
  }
}
