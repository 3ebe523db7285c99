/*
 * Maps layout resource ids to binding classes for the complain-logs module. layoutIds turns the
 * send_complain_logs_fragment layout id into local case 1, and getDataBinder checks the root
 * view's tag before creating SendComplainLogsFragmentBindingImpl. getLayoutId and
 * convertBrIdToString are reverse lookups from tag strings and binding-variable ids, and
 * collectDependencies lists the three other mappers this one relies on.
 */
package com.pelvonex.complainlogs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.complainlogs.databinding.SendComplainLogsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here;
   * local ids therefore start at 1.
   */
  private static final SparseIntArray layoutIds;

  static  {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(R.layout.sendComplainLogsFragment, 1);
  }

  private static class InnerBrLookup {
    /**
     * Keyed by local binding-variable id; a missing id yields null from convertBrIdToString.
     */
    static final SparseArray<String> brNames = new SparseArray<>(4);

    static  {
      brNames.put(0, "_all");
      brNames.put(1, "header");
      brNames.put(2, "headerNavigator");
      brNames.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> keys = new HashMap<>(1);

    static  {
      keys.put("layout/send_complain_logs_fragment_0", R.layout.sendComplainLogsFragment);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module maps to 0, skips the block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if ( localizedLayoutId > 0 ) {
      Object tag = view.getTag();
      // A handled layout whose root view carries no tag is an error, not a null result.
      if (tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag string is accepted; any other tag throws IllegalArgumentException
          // naming the tag received.
          if ("layout/send_complain_logs_fragment_0".equals(tag)) {
            return new SendComplainLogsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_complain_logs_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if ( localizedLayoutId > 0 ) {
      Object tag = views[0].getTag();
      if (tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.keys.get(tag);
    // Unboxing is guarded: a missing key yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters, architecture UI and xui mappers; the capacity of 3 matches the
    // number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }
}
