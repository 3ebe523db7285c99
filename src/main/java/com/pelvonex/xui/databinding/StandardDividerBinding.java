/*
 * Holds the static entry points for the standard divider binding; both pass the layout id to the
 * data-binding utilities, which go through the module's mapper to create the concrete
 * StandardDividerBindingImpl.
 */
package com.pelvonex.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.xui.R;

/**
 * Binding of the standard divider layout: a single view, no variables.
 */
public abstract class StandardDividerBinding extends ViewDataBinding {
  protected StandardDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StandardDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.standard_divider, root, attachToRoot);
  }

  public static StandardDividerBinding bind(@NonNull View view) {
    // The cast relies on the mapper returning StandardDividerBindingImpl for this layout; a view
    // with the wrong tag throws there.
    return (StandardDividerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.standard_divider);
  }
}
