/*
 * Resolves this module's one data-binding layout to its binding class, and translates between
 * layout tags, layout ids and variable names. getDataBinder checks a layout id against LAYOUT_IDS,
 * validates the root view's tag and constructs EducationFragmentBindingImpl. getLayoutId and
 * convertBrIdToString run the reverse lookups through two holder classes that are loaded only when
 * first used. collectDependencies lists the mappers of the libraries and modules whose layouts
 * this one may reference.
 */
package com.pelvonex.education;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.education.databinding.EducationFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local layout index used below
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.educationFragment, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.featureFlags.firebase.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown id, so any layout not registered above goes
    // straight to the null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == 1) {
        // The tag must match the exact string recorded for the fragment layout; any other tag is
        // rejected rather than bound.
        if (!"layout/education_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for education_fragment is invalid. Received: " + tag);
        }
        return new EducationFragmentBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that the first view of a registered layout carries a tag; every path ends in
    // null.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.KEYS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4.
    return InnerBrLookup.KEYS.get(localId);
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> KEYS = new HashMap<>(1);

    static {
      KEYS.put("layout/education_fragment_0", R.layout.educationFragment);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> KEYS = new SparseArray<>(5);

    static {
      KEYS.put(0, "_all");
      KEYS.put(1, "header");
      KEYS.put(2, "headerNavigator");
      KEYS.put(3, "headerViewModel");
      KEYS.put(4, "viewModel");
    }
  }
}
