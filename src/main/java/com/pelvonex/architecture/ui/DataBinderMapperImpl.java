/*
 * Maps layout ids and view tags to binding classes for this module's single header layout.
 * getLayoutId turns a root view's tag into a layout id, and getDataBinder builds the binding for
 * that id. Ids this mapper does not know give 0 or null, marking the layout as not handled here.
 * convertBrIdToString turns variable ids back into names.
 */
package com.pelvonex.architecture.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.architecture.ui.databinding.HeaderSmallDefaultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal index stored in layoutIdIndex. It must be positive, because SparseIntArray.get
   * returns 0 for an absent key and 0 means the layout is not handled here.
   */
  private static final int LAYOUT_HEADERSMALLDEFAULT = 1;

  private static final SparseIntArray layoutIdIndex;

  static {
    layoutIdIndex = new SparseIntArray(1);
    layoutIdIndex.put(R.layout.headerSmallDefault, LAYOUT_HEADERSMALLDEFAULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the mappers for the base adapters and the xui module, so their layouts and adapters are
    // available alongside this one's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into this mapper's small index. For example,
    // R.layout.headerSmallDefault gives 1 and enters the switch, while any other layout id gives 0
    // and falls through to return null.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HEADERSMALLDEFAULT: {
          // The tag must name the layout's default variant. A view carrying any other tag fails
          // loudly instead of getting a mismatched binding.
          if ("layout/header_small_default_0".equals(tag)) {
            return new HeaderSmallDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_small_default is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array has no first view to read a tag from, so null is returned before
    // the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value used for an unhandled layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 3.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all", and ids 1 to 3 map to variable names. The id 3 matches BR.viewModel.
     */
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
      sKeys.put("layout/header_small_default_0", R.layout.headerSmallDefault);
    }
  }
}
