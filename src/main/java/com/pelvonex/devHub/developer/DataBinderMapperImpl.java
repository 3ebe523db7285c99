/*
 * Maps this module's developer layout to its generated binding class so data binding can bind it.
 * A layout resource id is first turned into a local index through layoutIdMap. The root view's tag
 * is then checked against the expected layout tag before the binding is built. Layouts not known
 * here yield null, and collectDependencies supplies the other mappers the library consults for
 * those. Two lookup holders turn layout tags back into resource ids and variable ids into names.
 */
package com.pelvonex.devHub.developer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.devHub.developer.databinding.DeveloperFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index 1 stands for the developer layout. SparseIntArray.get returns 0 for any other id,
   * which the binders below read as not handled here.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);
  
  static {
    layoutIdMap.put(R.layout.developerFragment, 1);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper covers layouts or variables from another library or module, so binding
    // lookups can reach beyond this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.featureFlags.firebase.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1:
          // The tag must match this exact string. A tag from another layout throws instead of
          // building the wrong binding class.
          if ("layout/developer_fragment_0".equals(tag))
            return new DeveloperFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for developer_fragment is invalid. Received: " + tag);
      } 
    } 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that the first view carries a tag; this overload builds no binding for any
    // input.
    if (views == null || views.length == 0)
      return null; 
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
    } 
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0, the value that means no layout.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put below, so only ids 0 to 4 have names.
    return InnerBrLookup.brNames.get(localId);
  }
  
  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray(5);
    
    static {
      brNames.put(0, "_all");
      brNames.put(1, "header");
      brNames.put(2, "headerNavigator");
      brNames.put(3, "headerViewModel");
      brNames.put(4, "viewModel");
    }
  }
  
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);
    
    static {
      layoutIds.put("layout/developer_fragment_0", R.layout.developerFragment);
    }
  }
}
