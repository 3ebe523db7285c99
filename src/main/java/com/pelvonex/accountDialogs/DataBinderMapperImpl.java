/*
 * Maps data-binding layouts and binding-variable ids for this module, but no layout here produces
 * a binding: each getDataBinder path either returns null or throws. collectDependencies gives the
 * framework three other mappers to consult. getLayoutId resolves tags through an empty table, and
 * convertBrIdToString reads a fixed table of four ids. Both tables sit in nested holder classes,
 * so each is built on its first use.
 */
package com.pelvonex.accountDialogs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * This array is empty, so get returns 0 for every layout id. The tag checks in both
    * getDataBinder methods therefore never fire.
    */
   private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

   @Override
   public List collectDependencies() {
      ArrayList result = new ArrayList(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
      result.add(new com.pelvonex.xui.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      if(tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array ends here with null, and so does any layout that needs no tag. Only
      // the first view's tag is ever checked.
      if(views == null || views.length == 0 || (tagRequiredLayouts.get(layoutId) <= 0)) {
         return null;
      }
      if(views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      // No layout here has a binding, so every tag is unknown (0).
      if(tag == null) {
         return 0;
      }
      Integer tmpVal = (Integer) InnerLayoutIdLookup.layoutIdNames.get(tag);
      return tmpVal == null ? 0 : tmpVal;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Returns null for any id outside 0 to 3, because SparseArray.get yields null for a missing
      // key.
      return (String) InnerBrLookup.brNames.get(localId);
   }

   private static class InnerBrLookup {
      /**
       * Ids 0 to 3 are filled in the static block below. Capacity 4 fits them exactly.
       */
      static final SparseArray brNames = new SparseArray(4);

      static {
         brNames.put(0, "_all");
         brNames.put(1, "header");
         brNames.put(2, "headerNavigator");
         brNames.put(3, "viewModel");
      }
   }

   private static class InnerLayoutIdLookup {
      static final HashMap layoutIdNames = new HashMap(0);
   }
}
