package com.pelvonex.searchlegacy;

public final class R {

  public static final class id {

    public static int categoryAssetText = 2131361998;

    public static int titleText = 2131362000;

    public static int emptyView = 2131362899;

    public static int addButton = 2131362924;

    public static int containerLayout = 2131362926;

    public static int selectionCheckBox = 2131363150;

    public static int subtitleText = 2131363154;

    public static int priceText = 2131363179;

    public static int searchTextField = 2131363259;

    public static int logoView = 2131363349;

    public static int recyclerView = 2131364099;

    public static int infoView = 2131364195;

    public static int rowContainer = 2131364197;

    public static int backButton = 2131361938;

    public static int searchBarContainer = 0x7f0a8200;

    public static int fragmentContainer = 0x7f0a8201;

    public static int clearButton = 0x7f0a8202;

    public static int logo = 0x7f0a8203;
  }

  public static final class layout {

    public static int favoritesListAddFragment = 2131558571;

    public static int instrumentListEditCategoryAsset = 2131558625;

    public static int instrumentListEditInstrumentForGroupItem = 2131558626;

    public static int instrumentListEditInstrumentSearchItem = 2131558628;

    public static int instrumentListEditInstrumentSearchItemInfo = 2131558629;

    public static int instrumentListEditSearchBar = 2131558630;

    public static int instrumentListEditGroupHeader = 2131558939;

    public static int searchInstrumentLogoLayout = 2131558940;

    public static int search_instrument = 0x7f0d8200;
  }

  public static final class navigation {
  }
}
