/*
 * Maps layout ids and view tags to data binding classes for this package, which has one bound
 * layout, calendarFilterCountry. getDataBinder looks the layout id up in layoutIds, checks the
 * root view's tag and builds a CalendarFilterCountryBindingImpl. getLayoutId and
 * convertBrIdToString answer the reverse lookups from two static tables. collectDependencies
 * returns four other mappers so that bindings from those modules can be found as well.
 */
package com.pelvonex.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.calendar.databinding.CalendarFilterCountryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CALENDARFILTERCOUNTRY = 1;

  /**
   * Maps R.layout.calendarFilterCountry to the local constant 1. SparseIntArray.get returns 0 for
   * an absent key, so 0 means the layout is not bound here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.calendarFilterCountry, LAYOUT_CALENDARFILTERCOUNTRY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.featureFlags.firebase.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CALENDARFILTERCOUNTRY: {
          // The tag must match this string exactly; any other non-null tag raises
          // IllegalArgumentException and does not fall through to null.
          if ("layout/calendar_filter_country_0".equals(tag)) {
            return new CalendarFilterCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_filter_country is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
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
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 3; for example, 3 gives viewModel and 4
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Only layout/calendar_filter_country_0 maps to a layout id; any other tag yields 0, the same
    // value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "header");
      sKeys.put(2, "headerNavigator");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/calendar_filter_country_0", R.layout.calendarFilterCountry);
    }
  }
}
