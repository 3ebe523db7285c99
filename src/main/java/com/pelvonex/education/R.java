package com.pelvonex.education;

public final class R {
  public static final class id {
    public static int albumTitle = 2131361942;

    public static int movieTitle = 2131362660;

    public static int consentText = 2131362764;

    public static int videoContainer = 2131363334;

    public static int videoView = 2131363530;

    public static int albumList = 2131363531;

    public static int movieImage = 2131364572;

    public static int movieSubtitle = 2131364656;
  }

  public static final class layout {
    public static int albumFragment = 2131558548;

    public static int consentItem = 2131558549;

    public static int educationFragment = 2131558550;

    public static int movieFragment = 2131558551;

    public static int movieItem = 2131558552;
  }

  public static final class navigation {
  }
}
