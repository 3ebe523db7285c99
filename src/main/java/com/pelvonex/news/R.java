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
  }
  public static final class navigation {
  }
}
