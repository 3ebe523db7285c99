/*
 * Declares the eight id-bearing views of the instrument performance page as final fields. These
 * are three section containers, three RecyclerViews, a change title and a pips header held as a
 * plain View. The layout has no variables, so this class adds no setters or getters beyond what
 * ViewDataBinding provides. The static inflate and bind helpers build or wrap the layout through
 * ViewDataBinding and return the concrete binding, whose constructor supplies these views.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of performance_fragment: the instrument info performance page (change, dividend and total return sections); the fragment looks its views up itself.
 */
public abstract class PerformanceFragmentBinding extends ViewDataBinding {
  /**
   * Each section is a LinearLayout container, so a caller can show or hide a whole section through
   * this one view.
   */
  @NonNull
  public final LinearLayout performanceChangeSection;

  @NonNull
  public final TextView performanceChangeTitle;

  /**
   * Declared as View, so the header's concrete widget type can differ without changing this
   * binding.
   */
  @NonNull
  public final View performancePipsHeader;

  /**
   * The three lists are separate RecyclerViews, and each needs its own adapter and layout manager
   * from the caller.
   */
  @NonNull
  public final RecyclerView performanceChangeList;

  @NonNull
  public final LinearLayout performanceDividendSection;

  @NonNull
  public final RecyclerView performanceDividendList;

  @NonNull
  public final LinearLayout performanceTotalReturnSection;

  @NonNull
  public final RecyclerView performanceTotalReturnList;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the views are stored in the order
   * of the parameters.
   */
  protected PerformanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout performanceChangeSection, TextView performanceChangeTitle, View performancePipsHeader, RecyclerView performanceChangeList, LinearLayout performanceDividendSection, RecyclerView performanceDividendList, LinearLayout performanceTotalReturnSection, RecyclerView performanceTotalReturnList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.performanceChangeSection = performanceChangeSection;
    this.performanceChangeTitle = performanceChangeTitle;
    this.performancePipsHeader = performancePipsHeader;
    this.performanceChangeList = performanceChangeList;
    this.performanceDividendSection = performanceDividendSection;
    this.performanceDividendList = performanceDividendList;
    this.performanceTotalReturnSection = performanceTotalReturnSection;
    this.performanceTotalReturnList = performanceTotalReturnList;
  }

  @NonNull
  public static PerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is passed along, so default binding adapters, if any are
    // set, apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects performance_fragment, and the mapper picks the concrete binding class
    // for it.
    return ViewDataBinding.<PerformanceFragmentBinding>inflateInternal(inflater, R.layout.performance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PerformanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerformanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree, and the result of the mapper lookup for this layout id is
    // cast to this type.
    return (PerformanceFragmentBinding) bind(component, view, R.layout.performance_fragment);
  }
}
