package com.pelvonex.complainlogs;

public final class R {
  public static final class id {
    public static int idAlpha = 2131362474;

    public static int idBeta = 2131362559;

    public static int idDelta = 2131363033;

    public static int idGamma = 2131363290;
  }

  public static final class layout {
    public static int layoutOther = 2131558944;

    public static int sendComplainLogsFragment = 2131558945;
  }

  public static final class navigation {
  }
}
