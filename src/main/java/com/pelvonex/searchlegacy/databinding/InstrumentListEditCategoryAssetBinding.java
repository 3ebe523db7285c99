/*
 * Data-binding base for the category asset row, exposing its single text view as
 * categoryAssetText. The inflate overloads differ only in the binding component: the
 * three-argument form takes DataBindingUtil's default component, and both end in
 * ViewDataBinding.inflateInternal with the instrumentListEditCategoryAsset layout.
 */
package com.pelvonex.searchlegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.searchlegacy.R;

public abstract class InstrumentListEditCategoryAssetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryAssetText;

  protected InstrumentListEditCategoryAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView categoryAssetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryAssetText = categoryAssetText;
  }

  @NonNull
  public static InstrumentListEditCategoryAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentListEditCategoryAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class returned is chosen from the root view's tag, which for this layout's
    // default tag is InstrumentListEditCategoryAssetBindingImpl.
    return ViewDataBinding.<InstrumentListEditCategoryAssetBinding>inflateInternal(inflater, R.layout.instrumentListEditCategoryAsset, root, attachToRoot, component);
  }
}
