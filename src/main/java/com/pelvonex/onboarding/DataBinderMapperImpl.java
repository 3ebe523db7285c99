/*
 * Maps this module's two data binding layouts to their generated classes. getDataBinder turns a
 * layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag and builds the matching binding. getLayoutId maps a tag back to its resource id,
 * convertBrIdToString gives variable names, and collectDependencies returns the mappers of other
 * modules.
 */
package com.pelvonex.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.onboarding.databinding.DemoRegistrationBindingImpl;
import com.pelvonex.onboarding.databinding.DemoRegistrationContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_DEMOREGISTRATIONLAYOUT = 1;

  private static final int LAYOUT_DEMOREGISTRATIONCONTENTLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demoRegistrationLayout, LAYOUT_DEMOREGISTRATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demoRegistrationContentLayout, LAYOUT_DEMOREGISTRATIONCONTENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.demoRegistrationContentLayout maps to 2 and takes the second case. A
    // layout id from another module maps to 0, skips the block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DEMOREGISTRATIONLAYOUT: {
          // The root tag must equal this exact string. Any other value throws
          // IllegalArgumentException naming the tag received.
          if ("layout/demo_registration_0".equals(tag)) {
            return new DemoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOREGISTRATIONCONTENTLAYOUT: {
          if ("layout/demo_registration_content_0".equals(tag)) {
            return new DemoRegistrationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_registration_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag and an unknown tag both return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that InnerBrLookup lacks, for example 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.featureFlags.firebase.DataBinderMapperImpl());
    result.add(new com.pelvonex.ixsafen.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for BR ids 0 to 3. Id 0 maps to "_all", not to BR's field name all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "header");
      sKeys.put(2, "headerNavigator");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: each tag accepted there maps back to its layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/demo_registration_0", com.pelvonex.onboarding.R.layout.demoRegistrationLayout);
      sKeys.put("layout/demo_registration_content_0", com.pelvonex.onboarding.R.layout.demoRegistrationContentLayout);
    }
  }
}
