/*
 * Resolves which data-binding class to build for an inflated view of this module's layouts.
 * getDataBinder turns the platform layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then compares the root view's string tag with the known layout paths
 * to pick the implementation, including a separate one for the w360dp variant of the search item.
 * getLayoutId goes the other way, from tag to layout id, and convertBrIdToString names binding
 * variable ids. The static tables are filled once, when the class or its nested holders load.
 */
package com.pelvonex.searchlegacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.searchlegacy.databinding.InstrumentListEditCategoryAssetBindingImpl;
import com.pelvonex.searchlegacy.databinding.InstrumentListEditInstrumentSearchItemBindingImpl;
import com.pelvonex.searchlegacy.databinding.InstrumentListEditInstrumentSearchItemBindingW360dpImpl;
import com.pelvonex.searchlegacy.databinding.InstrumentListEditInstrumentSearchItemInfoBindingImpl;
import com.pelvonex.searchlegacy.databinding.InstrumentListEditSearchBarBindingImpl;
import com.pelvonex.searchlegacy.databinding.SearchInstrumentLogoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INSTRUMENTLISTEDITCATEGORYASSET = 1;

  private static final int LAYOUT_INSTRUMENTLISTEDITINSTRUMENTSEARCHITEM = 2;

  private static final int LAYOUT_INSTRUMENTLISTEDITINSTRUMENTSEARCHITEMINFO = 3;

  private static final int LAYOUT_INSTRUMENTLISTEDITSEARCHBAR = 4;

  private static final int LAYOUT_SEARCHINSTRUMENTLOGOLAYOUT = 5;

  /**
   * Keys are R.layout ids and values are the local case numbers 1 to 5. SparseIntArray.get returns
   * 0 for an absent key, which is why 0 is never used as a local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrumentListEditCategoryAsset, LAYOUT_INSTRUMENTLISTEDITCATEGORYASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrumentListEditInstrumentSearchItem, LAYOUT_INSTRUMENTLISTEDITINSTRUMENTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrumentListEditInstrumentSearchItemInfo, LAYOUT_INSTRUMENTLISTEDITINSTRUMENTSEARCHITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrumentListEditSearchBar, LAYOUT_INSTRUMENTLISTEDITSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searchInstrumentLogoLayout, LAYOUT_SEARCHINSTRUMENTLOGOLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is none of this module's data-binding layouts, so the method
    // skips the view and returns null.
    if(localizedLayoutId > 0) {
      // The root's tag names the layout folder and file it was inflated from, and it decides the
      // concrete class, so an untagged root is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INSTRUMENTLISTEDITCATEGORYASSET: {
          if ("layout/instrument_list_edit_category_asset_0".equals(tag)) {
            return new InstrumentListEditCategoryAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instrument_list_edit_category_asset is invalid. Received: " + tag);
        }
        // Two tags share this case because the layout has a default and a w360dp version. For
        // example, a root tagged layout-w360dp/instrument_list_edit_instrument_search_item_0 fails
        // the first equals and gets the W360dp binding; any other tag reaches the exception.
        case  LAYOUT_INSTRUMENTLISTEDITINSTRUMENTSEARCHITEM: {
          if ("layout/instrument_list_edit_instrument_search_item_0".equals(tag)) {
            return new InstrumentListEditInstrumentSearchItemBindingImpl(component, view);
          }
          if ("layout-w360dp/instrument_list_edit_instrument_search_item_0".equals(tag)) {
            return new InstrumentListEditInstrumentSearchItemBindingW360dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instrument_list_edit_instrument_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUMENTLISTEDITINSTRUMENTSEARCHITEMINFO: {
          if ("layout/instrument_list_edit_instrument_search_item_info_0".equals(tag)) {
            return new InstrumentListEditInstrumentSearchItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instrument_list_edit_instrument_search_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUMENTLISTEDITSEARCHBAR: {
          if ("layout/instrument_list_edit_search_bar_0".equals(tag)) {
            return new InstrumentListEditSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instrument_list_edit_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHINSTRUMENTLOGOLAYOUT: {
          if ("layout/search_instrument_logo_layout_0".equals(tag)) {
            return new SearchInstrumentLogoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_instrument_logo_layout is invalid. Received: " + tag);
        }
      }
    }
    // Each of the five cases returns or throws, so only layouts absent from the lookup get here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, and views[0] is read only after this
    // guard.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both the default and the w360dp tags of the search item map to the same R.layout id; a null
    // or unknown tag gives 0.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 9 are named in InnerBrLookup; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on each call; nothing is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.featureFlags.firebase.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to name, held in a nested class so it is filled only when first
   * used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "data");
      sKeys.put(3, "header");
      sKeys.put(4, "headerNavigator");
      sKeys.put(5, "logoUrl");
      sKeys.put(6, "opacity");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "action");
      sKeys.put(9, "item");
    }
  }

  /**
   * Six tags but only five distinct layout ids, since the search item has two tags.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/instrument_list_edit_category_asset_0", com.pelvonex.searchlegacy.R.layout.instrumentListEditCategoryAsset);
      sKeys.put("layout/instrument_list_edit_instrument_search_item_0", com.pelvonex.searchlegacy.R.layout.instrumentListEditInstrumentSearchItem);
      sKeys.put("layout-w360dp/instrument_list_edit_instrument_search_item_0", com.pelvonex.searchlegacy.R.layout.instrumentListEditInstrumentSearchItem);
      sKeys.put("layout/instrument_list_edit_instrument_search_item_info_0", com.pelvonex.searchlegacy.R.layout.instrumentListEditInstrumentSearchItemInfo);
      sKeys.put("layout/instrument_list_edit_search_bar_0", com.pelvonex.searchlegacy.R.layout.instrumentListEditSearchBar);
      sKeys.put("layout/search_instrument_logo_layout_0", com.pelvonex.searchlegacy.R.layout.searchInstrumentLogoLayout);
    }
  }
}
