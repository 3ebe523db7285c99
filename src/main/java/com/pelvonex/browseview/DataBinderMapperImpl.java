/*
 * Tells data binding which binding class serves each of this package's twelve layouts, and
 * converts between layout ids, root tags and binding variable names. getDataBinder turns an
 * R.layout id into a local constant through layoutIds. It then checks the root view's tag against
 * the expected "layout/<name>_0" string before building the matching Impl. getLayoutId goes the
 * other way, from tag to R.layout id, through InnerLayoutIdLookup. convertBrIdToString names BR
 * ids through InnerBrLookup. collectDependencies lists the mappers of the other modules, which
 * data binding also asks about layouts this one does not know.
 */
package com.pelvonex.browseview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.browseview.databinding.DetailedListViewFragmentBindingImpl;
import com.pelvonex.browseview.databinding.ItemDetailsListInstrumentBindingImpl;
import com.pelvonex.browseview.databinding.BrowseInstrumentVerticalItemBindingImpl;
import com.pelvonex.browseview.databinding.BrowseInstrumentHorizontalItemBindingImpl;
import com.pelvonex.browseview.databinding.BrowseInstrumentHorizontalDescriptionItemBindingImpl;
import com.pelvonex.browseview.databinding.BrowseInstrumentDailyMoversItemBindingImpl;
import com.pelvonex.browseview.databinding.BrowseSectionItemBindingImpl;
import com.pelvonex.browseview.databinding.BrowseSectionThemeItemBindingImpl;
import com.pelvonex.browseview.databinding.BrowseDailyMoversSectionItemBindingImpl;
import com.pelvonex.browseview.databinding.BrowseMarketSentimentsSectionItemBindingImpl;
import com.pelvonex.browseview.databinding.BrowseSentimentItemBindingImpl;
import com.pelvonex.browseview.databinding.BrowseNewsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The data-binding layouts of this package and the bindings that serve them. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 12, so 0 stays free. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not a layout of this package".
   */
  private static final int LAYOUT_DETAILEDLISTVIEWFRAGMENT = 1;

  private static final int LAYOUT_ITEMDETAILSLISTINSTRUMENT = 2;

  private static final int LAYOUT_BROWSEINSTRUMENTVERTICALITEM = 3;

  private static final int LAYOUT_BROWSEINSTRUMENTHORIZONTALITEM = 4;

  private static final int LAYOUT_BROWSEINSTRUMENTHORIZONTALDESCRIPTIONITEM = 5;

  private static final int LAYOUT_BROWSEINSTRUMENTDAILYMOVERSITEM = 6;

  private static final int LAYOUT_BROWSESECTIONITEM = 7;

  private static final int LAYOUT_BROWSESECTIONTHEMEITEM = 8;

  private static final int LAYOUT_BROWSEDAILYMOVERSSECTIONITEM = 9;

  private static final int LAYOUT_BROWSEMARKETSENTIMENTSSECTIONITEM = 10;

  private static final int LAYOUT_BROWSESENTIMENTITEM = 11;

  private static final int LAYOUT_BROWSENEWSITEM = 12;

  /**
   * Keyed by R.layout id, valued by the local constants; holds twelve entries.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Adding a layout takes four matching pieces: a constant, an entry here, a case in
    // getDataBinder with its tag check, and a tag entry in InnerLayoutIdLookup.
    layoutIds.put(R.layout.detailed_list_view_fragment, LAYOUT_DETAILEDLISTVIEWFRAGMENT);
    layoutIds.put(R.layout.item_details_list_instrument, LAYOUT_ITEMDETAILSLISTINSTRUMENT);
    layoutIds.put(R.layout.browse_instrument_vertical_item, LAYOUT_BROWSEINSTRUMENTVERTICALITEM);
    layoutIds.put(R.layout.browse_instrument_horizontal_item, LAYOUT_BROWSEINSTRUMENTHORIZONTALITEM);
    layoutIds.put(R.layout.browse_instrument_horizontal_description_item, LAYOUT_BROWSEINSTRUMENTHORIZONTALDESCRIPTIONITEM);
    layoutIds.put(R.layout.browse_instrument_daily_movers_item, LAYOUT_BROWSEINSTRUMENTDAILYMOVERSITEM);
    layoutIds.put(R.layout.browse_section_item, LAYOUT_BROWSESECTIONITEM);
    layoutIds.put(R.layout.browse_section_theme_item, LAYOUT_BROWSESECTIONTHEMEITEM);
    layoutIds.put(R.layout.browse_daily_movers_section_item, LAYOUT_BROWSEDAILYMOVERSSECTIONITEM);
    layoutIds.put(R.layout.browse_market_sentiments_section_item, LAYOUT_BROWSEMARKETSENTIMENTSSECTIONITEM);
    layoutIds.put(R.layout.browse_sentiment_item, LAYOUT_BROWSESENTIMENTITEM);
    layoutIds.put(R.layout.browse_news_item, LAYOUT_BROWSENEWSITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.browse_news_item gives 12 and reaches the last case. An id from another
    // module gives 0 and falls to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id whose view has no tag is an error and throws, rather than being passed
      // on as unknown.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value layoutIds can hold, 1 to 12, has a case here, and each case either returns a
      // binding or throws.
      switch (localizedLayoutId) {
        case LAYOUT_DETAILEDLISTVIEWFRAGMENT: {
          // The tag must match exactly. A known layout id with any other tag throws
          // IllegalArgumentException naming the tag received, so a view inflated from a different
          // layout can't be bound with the wrong class.
          if ("layout/detailed_list_view_fragment_0".equals(tag)) {
            return new DetailedListViewFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detailed_list_view_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDETAILSLISTINSTRUMENT: {
          if ("layout/item_details_list_instrument_0".equals(tag)) {
            return new ItemDetailsListInstrumentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_details_list_instrument is invalid. Received: " + tag);
        }
        case LAYOUT_BROWSEINSTRUMENTVERTICALITEM: {
          if ("layout/browse_instrument_vertical_item_0".equals(tag)) {
            return new BrowseInstrumentVerticalItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_instrument_vertical_item is invalid. Received: " + tag);
        }
        case LAYOUT_BROWSEINSTRUMENTHORIZONTALITEM: {
          if ("layout/browse_instrument_horizontal_item_0".equals(tag)) {
            return new BrowseInstrumentHorizontalItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_instrument_horizontal_item is invalid. Received: " + tag);
        }
        case LAYOUT_BROWSEINSTRUMENTHORIZONTALDESCRIPTIONITEM: {
          if ("layout/browse_instrument_horizontal_description_item_0".equals(tag)) {
            return new BrowseInstrumentHorizontalDescriptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_instrument_horizontal_description_item is invalid. Received: " + tag);
        }
        case LAYOUT_BROWSEINSTRUMENTDAILYMOVERSITEM: {
          if ("layout/browse_instrument_daily_movers_item_0".equals(tag)) {
            return new BrowseInstrumentDailyMoversItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_instrument_daily_movers_item is invalid. Received: " + tag);
        }
        case LAYOUT_BROWSESECTIONITEM: {
          if ("layout/browse_section_item_0".equals(tag)) {
            return new BrowseSectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_section_item is invalid. Received: " + tag);
        }
        case LAYOUT_BROWSESECTIONTHEMEITEM: {
          if ("layout/browse_section_theme_item_0".equals(tag)) {
            return new BrowseSectionThemeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_section_theme_item is invalid. Received: " + tag);
        }
        case LAYOUT_BROWSEDAILYMOVERSSECTIONITEM: {
          if ("layout/browse_daily_movers_section_item_0".equals(tag)) {
            return new BrowseDailyMoversSectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_daily_movers_section_item is invalid. Received: " + tag);
        }
        case LAYOUT_BROWSEMARKETSENTIMENTSSECTIONITEM: {
          if ("layout/browse_market_sentiments_section_item_0".equals(tag)) {
            return new BrowseMarketSentimentsSectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_market_sentiments_section_item is invalid. Received: " + tag);
        }
        case LAYOUT_BROWSESENTIMENTITEM: {
          if ("layout/browse_sentiment_item_0".equals(tag)) {
            return new BrowseSentimentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_sentiment_item is invalid. Received: " + tag);
        }
        case LAYOUT_BROWSENEWSITEM: {
          if ("layout/browse_news_item_0".equals(tag)) {
            return new BrowseNewsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_news_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the id, so another mapper from
    // collectDependencies can be tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // None of these layouts is served by the multi-root variant, so this returns null for every
    // id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag this package doesn't know.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/browse_news_item_0" gives R.layout.browse_news_item. Any tag not put below
    // gives null, returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not registered below, for example any value above
    // BR.c.
    return InnerBrLookup.brNames.get(localId);
  }

  /**
   * Nested holder: its map is built on first use of convertBrIdToString, not when the mapper class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Six names, one per constant in BR, including the short names b and c.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(6);

    static {
      brNames.put(BR._all, "_all");
      brNames.put(BR.actions, "actions");
      brNames.put(BR.item, "item");
      brNames.put(BR.viewModel, "viewModel");
      brNames.put(BR.b, "b");
      brNames.put(BR.c, "c");
    }
  }

  /**
   * Also a holder, loaded only when getLayoutId first needs it. Order of the puts doesn't matter
   * in a hash map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each of the twelve "layout/<name>_0" strings
     * maps back to its R.layout id.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(12);

    static {
      layoutIdsByTag.put("layout/browse_section_item_0", R.layout.browse_section_item);
      layoutIdsByTag.put("layout/browse_section_theme_item_0", R.layout.browse_section_theme_item);
      layoutIdsByTag.put("layout/browse_daily_movers_section_item_0", R.layout.browse_daily_movers_section_item);
      layoutIdsByTag.put("layout/browse_market_sentiments_section_item_0", R.layout.browse_market_sentiments_section_item);
      layoutIdsByTag.put("layout/browse_sentiment_item_0", R.layout.browse_sentiment_item);
      layoutIdsByTag.put("layout/browse_news_item_0", R.layout.browse_news_item);
      layoutIdsByTag.put("layout/detailed_list_view_fragment_0", R.layout.detailed_list_view_fragment);
      layoutIdsByTag.put("layout/item_details_list_instrument_0", R.layout.item_details_list_instrument);
      layoutIdsByTag.put("layout/browse_instrument_vertical_item_0", R.layout.browse_instrument_vertical_item);
      layoutIdsByTag.put("layout/browse_instrument_horizontal_item_0", R.layout.browse_instrument_horizontal_item);
      layoutIdsByTag.put("layout/browse_instrument_horizontal_description_item_0", R.layout.browse_instrument_horizontal_description_item);
      layoutIdsByTag.put("layout/browse_instrument_daily_movers_item_0", R.layout.browse_instrument_daily_movers_item);
    }
  }
}
