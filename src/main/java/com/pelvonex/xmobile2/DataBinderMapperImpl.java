/*
 * Maps this module's layout resource ids and root-view tags to the data-binding classes that wrap
 * inflated views, and lists other mappers to use alongside it. A resource id is first turned into
 * a small local number from 1 to 69 through a static sparse table. That number picks one of two
 * dispatch methods and a switch case, and the case compares the root view's tag string to choose
 * between a default, landscape or width-qualified binding class. A reverse tag-to-resource-id
 * table and a binding-variable-id-to-name table live in nested holder classes, whose static
 * initializers run only when those tables are first read. Every table is filled once in a static
 * block and is only read by the methods shown.
 */
package com.pelvonex.xmobile2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.xmobile2.databinding.BasicInfoInformationItemBindingImpl;
import com.pelvonex.xmobile2.databinding.CashOperationsFilterFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.CashOperationsTypeFilterFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.ChangeDataItemBindingImpl;
import com.pelvonex.xmobile2.databinding.ClosePositionFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.ConfirmationDialogModifyBindingImpl;
import com.pelvonex.xmobile2.databinding.FractionalsInfoFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.HeaderLayoutCopyBindingImpl;
import com.pelvonex.xmobile2.databinding.HistoryFilterFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.HistoryPositionFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.HistoryPositionItemBindingImpl;
import com.pelvonex.xmobile2.databinding.HistoryPositionsFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.HotInstrumentItemBindingImpl;
import com.pelvonex.xmobile2.databinding.HotInstrumentItemBindingW360dpImpl;
import com.pelvonex.xmobile2.databinding.HotInstrumentItemInfoBindingImpl;
import com.pelvonex.xmobile2.databinding.HotInstrumentsFiltersBindingImpl;
import com.pelvonex.xmobile2.databinding.HotInstrumentsFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentCategoryFilterItemBindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentGroupEditFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentGroupItemBindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentGroupsListFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentInfoFragment2BindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentInfoInformationItemBindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentInfoTradingHoursItemBindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentLogoLayoutCopyBindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentPeriodFilterItemBindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentRowItemBindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentsListItemBindingImpl;
import com.pelvonex.xmobile2.databinding.InstrumentsListItemBindingW360dpImpl;
import com.pelvonex.xmobile2.databinding.InstrumentsListItemInfoPriceBindingImpl;
import com.pelvonex.xmobile2.databinding.KeyFactsItemBindingImpl;
import com.pelvonex.xmobile2.databinding.MarketPendingBtnsBindingImpl;
import com.pelvonex.xmobile2.databinding.MinMaxLayBindingImpl;
import com.pelvonex.xmobile2.databinding.NewOrderLegacyFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.NewOrderLegacyFragmentBindingLandImpl;
import com.pelvonex.xmobile2.databinding.NewOrderOpenPositionsBindingImpl;
import com.pelvonex.xmobile2.databinding.NewOrderOpenPositionsItemBindingImpl;
import com.pelvonex.xmobile2.databinding.NewOrderPendingOrderItemBindingImpl;
import com.pelvonex.xmobile2.databinding.NewOrderPendingOrdersBindingImpl;
import com.pelvonex.xmobile2.databinding.NewOrderPriceAlertsBindingImpl;
import com.pelvonex.xmobile2.databinding.NewOrderStatisticsLay2BindingImpl;
import com.pelvonex.xmobile2.databinding.OrderDetailsFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.OrderDetailsFragmentBindingLandImpl;
import com.pelvonex.xmobile2.databinding.PerformanceDividendItemBindingImpl;
import com.pelvonex.xmobile2.databinding.PerformanceFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.PortfolioFilterSearchInstrumentAllItemBindingImpl;
import com.pelvonex.xmobile2.databinding.PortfolioFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.PortfolioInstrumentFilterFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.PortfolioInstrumentFilterSearchInstrumentItemBindingImpl;
import com.pelvonex.xmobile2.databinding.PositionDetailsFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.PositionDetailsFragmentBindingLandImpl;
import com.pelvonex.xmobile2.databinding.PositionDetailsItemBindingImpl;
import com.pelvonex.xmobile2.databinding.PositionGroupModificationBindingImpl;
import com.pelvonex.xmobile2.databinding.PriceAlertFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.PriceAlertFragmentBindingLandImpl;
import com.pelvonex.xmobile2.databinding.PriceAlertItemBindingImpl;
import com.pelvonex.xmobile2.databinding.PriceChangesViewItemBindingImpl;
import com.pelvonex.xmobile2.databinding.PromotionInfoFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.SentimentAssetClassFilterDialogBindingImpl;
import com.pelvonex.xmobile2.databinding.SentimentAssetClassFilterItemBindingImpl;
import com.pelvonex.xmobile2.databinding.SentimentFragmentBindingImpl;
import com.pelvonex.xmobile2.databinding.SentimentItemBindingImpl;
import com.pelvonex.xmobile2.databinding.SentimentItemBindingW360dpImpl;
import com.pelvonex.xmobile2.databinding.SentimentItemInfoBindingImpl;
import com.pelvonex.xmobile2.databinding.TicketChartMenuChartShapeItemBindingImpl;
import com.pelvonex.xmobile2.databinding.TicketDetails2BindingImpl;
import com.pelvonex.xmobile2.databinding.TicketDetailsMore2BindingImpl;
import com.pelvonex.xmobile2.databinding.TicketDetailsStockBindingImpl;
import com.pelvonex.xmobile2.databinding.TicketStopLossLay2BindingImpl;
import com.pelvonex.xmobile2.databinding.TicketTakeProfitLay2BindingImpl;
import com.pelvonex.xmobile2.databinding.TicketTradingModuleLay2BindingImpl;
import com.pelvonex.xmobile2.databinding.TopMoversDetailsBindingImpl;
import com.pelvonex.xmobile2.databinding.TopMoversDetailsItemBindingImpl;
import com.pelvonex.xmobile2.databinding.TopMoversFiltersBindingImpl;
import com.pelvonex.xmobile2.databinding.TotalReturnItemBindingImpl;
import com.pelvonex.xmobile2.databinding.TrailingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every table is static, so all instances behave the same and can be
 * created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 69 with no gaps, in alphabetical order of layout name. The
   * value 0 is never assigned because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads any value not above 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_BASICINFOINFORMATIONITEM = 1;

  /**
   * Each constant is used twice: once as a value in INTERNAL_LAYOUT_ID_LOOKUP and once as a case
   * label in a group method. Changing one number without the other sends the layout to the wrong
   * case or to none.
   */
  private static final int LAYOUT_CASHOPERATIONSFILTERFRAGMENT = 2;

  private static final int LAYOUT_CASHOPERATIONSTYPEFILTERFRAGMENT = 3;

  private static final int LAYOUT_CHANGEDATAITEM = 4;

  private static final int LAYOUT_CLOSEPOSITIONFRAGMENT = 5;

  private static final int LAYOUT_CONFIRMATIONDIALOGMODIFY = 6;

  private static final int LAYOUT_FRACTIONALSINFOFRAGMENT = 7;

  private static final int LAYOUT_HEADERLAYOUTCOPY = 8;

  private static final int LAYOUT_HISTORYFILTERFRAGMENT = 9;

  private static final int LAYOUT_HISTORYPOSITIONFRAGMENT = 10;

  private static final int LAYOUT_HISTORYPOSITIONITEM = 11;

  private static final int LAYOUT_HISTORYPOSITIONSFRAGMENT = 12;

  /**
   * A single local number covers every folder variant of hot_instrument_item. The default and
   * layout-w360dp versions are told apart by tag inside the case, not by separate constants.
   */
  private static final int LAYOUT_HOTINSTRUMENTITEM = 13;

  private static final int LAYOUT_HOTINSTRUMENTITEMINFO = 14;

  private static final int LAYOUT_HOTINSTRUMENTSFILTERS = 15;

  private static final int LAYOUT_HOTINSTRUMENTSFRAGMENT = 16;

  private static final int LAYOUT_INSTRUMENTCATEGORYFILTERITEM = 17;

  private static final int LAYOUT_INSTRUMENTGROUPEDITFRAGMENT = 18;

  private static final int LAYOUT_INSTRUMENTGROUPITEM = 19;

  private static final int LAYOUT_INSTRUMENTGROUPSLISTFRAGMENT = 20;

  private static final int LAYOUT_INSTRUMENTINFOFRAGMENT2 = 21;

  private static final int LAYOUT_INSTRUMENTINFOINFORMATIONITEM = 22;

  private static final int LAYOUT_INSTRUMENTINFOTRADINGHOURSITEM = 23;

  private static final int LAYOUT_INSTRUMENTLOGOLAYOUTCOPY = 24;

  private static final int LAYOUT_INSTRUMENTPERIODFILTERITEM = 25;

  private static final int LAYOUT_INSTRUMENTROWITEM = 26;

  private static final int LAYOUT_INSTRUMENTSLISTITEM = 27;

  private static final int LAYOUT_INSTRUMENTSLISTITEMINFOPRICE = 28;

  private static final int LAYOUT_KEYFACTSITEM = 29;

  private static final int LAYOUT_MARKETPENDINGBTNS = 30;

  private static final int LAYOUT_MINMAXLAY = 31;

  /**
   * Covers both the default and the layout-land versions of new_order_legacy_fragment; the tag
   * picks between them later.
   */
  private static final int LAYOUT_NEWORDERLEGACYFRAGMENT = 32;

  private static final int LAYOUT_NEWORDEROPENPOSITIONS = 33;

  private static final int LAYOUT_NEWORDEROPENPOSITIONSITEM = 34;

  private static final int LAYOUT_NEWORDERPENDINGORDERITEM = 35;

  private static final int LAYOUT_NEWORDERPENDINGORDERS = 36;

  private static final int LAYOUT_NEWORDERPRICEALERTS = 37;

  private static final int LAYOUT_NEWORDERSTATISTICSLAY2 = 38;

  private static final int LAYOUT_ORDERDETAILSFRAGMENT = 39;

  private static final int LAYOUT_PERFORMANCEDIVIDENDITEM = 40;

  private static final int LAYOUT_PERFORMANCEFRAGMENT = 41;

  private static final int LAYOUT_PORTFOLIOFILTERSEARCHINSTRUMENTALLITEM = 42;

  private static final int LAYOUT_PORTFOLIOFRAGMENT = 43;

  private static final int LAYOUT_PORTFOLIOINSTRUMENTFILTERFRAGMENT = 44;

  private static final int LAYOUT_PORTFOLIOINSTRUMENTFILTERSEARCHINSTRUMENTITEM = 45;

  private static final int LAYOUT_POSITIONDETAILSFRAGMENT = 46;

  private static final int LAYOUT_POSITIONDETAILSITEM = 47;

  private static final int LAYOUT_POSITIONGROUPMODIFICATION = 48;

  private static final int LAYOUT_PRICEALERTFRAGMENT = 49;

  /**
   * Value 50 is the last one handled by bindFirstLayoutGroup, because (50 - 1) / 50 = 0 in
   * getDataBinder.
   */
  private static final int LAYOUT_PRICEALERTITEM = 50;

  /**
   * Value 51 starts the second group, because (51 - 1) / 50 = 1. This and every later constant
   * must have its case in bindSecondLayoutGroup, not in the first group.
   */
  private static final int LAYOUT_PRICECHANGESVIEWITEM = 51;

  private static final int LAYOUT_PROMOTIONINFOFRAGMENT = 52;

  private static final int LAYOUT_SENTIMENTASSETCLASSFILTERDIALOG = 53;

  private static final int LAYOUT_SENTIMENTASSETCLASSFILTERITEM = 54;

  private static final int LAYOUT_SENTIMENTFRAGMENT = 55;

  private static final int LAYOUT_SENTIMENTITEM = 56;

  private static final int LAYOUT_SENTIMENTITEMINFO = 57;

  private static final int LAYOUT_TICKETCHARTMENUCHARTSHAPEITEM = 58;

  private static final int LAYOUT_TICKETDETAILS2 = 59;

  private static final int LAYOUT_TICKETDETAILSMORE2 = 60;

  private static final int LAYOUT_TICKETDETAILSSTOCK = 61;

  private static final int LAYOUT_TICKETSTOPLOSSLAY2 = 62;

  private static final int LAYOUT_TICKETTAKEPROFITLAY2 = 63;

  private static final int LAYOUT_TICKETTRADINGMODULELAY2 = 64;

  private static final int LAYOUT_TOPMOVERSDETAILS = 65;

  private static final int LAYOUT_TOPMOVERSDETAILSITEM = 66;

  private static final int LAYOUT_TOPMOVERSFILTERS = 67;

  private static final int LAYOUT_TOTALRETURNITEM = 68;

  /**
   * The highest local number. A new layout needs a constant above 69, a put in the static block
   * below, a case in the group chosen by (number - 1) / 50, and its tag strings in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TRAILINGLAYOUT = 69;

  /**
   * Keyed by the R.layout resource id and valued by the local number. Capacity 69 matches the one
   * put per layout below; qualifier-folder variants of a layout share its resource id and so share
   * one entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Each put pairs a resource id with its local constant. A layout left out here makes
    // getDataBinder return null for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_info_information_item, LAYOUT_BASICINFOINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_operations_filter_fragment, LAYOUT_CASHOPERATIONSFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_operations_type_filter_fragment, LAYOUT_CASHOPERATIONSTYPEFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_data_item, LAYOUT_CHANGEDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.close_position_fragment, LAYOUT_CLOSEPOSITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_dialog_modify, LAYOUT_CONFIRMATIONDIALOGMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fractionals_info_fragment, LAYOUT_FRACTIONALSINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout_copy, LAYOUT_HEADERLAYOUTCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_filter_fragment, LAYOUT_HISTORYFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_position_fragment, LAYOUT_HISTORYPOSITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_position_item, LAYOUT_HISTORYPOSITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_positions_fragment, LAYOUT_HISTORYPOSITIONSFRAGMENT);
    // hot_instrument_item has one resource id regardless of folder, so both its tag variants reach
    // local number 13 through this single entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_instrument_item, LAYOUT_HOTINSTRUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_instrument_item_info, LAYOUT_HOTINSTRUMENTITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_instruments_filters, LAYOUT_HOTINSTRUMENTSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_instruments_fragment, LAYOUT_HOTINSTRUMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrument_category_filter_item, LAYOUT_INSTRUMENTCATEGORYFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrument_group_edit_fragment, LAYOUT_INSTRUMENTGROUPEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrument_group_item, LAYOUT_INSTRUMENTGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrument_groups_list_fragment, LAYOUT_INSTRUMENTGROUPSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrument_info_fragment2, LAYOUT_INSTRUMENTINFOFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrument_info_information_item, LAYOUT_INSTRUMENTINFOINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrument_info_trading_hours_item, LAYOUT_INSTRUMENTINFOTRADINGHOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrument_logo_layout_copy, LAYOUT_INSTRUMENTLOGOLAYOUTCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrument_period_filter_item, LAYOUT_INSTRUMENTPERIODFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrument_row_item, LAYOUT_INSTRUMENTROWITEM);
    // As with hot_instrument_item, the default and layout-w360dp versions of instruments_list_item
    // share this one entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruments_list_item, LAYOUT_INSTRUMENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruments_list_item_info_price, LAYOUT_INSTRUMENTSLISTITEMINFOPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_facts_item, LAYOUT_KEYFACTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_pending_btns, LAYOUT_MARKETPENDINGBTNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.min_max_lay, LAYOUT_MINMAXLAY);
    // The layout-land version of new_order_legacy_fragment shares this resource id, so no separate
    // put exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_legacy_fragment, LAYOUT_NEWORDERLEGACYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_open_positions, LAYOUT_NEWORDEROPENPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_open_positions_item, LAYOUT_NEWORDEROPENPOSITIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_pending_order_item, LAYOUT_NEWORDERPENDINGORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_pending_orders, LAYOUT_NEWORDERPENDINGORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_price_alerts, LAYOUT_NEWORDERPRICEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_statistics_lay_2, LAYOUT_NEWORDERSTATISTICSLAY2);
    // order_details_fragment also has a layout-land version that resolves through this same entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_fragment, LAYOUT_ORDERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.performance_dividend_item, LAYOUT_PERFORMANCEDIVIDENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.performance_fragment, LAYOUT_PERFORMANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_filter_search_instrument_all_item, LAYOUT_PORTFOLIOFILTERSEARCHINSTRUMENTALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_fragment, LAYOUT_PORTFOLIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_instrument_filter_fragment, LAYOUT_PORTFOLIOINSTRUMENTFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_instrument_filter_search_instrument_item, LAYOUT_PORTFOLIOINSTRUMENTFILTERSEARCHINSTRUMENTITEM);
    // position_details_fragment and its layout-land version both use this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.position_details_fragment, LAYOUT_POSITIONDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.position_details_item, LAYOUT_POSITIONDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.position_group_modification, LAYOUT_POSITIONGROUPMODIFICATION);
    // price_alert_fragment and its layout-land version both use this entry. It is the last layout
    // before the boundary between groups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_alert_fragment, LAYOUT_PRICEALERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_alert_item, LAYOUT_PRICEALERTITEM);
    // The first layout whose local number, 51, is dispatched to bindSecondLayoutGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_changes_view_item, LAYOUT_PRICECHANGESVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_info_fragment, LAYOUT_PROMOTIONINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sentiment_asset_class_filter_dialog, LAYOUT_SENTIMENTASSETCLASSFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sentiment_asset_class_filter_item, LAYOUT_SENTIMENTASSETCLASSFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sentiment_fragment, LAYOUT_SENTIMENTFRAGMENT);
    // sentiment_item and its layout-w360dp version share this entry; the tag decides the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sentiment_item, LAYOUT_SENTIMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sentiment_item_info, LAYOUT_SENTIMENTITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_chart_menu_chart_shape_item, LAYOUT_TICKETCHARTMENUCHARTSHAPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_details2, LAYOUT_TICKETDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_details_more2, LAYOUT_TICKETDETAILSMORE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_details_stock, LAYOUT_TICKETDETAILSSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_stop_loss_lay_2, LAYOUT_TICKETSTOPLOSSLAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_take_profit_lay_2, LAYOUT_TICKETTAKEPROFITLAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_trading_module_lay2, LAYOUT_TICKETTRADINGMODULELAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_movers_details, LAYOUT_TOPMOVERSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_movers_details_item, LAYOUT_TOPMOVERSDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_movers_filters, LAYOUT_TOPMOVERSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_return_item, LAYOUT_TOTALRETURNITEM);
    // The final put uses the highest local number, 69, which (69 - 1) / 50 = 1 places in the
    // second group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trailing_layout, LAYOUT_TRAILINGLAYOUT);
  }

  /**
   * Builds a new list of 23 other mappers on every call, with the data binding library's base
   * adapters mapper first and the other modules' mappers after it. Nothing is cached, so each call
   * allocates fresh mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 23 equals the number of adds below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The base adapters mapper from the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining entries are mappers from other packages of the program, one new instance each,
    // in the order shown.
    result.add(new com.pelvonex.accountDialogs.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.bigdecimal.DataBinderMapperImpl());
    result.add(new com.pelvonex.browseview.DataBinderMapperImpl());
    result.add(new com.pelvonex.calendar.DataBinderMapperImpl());
    result.add(new com.pelvonex.complainlogs.DataBinderMapperImpl());
    result.add(new com.pelvonex.devHub.developer.DataBinderMapperImpl());
    result.add(new com.pelvonex.education.DataBinderMapperImpl());
    result.add(new com.pelvonex.featureFlags.firebase.DataBinderMapperImpl());
    result.add(new com.pelvonex.instrumentGroups.DataBinderMapperImpl());
    result.add(new com.pelvonex.more.DataBinderMapperImpl());
    result.add(new com.pelvonex.news.DataBinderMapperImpl());
    result.add(new com.pelvonex.onboarding.DataBinderMapperImpl());
    result.add(new com.pelvonex.ixsafen.DataBinderMapperImpl());
    result.add(new com.pelvonex.savingsportfolio.DataBinderMapperImpl());
    result.add(new com.pelvonex.searchlegacy.DataBinderMapperImpl());
    result.add(new com.pelvonex.settings.DataBinderMapperImpl());
    result.add(new com.pelvonex.social.DataBinderMapperImpl());
    result.add(new com.pelvonex.topBanner.DataBinderMapperImpl());
    result.add(new com.pelvonex.unlock.DataBinderMapperImpl());
    result.add(new com.pelvonex.webview.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    // The returned list is a new, mutable ArrayList that the caller owns.
    return result;
  }

  /**
   * Resolves one root view to its binding in three steps: resource id to local number through
   * INTERNAL_LAYOUT_ID_LOOKUP, local number to group method, then tag to concrete class inside
   * that method. Returns null for any layout id not in the table. Throws when the layout is known
   * but the view's tag is null, or is not one of the strings the case expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, such as a layout from another
    // package, so the test below doubles as the check for whether this class handles the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts never need a tag to
      // get a null result here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a variant class, so this fails
        // immediately instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50 per method
      int index = (localizedLayoutId - 1) / 50;
      // Example: local 50 gives (50 - 1) / 50 = 0 and goes to the first group; local 51 gives 50 /
      // 50 = 1 and goes to the second; local 69 gives 68 / 50 = 1. No number from 1 to 69 produces
      // any other index.
      switch(index) {
        case 0: {
          // Receives the already checked, non-null tag, so the group method does not read the
          // view's tag again.
          return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the lookup table. For local numbers 1 to 69 the chosen
    // group method returns a binding or throws before this point.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with the exact string for every
   * folder variant of that layout, then constructs the matching binding class from the component
   * and view. Any other tag, including a tag that is not a String, raises IllegalArgumentException
   * with the received value in the message.
   */
  private final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Dispatch is on the local number alone; the resource id is not needed once it has been
    // translated.
    switch(localizedLayoutId) {
      case  LAYOUT_BASICINFOINFORMATIONITEM: {
        // The string literal is the receiver of equals, so a tag of any type is accepted and only
        // an equal String matches. The _0 suffix is part of the expected tag, not a separate
        // index.
        if ("layout/basic_info_information_item_0".equals(tag)) {
          // The binding is built from the given view and component; this method keeps no reference
          // to the result.
          return new BasicInfoInformationItemBindingImpl(component, view);
        }
        // A known layout with an unexpected tag is treated as an error, not as a miss, and the
        // message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for basic_info_information_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHOPERATIONSFILTERFRAGMENT: {
        if ("layout/cash_operations_filter_fragment_0".equals(tag)) {
          return new CashOperationsFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_operations_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHOPERATIONSTYPEFILTERFRAGMENT: {
        if ("layout/cash_operations_type_filter_fragment_0".equals(tag)) {
          return new CashOperationsTypeFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_operations_type_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEDATAITEM: {
        if ("layout/change_data_item_0".equals(tag)) {
          return new ChangeDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOSEPOSITIONFRAGMENT: {
        if ("layout/close_position_fragment_0".equals(tag)) {
          return new ClosePositionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for close_position_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMATIONDIALOGMODIFY: {
        if ("layout/confirmation_dialog_modify_0".equals(tag)) {
          return new ConfirmationDialogModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_dialog_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRACTIONALSINFOFRAGMENT: {
        if ("layout/fractionals_info_fragment_0".equals(tag)) {
          return new FractionalsInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fractionals_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLAYOUTCOPY: {
        if ("layout/header_layout_copy_0".equals(tag)) {
          // The header_layout_copy case accepts only the default-folder tag; a tag from any
          // qualifier folder of this layout would throw below.
          return new HeaderLayoutCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_layout_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYFILTERFRAGMENT: {
        if ("layout/history_filter_fragment_0".equals(tag)) {
          return new HistoryFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYPOSITIONFRAGMENT: {
        if ("layout/history_position_fragment_0".equals(tag)) {
          return new HistoryPositionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_position_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYPOSITIONITEM: {
        if ("layout/history_position_item_0".equals(tag)) {
          return new HistoryPositionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_position_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYPOSITIONSFRAGMENT: {
        if ("layout/history_positions_fragment_0".equals(tag)) {
          return new HistoryPositionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_positions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTINSTRUMENTITEM: {
        // Two tags are accepted for hot_instrument_item. The layout-w360dp folder version builds
        // the W360dp class and the default folder version builds the plain class. The checks are
        // mutually exclusive, so their order does not change the result.
        if ("layout-w360dp/hot_instrument_item_0".equals(tag)) {
          return new HotInstrumentItemBindingW360dpImpl(component, view);
        }
        // Default-folder tag, used when the layout-w360dp version was not the one inflated.
        if ("layout/hot_instrument_item_0".equals(tag)) {
          return new HotInstrumentItemBindingImpl(component, view);
        }
        // Reached for any other tag, for example one from a qualifier folder that has no class
        // here.
        throw new IllegalArgumentException("The tag for hot_instrument_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTINSTRUMENTITEMINFO: {
        if ("layout/hot_instrument_item_info_0".equals(tag)) {
          return new HotInstrumentItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_instrument_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTINSTRUMENTSFILTERS: {
        if ("layout/hot_instruments_filters_0".equals(tag)) {
          return new HotInstrumentsFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_instruments_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTINSTRUMENTSFRAGMENT: {
        if ("layout/hot_instruments_fragment_0".equals(tag)) {
          return new HotInstrumentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_instruments_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTCATEGORYFILTERITEM: {
        if ("layout/instrument_category_filter_item_0".equals(tag)) {
          return new InstrumentCategoryFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instrument_category_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTGROUPEDITFRAGMENT: {
        if ("layout/instrument_group_edit_fragment_0".equals(tag)) {
          return new InstrumentGroupEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instrument_group_edit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTGROUPITEM: {
        if ("layout/instrument_group_item_0".equals(tag)) {
          return new InstrumentGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instrument_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTGROUPSLISTFRAGMENT: {
        if ("layout/instrument_groups_list_fragment_0".equals(tag)) {
          return new InstrumentGroupsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instrument_groups_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTINFOFRAGMENT2: {
        if ("layout/instrument_info_fragment2_0".equals(tag)) {
          return new InstrumentInfoFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instrument_info_fragment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTINFOINFORMATIONITEM: {
        if ("layout/instrument_info_information_item_0".equals(tag)) {
          return new InstrumentInfoInformationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instrument_info_information_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTINFOTRADINGHOURSITEM: {
        if ("layout/instrument_info_trading_hours_item_0".equals(tag)) {
          return new InstrumentInfoTradingHoursItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instrument_info_trading_hours_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTLOGOLAYOUTCOPY: {
        if ("layout/instrument_logo_layout_copy_0".equals(tag)) {
          return new InstrumentLogoLayoutCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instrument_logo_layout_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTPERIODFILTERITEM: {
        if ("layout/instrument_period_filter_item_0".equals(tag)) {
          return new InstrumentPeriodFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instrument_period_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTROWITEM: {
        if ("layout/instrument_row_item_0".equals(tag)) {
          return new InstrumentRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instrument_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTSLISTITEM: {
        // instruments_list_item checks the default tag first and the layout-w360dp tag second;
        // since a tag can equal only one of them, the order is not significant.
        if ("layout/instruments_list_item_0".equals(tag)) {
          return new InstrumentsListItemBindingImpl(component, view);
        }
        if ("layout-w360dp/instruments_list_item_0".equals(tag)) {
          // The width-qualified binding class; its fields follow the layout-w360dp version of the
          // layout.
          return new InstrumentsListItemBindingW360dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instruments_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUMENTSLISTITEMINFOPRICE: {
        if ("layout/instruments_list_item_info_price_0".equals(tag)) {
          return new InstrumentsListItemInfoPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instruments_list_item_info_price is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYFACTSITEM: {
        if ("layout/key_facts_item_0".equals(tag)) {
          return new KeyFactsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for key_facts_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETPENDINGBTNS: {
        if ("layout/market_pending_btns_0".equals(tag)) {
          return new MarketPendingBtnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_pending_btns is invalid. Received: " + tag);
      }
      case  LAYOUT_MINMAXLAY: {
        if ("layout/min_max_lay_0".equals(tag)) {
          return new MinMaxLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for min_max_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWORDERLEGACYFRAGMENT: {
        // new_order_legacy_fragment has a portrait/default version and a layout-land version, each
        // with its own binding class.
        if ("layout/new_order_legacy_fragment_0".equals(tag)) {
          return new NewOrderLegacyFragmentBindingImpl(component, view);
        }
        if ("layout-land/new_order_legacy_fragment_0".equals(tag)) {
          // Landscape binding class, built only when the root carries the layout-land tag.
          return new NewOrderLegacyFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_order_legacy_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWORDEROPENPOSITIONS: {
        if ("layout/new_order_open_positions_0".equals(tag)) {
          return new NewOrderOpenPositionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_order_open_positions is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWORDEROPENPOSITIONSITEM: {
        if ("layout/new_order_open_positions_item_0".equals(tag)) {
          return new NewOrderOpenPositionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_order_open_positions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWORDERPENDINGORDERITEM: {
        if ("layout/new_order_pending_order_item_0".equals(tag)) {
          return new NewOrderPendingOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_order_pending_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWORDERPENDINGORDERS: {
        if ("layout/new_order_pending_orders_0".equals(tag)) {
          return new NewOrderPendingOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_order_pending_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWORDERPRICEALERTS: {
        if ("layout/new_order_price_alerts_0".equals(tag)) {
          return new NewOrderPriceAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_order_price_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWORDERSTATISTICSLAY2: {
        if ("layout/new_order_statistics_lay_2_0".equals(tag)) {
          return new NewOrderStatisticsLay2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_order_statistics_lay_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSFRAGMENT: {
        // order_details_fragment checks the layout-land tag first; either order gives the same
        // result because the two strings differ.
        if ("layout-land/order_details_fragment_0".equals(tag)) {
          return new OrderDetailsFragmentBindingLandImpl(component, view);
        }
        if ("layout/order_details_fragment_0".equals(tag)) {
          return new OrderDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERFORMANCEDIVIDENDITEM: {
        if ("layout/performance_dividend_item_0".equals(tag)) {
          return new PerformanceDividendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_dividend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERFORMANCEFRAGMENT: {
        if ("layout/performance_fragment_0".equals(tag)) {
          return new PerformanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PORTFOLIOFILTERSEARCHINSTRUMENTALLITEM: {
        if ("layout/portfolio_filter_search_instrument_all_item_0".equals(tag)) {
          return new PortfolioFilterSearchInstrumentAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portfolio_filter_search_instrument_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PORTFOLIOFRAGMENT: {
        if ("layout/portfolio_fragment_0".equals(tag)) {
          return new PortfolioFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portfolio_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PORTFOLIOINSTRUMENTFILTERFRAGMENT: {
        if ("layout/portfolio_instrument_filter_fragment_0".equals(tag)) {
          return new PortfolioInstrumentFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portfolio_instrument_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PORTFOLIOINSTRUMENTFILTERSEARCHINSTRUMENTITEM: {
        if ("layout/portfolio_instrument_filter_search_instrument_item_0".equals(tag)) {
          return new PortfolioInstrumentFilterSearchInstrumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portfolio_instrument_filter_search_instrument_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSITIONDETAILSFRAGMENT: {
        // position_details_fragment accepts the default tag here and the layout-land tag in the
        // next check.
        if ("layout/position_details_fragment_0".equals(tag)) {
          return new PositionDetailsFragmentBindingImpl(component, view);
        }
        if ("layout-land/position_details_fragment_0".equals(tag)) {
          // Landscape binding class for position_details_fragment.
          return new PositionDetailsFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for position_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POSITIONDETAILSITEM: {
        if ("layout/position_details_item_0".equals(tag)) {
          return new PositionDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for position_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSITIONGROUPMODIFICATION: {
        if ("layout/position_group_modification_0".equals(tag)) {
          return new PositionGroupModificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for position_group_modification is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEALERTFRAGMENT: {
        // price_alert_fragment, local number 50, is one of the last cases in this group and also
        // has a layout-land version.
        if ("layout/price_alert_fragment_0".equals(tag)) {
          return new PriceAlertFragmentBindingImpl(component, view);
        }
        if ("layout-land/price_alert_fragment_0".equals(tag)) {
          // Landscape binding class for price_alert_fragment.
          return new PriceAlertFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_alert_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEALERTITEM: {
        if ("layout/price_alert_item_0".equals(tag)) {
          // price_alert_item is the case for local number 50, the highest this method serves.
          return new PriceAlertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_alert_item is invalid. Received: " + tag);
      }
    }
    // Only reached for a local number with no case here; getDataBinder passes only 1 to 50, and
    // each of those has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 69 in the same way as the first group. With 69 - 51 + 1 = 19
   * cases, this group can take 31 more layouts before a third group method and a case 2 in
   * getDataBinder would be needed.
   */
  private final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The case labels are the same constants stored in INTERNAL_LAYOUT_ID_LOOKUP, so the two must
    // stay in step.
    switch(localizedLayoutId) {
      case  LAYOUT_PRICECHANGESVIEWITEM: {
        // Same tag rule as the first group: exact string equality with the default-folder tag.
        if ("layout/price_changes_view_item_0".equals(tag)) {
          return new PriceChangesViewItemBindingImpl(component, view);
        }
        // As in the first group, an unexpected tag for a known layout throws instead of returning
        // null.
        throw new IllegalArgumentException("The tag for price_changes_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONINFOFRAGMENT: {
        if ("layout/promotion_info_fragment_0".equals(tag)) {
          return new PromotionInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SENTIMENTASSETCLASSFILTERDIALOG: {
        if ("layout/sentiment_asset_class_filter_dialog_0".equals(tag)) {
          return new SentimentAssetClassFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sentiment_asset_class_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SENTIMENTASSETCLASSFILTERITEM: {
        if ("layout/sentiment_asset_class_filter_item_0".equals(tag)) {
          return new SentimentAssetClassFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sentiment_asset_class_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENTIMENTFRAGMENT: {
        if ("layout/sentiment_fragment_0".equals(tag)) {
          return new SentimentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sentiment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SENTIMENTITEM: {
        // sentiment_item accepts the default tag first and the layout-w360dp tag second, mapping
        // each to its own class.
        if ("layout/sentiment_item_0".equals(tag)) {
          return new SentimentItemBindingImpl(component, view);
        }
        if ("layout-w360dp/sentiment_item_0".equals(tag)) {
          // Width-qualified binding class for sentiment_item.
          return new SentimentItemBindingW360dpImpl(component, view);
        }
        // Any tag other than these two, for example one from a layout-land folder, ends here.
        throw new IllegalArgumentException("The tag for sentiment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENTIMENTITEMINFO: {
        if ("layout/sentiment_item_info_0".equals(tag)) {
          return new SentimentItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sentiment_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETCHARTMENUCHARTSHAPEITEM: {
        if ("layout/ticket_chart_menu_chart_shape_item_0".equals(tag)) {
          return new TicketChartMenuChartShapeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_chart_menu_chart_shape_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETDETAILS2: {
        if ("layout/ticket_details2_0".equals(tag)) {
          return new TicketDetails2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_details2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETDETAILSMORE2: {
        if ("layout/ticket_details_more2_0".equals(tag)) {
          return new TicketDetailsMore2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_details_more2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETDETAILSSTOCK: {
        if ("layout/ticket_details_stock_0".equals(tag)) {
          return new TicketDetailsStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_details_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETSTOPLOSSLAY2: {
        if ("layout/ticket_stop_loss_lay_2_0".equals(tag)) {
          return new TicketStopLossLay2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_stop_loss_lay_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETTAKEPROFITLAY2: {
        if ("layout/ticket_take_profit_lay_2_0".equals(tag)) {
          return new TicketTakeProfitLay2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_take_profit_lay_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETTRADINGMODULELAY2: {
        // The expected tag keeps the layout name exactly, including its lay2 suffix without an
        // underscore, unlike ticket_stop_loss_lay_2.
        if ("layout/ticket_trading_module_lay2_0".equals(tag)) {
          return new TicketTradingModuleLay2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_trading_module_lay2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPMOVERSDETAILS: {
        if ("layout/top_movers_details_0".equals(tag)) {
          return new TopMoversDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_movers_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPMOVERSDETAILSITEM: {
        if ("layout/top_movers_details_item_0".equals(tag)) {
          return new TopMoversDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_movers_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPMOVERSFILTERS: {
        if ("layout/top_movers_filters_0".equals(tag)) {
          return new TopMoversFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_movers_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTALRETURNITEM: {
        if ("layout/total_return_item_0".equals(tag)) {
          return new TotalReturnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_return_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAILINGLAYOUT: {
        // trailing_layout, local number 69, is the last case; a new layout sorted after it would
        // take number 70 and a new case here.
        if ("layout/trailing_layout_0".equals(tag)) {
          return new TrailingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trailing_layout is invalid. Received: " + tag);
      }
    }
    // Only reached for a local number without a case, which getDataBinder does not pass for 51 to
    // 69.
    return null;
  }

  /**
   * Variant for layouts whose root is several sibling views. It validates input and the first
   * view's tag like the single-view method, but no layout here has a multi-root case. Every path
   * that does not throw therefore returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also guarantees that views[0]
    // exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not one this class
    // handles.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view method when a known layout's first root has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. Variant tags of one layout, such as
   * layout/… and layout-land/…, both return the same resource id. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before touching InnerLayoutIdLookup, means a null tag neither queries the
    // map nor triggers that class's static initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static block and fills all 76 entries
    // once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value was found; a missing tag gives 0 instead of a NullPointerException
    // from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Ids 0 to 25 have names; any other id returns null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static initializer; later calls only read the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the id-to-name table, kept in a nested class so it is built on first use and not
   * when the outer class is initialized. Ids are dense from 0 to 25, with names in alphabetical
   * order after _all.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 26 equals the number of puts, one per id from 0 to 25.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is _all, matching BR._all in the data binding library; named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "amountInvestment");
      sKeys.put(3, "currentScreen");
      sKeys.put(4, "data");
      sKeys.put(5, "details");
      sKeys.put(6, "filterViewModel");
      // filterViewModel and filtersViewModel are separate variables with separate ids, 6 and 7.
      sKeys.put(7, "filtersViewModel");
      sKeys.put(8, "firstChange");
      sKeys.put(9, "fourthChange");
      sKeys.put(10, "header");
      sKeys.put(11, "headerNavigator");
      sKeys.put(12, "headerViewModel");
      sKeys.put(13, "instrumentGroupRow");
      sKeys.put(14, "instrumentRow");
      sKeys.put(15, "intelligentButtonViewModel");
      sKeys.put(16, "itemsViewModel");
      sKeys.put(17, "logoUrl");
      sKeys.put(18, "midPrice");
      sKeys.put(19, "opacity");
      sKeys.put(20, "secondChange");
      sKeys.put(21, "statusViewModel");
      sKeys.put(22, "stringFormatter");
      sKeys.put(23, "thirdChange");
      sKeys.put(24, "userActions");
      // viewModel at 25 is the highest id; a variable added beyond it needs a new put here.
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table, loaded lazily like InnerBrLookup. It has 76 entries:
   * one default tag for each of the 69 layouts, plus 7 qualifier-folder tags (three layout-w360dp
   * and four layout-land) that resolve to the same resource id as their default.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 76 equals the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Tag strings here must match, character for character, those compared in the bind methods.
      // A tag listed here but not there resolves to a layout id yet fails binding with
      // IllegalArgumentException.
      sKeys.put("layout/basic_info_information_item_0", com.pelvonex.xmobile2.R.layout.basic_info_information_item);
      sKeys.put("layout/cash_operations_filter_fragment_0", com.pelvonex.xmobile2.R.layout.cash_operations_filter_fragment);
      sKeys.put("layout/cash_operations_type_filter_fragment_0", com.pelvonex.xmobile2.R.layout.cash_operations_type_filter_fragment);
      sKeys.put("layout/change_data_item_0", com.pelvonex.xmobile2.R.layout.change_data_item);
      sKeys.put("layout/close_position_fragment_0", com.pelvonex.xmobile2.R.layout.close_position_fragment);
      sKeys.put("layout/confirmation_dialog_modify_0", com.pelvonex.xmobile2.R.layout.confirmation_dialog_modify);
      sKeys.put("layout/fractionals_info_fragment_0", com.pelvonex.xmobile2.R.layout.fractionals_info_fragment);
      sKeys.put("layout/header_layout_copy_0", com.pelvonex.xmobile2.R.layout.header_layout_copy);
      sKeys.put("layout/history_filter_fragment_0", com.pelvonex.xmobile2.R.layout.history_filter_fragment);
      sKeys.put("layout/history_position_fragment_0", com.pelvonex.xmobile2.R.layout.history_position_fragment);
      sKeys.put("layout/history_position_item_0", com.pelvonex.xmobile2.R.layout.history_position_item);
      sKeys.put("layout/history_positions_fragment_0", com.pelvonex.xmobile2.R.layout.history_positions_fragment);
      // Both hot_instrument_item tags map to one resource id, so getLayoutId cannot tell which
      // folder version a tag came from; getDataBinder makes that choice.
      sKeys.put("layout-w360dp/hot_instrument_item_0", com.pelvonex.xmobile2.R.layout.hot_instrument_item);
      sKeys.put("layout/hot_instrument_item_0", com.pelvonex.xmobile2.R.layout.hot_instrument_item);
      sKeys.put("layout/hot_instrument_item_info_0", com.pelvonex.xmobile2.R.layout.hot_instrument_item_info);
      sKeys.put("layout/hot_instruments_filters_0", com.pelvonex.xmobile2.R.layout.hot_instruments_filters);
      sKeys.put("layout/hot_instruments_fragment_0", com.pelvonex.xmobile2.R.layout.hot_instruments_fragment);
      sKeys.put("layout/instrument_category_filter_item_0", com.pelvonex.xmobile2.R.layout.instrument_category_filter_item);
      sKeys.put("layout/instrument_group_edit_fragment_0", com.pelvonex.xmobile2.R.layout.instrument_group_edit_fragment);
      sKeys.put("layout/instrument_group_item_0", com.pelvonex.xmobile2.R.layout.instrument_group_item);
      sKeys.put("layout/instrument_groups_list_fragment_0", com.pelvonex.xmobile2.R.layout.instrument_groups_list_fragment);
      sKeys.put("layout/instrument_info_fragment2_0", com.pelvonex.xmobile2.R.layout.instrument_info_fragment2);
      sKeys.put("layout/instrument_info_information_item_0", com.pelvonex.xmobile2.R.layout.instrument_info_information_item);
      sKeys.put("layout/instrument_info_trading_hours_item_0", com.pelvonex.xmobile2.R.layout.instrument_info_trading_hours_item);
      sKeys.put("layout/instrument_logo_layout_copy_0", com.pelvonex.xmobile2.R.layout.instrument_logo_layout_copy);
      sKeys.put("layout/instrument_period_filter_item_0", com.pelvonex.xmobile2.R.layout.instrument_period_filter_item);
      sKeys.put("layout/instrument_row_item_0", com.pelvonex.xmobile2.R.layout.instrument_row_item);
      sKeys.put("layout/instruments_list_item_0", com.pelvonex.xmobile2.R.layout.instruments_list_item);
      // The layout-w360dp tag for instruments_list_item resolves to the same id as the default tag
      // above it.
      sKeys.put("layout-w360dp/instruments_list_item_0", com.pelvonex.xmobile2.R.layout.instruments_list_item);
      sKeys.put("layout/instruments_list_item_info_price_0", com.pelvonex.xmobile2.R.layout.instruments_list_item_info_price);
      sKeys.put("layout/key_facts_item_0", com.pelvonex.xmobile2.R.layout.key_facts_item);
      sKeys.put("layout/market_pending_btns_0", com.pelvonex.xmobile2.R.layout.market_pending_btns);
      sKeys.put("layout/min_max_lay_0", com.pelvonex.xmobile2.R.layout.min_max_lay);
      sKeys.put("layout/new_order_legacy_fragment_0", com.pelvonex.xmobile2.R.layout.new_order_legacy_fragment);
      // The layout-land tag for new_order_legacy_fragment returns the same resource id as its
      // default tag.
      sKeys.put("layout-land/new_order_legacy_fragment_0", com.pelvonex.xmobile2.R.layout.new_order_legacy_fragment);
      sKeys.put("layout/new_order_open_positions_0", com.pelvonex.xmobile2.R.layout.new_order_open_positions);
      sKeys.put("layout/new_order_open_positions_item_0", com.pelvonex.xmobile2.R.layout.new_order_open_positions_item);
      sKeys.put("layout/new_order_pending_order_item_0", com.pelvonex.xmobile2.R.layout.new_order_pending_order_item);
      sKeys.put("layout/new_order_pending_orders_0", com.pelvonex.xmobile2.R.layout.new_order_pending_orders);
      sKeys.put("layout/new_order_price_alerts_0", com.pelvonex.xmobile2.R.layout.new_order_price_alerts);
      sKeys.put("layout/new_order_statistics_lay_2_0", com.pelvonex.xmobile2.R.layout.new_order_statistics_lay_2);
      // order_details_fragment's two tags both resolve to one resource id.
      sKeys.put("layout-land/order_details_fragment_0", com.pelvonex.xmobile2.R.layout.order_details_fragment);
      sKeys.put("layout/order_details_fragment_0", com.pelvonex.xmobile2.R.layout.order_details_fragment);
      sKeys.put("layout/performance_dividend_item_0", com.pelvonex.xmobile2.R.layout.performance_dividend_item);
      sKeys.put("layout/performance_fragment_0", com.pelvonex.xmobile2.R.layout.performance_fragment);
      sKeys.put("layout/portfolio_filter_search_instrument_all_item_0", com.pelvonex.xmobile2.R.layout.portfolio_filter_search_instrument_all_item);
      sKeys.put("layout/portfolio_fragment_0", com.pelvonex.xmobile2.R.layout.portfolio_fragment);
      sKeys.put("layout/portfolio_instrument_filter_fragment_0", com.pelvonex.xmobile2.R.layout.portfolio_instrument_filter_fragment);
      sKeys.put("layout/portfolio_instrument_filter_search_instrument_item_0", com.pelvonex.xmobile2.R.layout.portfolio_instrument_filter_search_instrument_item);
      sKeys.put("layout/position_details_fragment_0", com.pelvonex.xmobile2.R.layout.position_details_fragment);
      // The layout-land tag for position_details_fragment shares the default's resource id.
      sKeys.put("layout-land/position_details_fragment_0", com.pelvonex.xmobile2.R.layout.position_details_fragment);
      sKeys.put("layout/position_details_item_0", com.pelvonex.xmobile2.R.layout.position_details_item);
      sKeys.put("layout/position_group_modification_0", com.pelvonex.xmobile2.R.layout.position_group_modification);
      sKeys.put("layout/price_alert_fragment_0", com.pelvonex.xmobile2.R.layout.price_alert_fragment);
      // The layout-land tag for price_alert_fragment shares the default's resource id.
      sKeys.put("layout-land/price_alert_fragment_0", com.pelvonex.xmobile2.R.layout.price_alert_fragment);
      sKeys.put("layout/price_alert_item_0", com.pelvonex.xmobile2.R.layout.price_alert_item);
      sKeys.put("layout/price_changes_view_item_0", com.pelvonex.xmobile2.R.layout.price_changes_view_item);
      sKeys.put("layout/promotion_info_fragment_0", com.pelvonex.xmobile2.R.layout.promotion_info_fragment);
      sKeys.put("layout/sentiment_asset_class_filter_dialog_0", com.pelvonex.xmobile2.R.layout.sentiment_asset_class_filter_dialog);
      sKeys.put("layout/sentiment_asset_class_filter_item_0", com.pelvonex.xmobile2.R.layout.sentiment_asset_class_filter_item);
      sKeys.put("layout/sentiment_fragment_0", com.pelvonex.xmobile2.R.layout.sentiment_fragment);
      sKeys.put("layout/sentiment_item_0", com.pelvonex.xmobile2.R.layout.sentiment_item);
      // The third and last layout-w360dp tag, for sentiment_item.
      sKeys.put("layout-w360dp/sentiment_item_0", com.pelvonex.xmobile2.R.layout.sentiment_item);
      sKeys.put("layout/sentiment_item_info_0", com.pelvonex.xmobile2.R.layout.sentiment_item_info);
      sKeys.put("layout/ticket_chart_menu_chart_shape_item_0", com.pelvonex.xmobile2.R.layout.ticket_chart_menu_chart_shape_item);
      sKeys.put("layout/ticket_details2_0", com.pelvonex.xmobile2.R.layout.ticket_details2);
      sKeys.put("layout/ticket_details_more2_0", com.pelvonex.xmobile2.R.layout.ticket_details_more2);
      sKeys.put("layout/ticket_details_stock_0", com.pelvonex.xmobile2.R.layout.ticket_details_stock);
      sKeys.put("layout/ticket_stop_loss_lay_2_0", com.pelvonex.xmobile2.R.layout.ticket_stop_loss_lay_2);
      sKeys.put("layout/ticket_take_profit_lay_2_0", com.pelvonex.xmobile2.R.layout.ticket_take_profit_lay_2);
      sKeys.put("layout/ticket_trading_module_lay2_0", com.pelvonex.xmobile2.R.layout.ticket_trading_module_lay2);
      sKeys.put("layout/top_movers_details_0", com.pelvonex.xmobile2.R.layout.top_movers_details);
      sKeys.put("layout/top_movers_details_item_0", com.pelvonex.xmobile2.R.layout.top_movers_details_item);
      sKeys.put("layout/top_movers_filters_0", com.pelvonex.xmobile2.R.layout.top_movers_filters);
      sKeys.put("layout/total_return_item_0", com.pelvonex.xmobile2.R.layout.total_return_item);
      // The last of the 76 entries; each layout added to INTERNAL_LAYOUT_ID_LOOKUP needs at least
      // its default tag here.
      sKeys.put("layout/trailing_layout_0", com.pelvonex.xmobile2.R.layout.trailing_layout);
    }
  }
}
