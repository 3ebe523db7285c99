package com.pelvonex.social;

public final class R {
  public static final class drawable {
    public static int drawableOne=0x7f08062e;

    public static int drawableTwo=0x7f0808d0;

    public static int ic_logo_placeholder=0x7f08ac01;

    public static int instrument_logo_placeholder=0x7f08ac02;

    public static int logo=0x7f08ac03;
  }

  public static final class id {
    public static int idOne=0x7f0a03b6;

    public static int idTwo=0x7f0a05ab;

    public static int idThree=0x7f0a05bf;

    public static int idFour=0x7f0a05c0;

    public static int idFive=0x7f0a05c1;

    public static int idSix=0x7f0a0628;

    public static int idSeven=0x7f0a0629;

    public static int idEight=0x7f0a06e9;

    public static int idNine=0x7f0a0962;

    public static int idTen=0x7f0a09d4;

    public static int idEleven=0x7f0a09fc;

    public static int idTwelve=0x7f0a09fd;

    public static int idThirteen=0x7f0a09fe;

    public static int idFourteen=0x7f0a0bea;

    public static int investorSortingBottomSheet=0x7f0aac00;

    public static int tooltipBottomSheet=0x7f0aac01;

    public static int myProfileGoPublicBottomSheet=0x7f0aac02;

    public static int socialProxyToProfile=0x7f0aac04;

    public static int socialProxyToRegistration=0x7f0aac05;

    public static int socialProxyToLanding=0x7f0aac06;

    public static int searchInvestorsToInvestorProfile=0x7f0acc00;

    public static int action_edit_profile_bottom_sheet=0x7f0acc01;

    public static int shareProfileBottomSheet=0x7f0ae200;
  }

  public static final class navigation {
  }
}
