/*
 * Declares the typed handle for a category filter row: the name text, the selection mark and two
 * bindable variables, the row data and its action callbacks, which the implementing subclass turns
 * into view state. Callers create it through inflate or bind, which go through the data-binding
 * library to the subclass for this layout, then pass data and actions to the setters. The getters
 * return whatever was last set, or null before that.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.IInstrumentCategoryFilterRowActions;
import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.InstrumentCategoryFilterRow;

/**
 * Data binding of instrument_category_filter_item: a category filter row (name and selection mark).
 */
public abstract class InstrumentCategoryFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categorySelected;

  @Bindable
  protected InstrumentCategoryFilterRow mData;

  @Bindable
  protected IInstrumentCategoryFilterRowActions mActions;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount tells the base class how
   * many observable fields it tracks for change listeners.
   */
  protected InstrumentCategoryFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName, ImageView categorySelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categorySelected = categorySelected;
  }

  /**
   * Implemented by the subclass, which also schedules a rebind so the views catch up with the new
   * row.
   */
  public abstract void setData(@Nullable InstrumentCategoryFilterRow data);

  @Nullable
  public InstrumentCategoryFilterRow getData() {
    return mData;
  }

  public abstract void setActions(@Nullable IInstrumentCategoryFilterRowActions actions);

  @Nullable
  public IInstrumentCategoryFilterRowActions getActions() {
    return mActions;
  }

  @NonNull
  public static InstrumentCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument form lets a caller supply its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, returning the subclass instance the
    // library has registered for this layout id.
    return ViewDataBinding.<InstrumentCategoryFilterItemBinding>inflateInternal(inflater, R.layout.instrument_category_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static InstrumentCategoryFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentCategoryFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from this layout, since the
    // library picks the binding class by its layout id.
    return (InstrumentCategoryFilterItemBinding) bind(component, view, R.layout.instrument_category_filter_item);
  }
}
