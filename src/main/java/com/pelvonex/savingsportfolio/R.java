package com.pelvonex.savingsportfolio;

public final class R {
  public static final class drawable {
    public static int image_2131231912 = 2131231912;
    public static int image_2131232963 = 2131232963;
    public static int image_2131232964 = 2131232964;
    public static int image_2131232965 = 2131232965;
    public static int image_2131233324 = 2131233324;
    public static int image_2131233344 = 2131233344;
    public static int image_2131233423 = 2131233423;
  }
  public static final class id {
    public static int view_2131364691 = 2131364691;
    public static int view_2131364692 = 2131364692;
    public static int view_2131364709 = 2131364709;
    public static int view_2131364713 = 2131364713;
    public static int view_2131364716 = 2131364716;
    public static int view_2131364718 = 2131364718;
    public static int view_2131364719 = 2131364719;
    public static int view_2131364728 = 2131364728;
    public static int view_2131364729 = 2131364729;
    public static int view_2131364730 = 2131364730;
    public static int view_2131364734 = 2131364734;
    public static int view_2131364740 = 2131364740;
    public static int view_2131364745 = 2131364745;
    public static int view_2131364755 = 2131364755;
    public static int view_2131364757 = 2131364757;
    public static int view_2131364762 = 2131364762;
    public static int view_2131364765 = 2131364765;
    public static int view_2131364766 = 2131364766;
    public static int view_2131364767 = 2131364767;
    public static int view_2131364768 = 2131364768;
    public static int view_2131364779 = 2131364779;
    public static int view_2131364780 = 2131364780;
    public static int view_2131364781 = 2131364781;
    public static int view_2131364782 = 2131364782;
    public static int view_2131364783 = 2131364783;
    public static int view_2131364784 = 2131364784;
    public static int view_2131362367 = 2131362367;
    public static int view_2131364790 = 2131364790;
    public static int view_2131362368 = 2131362368;
    public static int view_2131364795 = 2131364795;
    public static int view_2131362390 = 2131362390;
    public static int view_2131364797 = 2131364797;
    public static int view_2131362580 = 2131362580;
    public static int view_2131364800 = 2131364800;
    public static int view_2131362588 = 2131362588;
    public static int view_2131364801 = 2131364801;
    public static int view_2131362803 = 2131362803;
    public static int view_2131364802 = 2131364802;
    public static int view_2131362823 = 2131362823;
    public static int view_2131364803 = 2131364803;
    public static int view_2131363959 = 2131363959;
    public static int view_2131364804 = 2131364804;
    public static int view_2131363960 = 2131363960;
    public static int view_2131364815 = 2131364815;
    public static int view_2131363961 = 2131363961;
    public static int view_2131364819 = 2131364819;
    public static int view_2131363966 = 2131363966;
    public static int view_2131364820 = 2131364820;
    public static int view_2131363967 = 2131363967;
    public static int view_2131364821 = 2131364821;
    public static int view_2131363968 = 2131363968;
    public static int view_2131364863 = 2131364863;
    public static int view_2131363969 = 2131363969;
    public static int view_2131364979 = 2131364979;
    public static int view_2131364089 = 2131364089;
    public static int view_2131365063 = 2131365063;
    public static int view_2131364171 = 2131364171;
    public static int view_2131364172 = 2131364172;
    public static int view_2131364248 = 2131364248;
    public static int view_2131364249 = 2131364249;
    public static int view_2131364250 = 2131364250;
    public static int view_2131364681 = 2131364681;
    public static int view_2131364683 = 2131364683;
    public static int view_2131364686 = 2131364686;
    public static int view_2131364687 = 2131364687;
    public static int view_2131364689 = 2131364689;
    public static int view_2131364690 = 2131364690;
  }
  public static final class layout {
    public static int big_decimal_dialog_edit2 = 2131558461;
  }
  public static final class navigation {
  }
}
