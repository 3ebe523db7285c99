/*
 * Declares the typed handle for the information row layout: three text views and two bindable
 * variables, with the setters left abstract for BasicInfoInformationItemBindingImpl. inflate and
 * bind both go through the data binding library, which builds that implementation for the layout
 * and returns it as this type. The overloads without a component use the library's default
 * component.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info.InformationItem;
import com.pelvonex.xui.list.IItemActions;

/**
 * Data binding of basic_info_information_item: an information row (title, top value and the optional bottom value).
 */
public abstract class BasicInfoInformationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView informationTitle;

  @NonNull
  public final TextView informationTopValue;

  @NonNull
  public final TextView informationBottomValue;

  /**
   * Holds whatever was last passed to setData; getData returns it as is, so it is null until a
   * value is set.
   */
  @Bindable
  protected InformationItem mData;

  /**
   * Set through setActions and returned by getActions; null until set.
   */
  @Bindable
  protected IItemActions mActions;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already located by the subclass.
   */
  protected BasicInfoInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView informationTitle, TextView informationTopValue, TextView informationBottomValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationTitle = informationTitle;
    this.informationTopValue = informationTopValue;
    this.informationBottomValue = informationBottomValue;
  }

  public abstract void setData(@Nullable InformationItem data);

  @Nullable
  public InformationItem getData() {
    return mData;
  }

  public abstract void setActions(@Nullable IItemActions actions);

  @Nullable
  public IItemActions getActions() {
    return mActions;
  }

  @NonNull
  public static BasicInfoInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicInfoInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicInfoInformationItemBinding>inflateInternal(inflater, R.layout.basic_info_information_item, root, attachToRoot, component);
  }

  @NonNull
  public static BasicInfoInformationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicInfoInformationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from basic_info_information_item, because the
    // library picks the binding class by layout.
    return (BasicInfoInformationItemBinding) bind(component, view, R.layout.basic_info_information_item);
  }
}
