/*
 * Gives typed access to the five views of the instrument info screen, and builds instances either
 * by inflating the layout or by attaching to a view that already exists. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.instrument_info_fragment2, and both bind
 * overloads end in ViewDataBinding.bind with the same id, so the concrete subclass comes from the
 * app's data-binding mapper and not from this class. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. The view fields are final and are set
 * once, in the constructor.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of instrument_info_fragment2: the instrument info screen (back, title, subtitle, tabs and pager); the fragment looks its views up itself.
 */
public abstract class InstrumentInfoFragment2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView instrumentInfoBack;

  @NonNull
  public final TextView instrumentInfoTitle;

  @NonNull
  public final TextView instrumentInfoSubtitle;

  @NonNull
  public final TabLayout instrumentInfoTabs;

  @NonNull
  public final ViewPager2 instrumentInfoPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * by it; the concrete subclass passes 0 because this layout observes nothing.
   */
  protected InstrumentInfoFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView instrumentInfoBack, TextView instrumentInfoTitle, TextView instrumentInfoSubtitle, TabLayout instrumentInfoTabs, ViewPager2 instrumentInfoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instrumentInfoBack = instrumentInfoBack;
    this.instrumentInfoTitle = instrumentInfoTitle;
    this.instrumentInfoSubtitle = instrumentInfoSubtitle;
    this.instrumentInfoTabs = instrumentInfoTabs;
    this.instrumentInfoPager = instrumentInfoPager;
  }

  @NonNull
  public static InstrumentInfoFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that have no custom binding component can
    // use this shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentInfoFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the mapper entry, and the mapper returns the concrete binding, whose
    // constructor wires the five fields and schedules a first rebind.
    return ViewDataBinding.<InstrumentInfoFragment2Binding>inflateInternal(inflater, R.layout.instrument_info_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static InstrumentInfoFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentInfoFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from instrument_info_fragment2, because the
    // mapper builds the binding from that same layout id.
    return (InstrumentInfoFragment2Binding) bind(component, view, R.layout.instrument_info_fragment2);
  }
}
