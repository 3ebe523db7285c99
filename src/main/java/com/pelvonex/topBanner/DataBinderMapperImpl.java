/*
 * Gives the data binding runtime a lookup for the top banner layout. getLayoutId() turns the
 * layout tag into its resource id, and getDataBinder() turns that id back into a
 * TopBannerLayoutBindingImpl after checking the view's tag. convertBrIdToString() names the three
 * variable ids. The tag string must be identical in getDataBinder() and InnerLayoutIdLookup for
 * the two directions to agree.
 */
package com.pelvonex.topBanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.topBanner.databinding.TopBannerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the single top banner layout id to its binding class. Other layouts are delegated to the
 * mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TOPBANNERLAYOUT = 1;

  /**
   * Translates resource layout ids to the local ids used by the switch in getDataBinder().
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // The local id must be greater than 0, because SparseIntArray.get returns 0 for unknown keys
    // and getDataBinder() treats 0 as "not ours".
    layoutIds.put(R.layout.topBannerLayout, LAYOUT_TOPBANNERLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table yields 0, which skips straight to the null result.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TOPBANNERLAYOUT: {
          if ("layout/top_banner_layout_0".equals(tag)) {
            return new TopBannerLayoutBindingImpl(component, view);
          }
          // Here the layout id matched but the tag holds some other string, which is reported as
          // an error rather than as a null miss.
          throw new IllegalArgumentException("The tag for top_banner_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view path: it returns null for a null or empty array. For a known layout id it throws
    // only if the first view has no tag, and otherwise it also returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // Unknown tags map to 0, the same not-found value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2.
    return InnerBrLookup.brNames.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(3);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "header");
      brNames.put(2, "headerNavigator");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(1);

    static {
      // The key must stay equal to the tag string checked in getDataBinder().
      layoutIdMap.put("layout/top_banner_layout_0", com.pelvonex.topBanner.R.layout.topBannerLayout);
    }
  }
}
