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

    public static int backButton = 0x7f0a0092;

    public static int titleText = 0x7f0a00d0;

    public static int closeButton = 0x7f0a00f1;

    public static int dateText = 0x7f0a8100;

    public static int timeText = 0x7f0a8101;

    public static int flagView = 0x7f0a8102;

    public static int countryText = 0x7f0a8103;

    public static int periodText = 0x7f0a8104;

    public static int previousText = 0x7f0a8105;

    public static int forecastText = 0x7f0a8106;

    public static int publishedText = 0x7f0a8107;

    public static int impactText = 0x7f0a8108;

    public static int impactView = 0x7f0a8109;

    public static int countriesList = 0x7f0a810a;

    public static int selectAllButton = 0x7f0a810b;

    public static int applyButton = 0x7f0a810c;

    public static int impactLow = 0x7f0a810d;

    public static int impactMedium = 0x7f0a810e;

    public static int impactHigh = 0x7f0a810f;

    public static int calendarFilterImpactIndicator = 0x7f0a8110;

    public static int calendarFilterImpactLabel = 0x7f0a8111;

    public static int calendarFilterImpactCheckMark = 0x7f0a8112;

    public static int calendarFilterCountryImage = 0x7f0a8113;

    public static int calendarFilterCountryCheckMark = 0x7f0a8114;

    public static int calendarFilterCountryName = 0x7f0a8115;

    public static int firstDot = 0x7f0a8116;

    public static int secondDot = 0x7f0a8117;

    public static int thirdDot = 0x7f0a8118;
  }

  public static final class layout {
    public static int layout0057 = 2131558487;

    public static int calendarFilterCountry = 2131558488;

    public static int layout0059 = 2131558489;

    public static int layout00c6 = 2131558598;

    public static int calendar_details_fragment = 0x7f0d8100;

    public static int c = 0x7f0d8101;

    public static int calendar_filter_impact = 0x7f0d8102;

    public static int impact_dots = 0x7f0d8103;
  }

  public static final class navigation {
  }
}
