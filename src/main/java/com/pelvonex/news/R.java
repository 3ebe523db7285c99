package com.pelvonex.news;

public final class R {
  public static final class id {
    public static int newsId01=0x7f0a001f,
    newsId02=0x7f0a0313,
    newsId03=0x7f0a031a,
    newsId04=0x7f0a031e,
    newsId05=0x7f0a0337,
    newsId06=0x7f0a03d8,
    newsId07=0x7f0a0715,
    newsId08=0x7f0a0716,
    newsId09=0x7f0a0718,
    newsId10=0x7f0a071e,
    newsId11=0x7f0a071f,
    newsId12=0x7f0a0721,
    newsId13=0x7f0a0723,
    newsId14=0x7f0a0724,
    newsId15=0x7f0a08fb,
    newsId16=0x7f0a09c6,
    newsId17=0x7f0a0aa8;
    public static int news_consent_dialog_view = 0x7f0aa600;
    public static int newsListToNewsDetails = 0x7f0aa601;
    public static int agreementMainLayout = 0x7f0aa602;
    public static int negativeButton = 0x7f0aa603;
    public static int newsList = 0x7f0aa604;
    public static int newsFrame = 0x7f0aa605;
    public static int newsRecyclerView = 0x7f0aa606;
    public static int newsListDate = 0x7f0aa607;
    public static int newsTitle = 0x7f0aa608;
    public static int newsContent = 0x7f0aa609;
    public static int newsTypeLabel = 0x7f0aa60a;
    public static int recommendationsLay = 0x7f0aa60b;
    public static int accept = 0x7f0aa60c;
    public static int confirm = 0x7f0aa60d;
    public static int newsDetailsFrame = 0x7f0aa60e;
    public static int titleText = 0x7f0a00d0;
    public static int positiveButton = 0x7f0a4c00;
    public static int content = 0x7f0a0319;
  }
  public static final class layout {
    public static int newOrderNewsSectionLayout=0x7f0d015c,
    newsCardLayout=0x7f0d0163,
    newsDetailsFragmentLayout=0x7f0d0164,
    newsListFragmentLayout=0x7f0d0165,
    newsListItemLayout=0x7f0d0166,
    newsLoaderLayout=0x7f0d0167,
    newsRowLayout=0x7f0d0168,
    newsSectionItemLayout=0x7f0d0169;
    public static int news_recommendation_dialog = 0x7f0da600;
    public static int news_consent_fragment = 0x7f0da601;
    public static int news_consent_content = 0x7f0da602;
  }
  public static final class navigation {
  }
}
