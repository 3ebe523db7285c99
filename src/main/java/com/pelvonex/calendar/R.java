package com.pelvonex.calendar;

public final class R {
  public static final class id {
    public static int calendarToCalendarDetails = 0x7f0a4c40;

    public static int view0b27 = 2131364647;

    public static int view0b29 = 2131364649;

    public static int view0b2a = 2131364650;

    public static int view00b4 = 2131361972;

    public static int view00ee = 2131362030;

    public static int view016e = 2131362158;

    public static int view016f = 2131362159;

    public static int view0170 = 2131362160;

    public static int view0171 = 2131362161;

    public static int view0172 = 2131362162;

    public static int view0173 = 2131362163;

    public static int view0175 = 2131362165;

    public static int view02bb = 2131362491;

    public static int view02c2 = 2131362498;

    public static int view02da = 2131362522;

    public static int view0483 = 2131362947;

    public static int view0491 = 2131362961;

    public static int view0531 = 2131363121;

    public static int view0532 = 2131363122;

    public static int view0533 = 2131363123;

    public static int view0534 = 2131363124;

    public static int view0535 = 2131363125;

    public static int view0536 = 2131363126;

    public static int view0537 = 2131363127;

    public static int view0538 = 2131363128;

    public static int view0820 = 2131363872;

    public static int view08be = 2131364030;

    public static int view08ef = 2131364079;

    public static int view0996 = 2131364246;
  }

  public static final class layout {
    public static int layout0057 = 2131558487;

    public static int calendarFilterCountry = 2131558488;

    public static int layout0059 = 2131558489;

    public static int layout00c6 = 2131558598;
  }

  public static final class navigation {
  }
}
