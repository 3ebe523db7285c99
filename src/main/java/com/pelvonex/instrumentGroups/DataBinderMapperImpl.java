/*
 * Maps this module's layouts to their data binding classes. A static table turns a layout resource
 * id into a local case number, and getDataBinder checks the root view's tag before returning the
 * matching binding, or null when the layout is unknown. collectDependencies lists the mappers of
 * other modules so lookups can fall through to them. Two lazily loaded lookup tables serve the
 * reverse queries: tag string to layout id, and binding variable id to name.
 */
package com.pelvonex.instrumentGroups;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.instrumentGroups.databinding.InstrumentAddToGroupItemBindingImpl;
import com.pelvonex.instrumentGroups.databinding.InstrumentTypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INSTRUMENTADDTOGROUPITEM = 1;

  private static final int LAYOUT_INSTRUMENTTYPEITEM = 2;

  /**
   * The local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key; that
   * 0 is what marks a layout as not belonging to this module.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.instrument_add_to_group_item, LAYOUT_INSTRUMENTADDTOGROUPITEM);
    layoutIds.put(R.layout.instrument_type_item, LAYOUT_INSTRUMENTTYPEITEM);
  }

  /**
   * Returns the mappers of the base adapters, architecture UI and xui modules, so layouts and
   * variables defined there can also be resolved; a new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // If layoutId is not in the table, the lookup yields 0, the check below fails and the method
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must come with a tag on its root view; a missing tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag has to match exactly the string for that layout's first variant, for example
      // "layout/instrument_type_item_0" for instrument_type_item. A different tag on a known
      // layout throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_INSTRUMENTADDTOGROUPITEM: {
          if ("layout/instrument_add_to_group_item_0".equals(tag)) {
            return new InstrumentAddToGroupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for instrument_add_to_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUMENTTYPEITEM: {
          if ("layout/instrument_type_item_0".equals(tag)) {
            return new InstrumentTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for instrument_type_item is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when a case value has no branch, though both values put into layoutIds are
    // handled above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout in this module has a multi-root branch, so
      // even a known, tagged layout ends with null.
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
    // Unknown tags map to 0, the same value getDataBinder treats as not handled here.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5, so unknown variable ids come back as
    // null rather than throwing.
    return InnerBrLookup.brNames.get(localId);
  }

  /**
   * Kept in a nested class so the name table is built only on first use, when the JVM initialises
   * the holder.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(6);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "actions");
      brNames.put(2, "data");
      brNames.put(3, "header");
      brNames.put(4, "headerNavigator");
      brNames.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds exactly the two tags that getDataBinder accepts, each paired with its layout resource
     * id.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdsByTag.put("layout/instrument_add_to_group_item_0", R.layout.instrument_add_to_group_item);
      layoutIdsByTag.put("layout/instrument_type_item_0", R.layout.instrument_type_item);
    }
  }
}
