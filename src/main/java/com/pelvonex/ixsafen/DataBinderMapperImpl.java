/*
 * Maps this module's data-binding layouts to their binding classes and translates between layout
 * tags, layout ids and variable ids. A resource layout id is first turned into a small internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the root view's tag and builds
 * the matching binding. getLayoutId runs the other way, from tag to resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies names the base
 * adapters mapper, and layouts this class does not know return null here.
 */
package com.pelvonex.ixsafen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.ixsafen.databinding.IxsafenChoseIndentifyTypeFragmentBindingImpl;
import com.pelvonex.ixsafen.databinding.VerificationClientOfficeMinimalBindingImpl;
import com.pelvonex.ixsafen.databinding.VerificationClientOfficeNormalBindingImpl;
import com.pelvonex.ixsafen.databinding.VerificationClientOfficePreferredBindingImpl;
import com.pelvonex.ixsafen.databinding.VerificationIxsafenMinimalBindingImpl;
import com.pelvonex.ixsafen.databinding.VerificationIxsafenNormalBindingImpl;
import com.pelvonex.ixsafen.databinding.VerificationIxsafenPreferredBindingImpl;
import com.pelvonex.ixsafen.databinding.VerificationOfficeDetailsFragmentBindingImpl;
import com.pelvonex.ixsafen.databinding.VerificationOfficeNormalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That way 0
   * always means a layout this module does not bind.
   */
  private static final int LAYOUT_IXSAFENCHOSEINDENTIFYTYPEFRAGMENT = 1;

  private static final int LAYOUT_VERIFICATIONCLIENTOFFICEMINIMAL = 2;

  private static final int LAYOUT_VERIFICATIONCLIENTOFFICENORMAL = 3;

  private static final int LAYOUT_VERIFICATIONCLIENTOFFICEPREFERRED = 4;

  private static final int LAYOUT_VERIFICATIONIXSAFENMINIMAL = 5;

  private static final int LAYOUT_VERIFICATIONIXSAFENNORMAL = 6;

  private static final int LAYOUT_VERIFICATIONIXSAFENPREFERRED = 7;

  private static final int LAYOUT_VERIFICATIONOFFICEDETAILSFRAGMENT = 8;

  private static final int LAYOUT_VERIFICATIONOFFICENORMAL = 9;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. It holds exactly the
   * nine layouts that have a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ixsafen_chose_indentify_type_fragment, LAYOUT_IXSAFENCHOSEINDENTIFYTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_client_office_minimal, LAYOUT_VERIFICATIONCLIENTOFFICEMINIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_client_office_normal, LAYOUT_VERIFICATIONCLIENTOFFICENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_client_office_preferred, LAYOUT_VERIFICATIONCLIENTOFFICEPREFERRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_ixsafen_minimal, LAYOUT_VERIFICATIONIXSAFENMINIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_ixsafen_normal, LAYOUT_VERIFICATIONIXSAFENNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_ixsafen_preferred, LAYOUT_VERIFICATIONIXSAFENPREFERRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_office_details_fragment, LAYOUT_VERIFICATIONOFFICEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_office_normal, LAYOUT_VERIFICATIONOFFICENORMAL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A list of one element: the base adapters mapper from the data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.verification_office_normal maps to 9 and reaches the last case. A resource
    // id from another module maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Every layout handled here needs a tag on its root. A view with no tag fails with
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string written for its layout and builds the matching
      // BindingImpl. Any other tag throws IllegalArgumentException naming the layout and the tag
      // received.
      switch (localizedLayoutId) {
        case LAYOUT_IXSAFENCHOSEINDENTIFYTYPEFRAGMENT: {
          if ("layout/ixsafen_chose_indentify_type_fragment_0".equals(tag)) {
            return new IxsafenChoseIndentifyTypeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ixsafen_chose_indentify_type_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_VERIFICATIONCLIENTOFFICEMINIMAL: {
          if ("layout/verification_client_office_minimal_0".equals(tag)) {
            return new VerificationClientOfficeMinimalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_client_office_minimal is invalid. Received: " + tag);
        }
        case LAYOUT_VERIFICATIONCLIENTOFFICENORMAL: {
          if ("layout/verification_client_office_normal_0".equals(tag)) {
            return new VerificationClientOfficeNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_client_office_normal is invalid. Received: " + tag);
        }
        case LAYOUT_VERIFICATIONCLIENTOFFICEPREFERRED: {
          if ("layout/verification_client_office_preferred_0".equals(tag)) {
            return new VerificationClientOfficePreferredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_client_office_preferred is invalid. Received: " + tag);
        }
        case LAYOUT_VERIFICATIONIXSAFENMINIMAL: {
          if ("layout/verification_ixsafen_minimal_0".equals(tag)) {
            return new VerificationIxsafenMinimalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_ixsafen_minimal is invalid. Received: " + tag);
        }
        case LAYOUT_VERIFICATIONIXSAFENNORMAL: {
          if ("layout/verification_ixsafen_normal_0".equals(tag)) {
            return new VerificationIxsafenNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_ixsafen_normal is invalid. Received: " + tag);
        }
        case LAYOUT_VERIFICATIONIXSAFENPREFERRED: {
          if ("layout/verification_ixsafen_preferred_0".equals(tag)) {
            return new VerificationIxsafenPreferredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_ixsafen_preferred is invalid. Received: " + tag);
        }
        case LAYOUT_VERIFICATIONOFFICEDETAILSFRAGMENT: {
          if ("layout/verification_office_details_fragment_0".equals(tag)) {
            return new VerificationOfficeDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_office_details_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_VERIFICATIONOFFICENORMAL: {
          if ("layout/verification_office_normal_0".equals(tag)) {
            return new VerificationOfficeNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_office_normal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from the lookup, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form creates no binding for this module. A null or empty array returns null at
    // once. For a known layout, only the first view's tag is checked, throwing when it is missing,
    // and then null is returned.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check: the tag "layout/verification_office_normal_0" gives
    // R.layout.verification_office_normal, while a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrLookup, so 2 gives "viewModel". An id outside 0 to 2 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Kept in a nested class so the map is filled on the first getLayoutId call rather than when the
   * mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys mirror the tags compared in getDataBinder. A tag changed in one place but not the other
     * makes getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/ixsafen_chose_indentify_type_fragment_0", R.layout.ixsafen_chose_indentify_type_fragment);
      sKeys.put("layout/verification_client_office_minimal_0", R.layout.verification_client_office_minimal);
      sKeys.put("layout/verification_client_office_normal_0", R.layout.verification_client_office_normal);
      sKeys.put("layout/verification_client_office_preferred_0", R.layout.verification_client_office_preferred);
      sKeys.put("layout/verification_ixsafen_minimal_0", R.layout.verification_ixsafen_minimal);
      sKeys.put("layout/verification_ixsafen_normal_0", R.layout.verification_ixsafen_normal);
      sKeys.put("layout/verification_ixsafen_preferred_0", R.layout.verification_ixsafen_preferred);
      sKeys.put("layout/verification_office_details_fragment_0", R.layout.verification_office_details_fragment);
      sKeys.put("layout/verification_office_normal_0", R.layout.verification_office_normal);
    }
  }

  private static class InnerBrLookup {
    /**
     * Names are keyed by the same numbers as the BR constants, so the two must change together.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      sKeys.put(2, "viewModel");
    }
  }
}
