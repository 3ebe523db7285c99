package com.pelvonex.maintenance;

public final class R {

  public static final class navigation {
  }

  public static final class drawable {
    public static int maintenanceImage = 0x7f080a43;
  }


  public static final class id {
    public static int maintenanceView = 0x7f0a02aa;
  }

  public static final class layout {
    public static int maintenanceScreen = 0x7f0d0126;
  }
}
