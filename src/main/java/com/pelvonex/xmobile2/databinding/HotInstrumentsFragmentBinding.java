/*
 * Abstract binding for the hot instruments screen. It exposes the six views the layout names and
 * two view-model variables: the filter view model as interactionListener and the list view model
 * as retryListener. The generated subclass implements the setters, observes those view models'
 * LiveData and writes the values onto the views. Callers obtain the binding through inflate or
 * bind and then set both variables.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.hotinstruments.IHotInstrumentsFilterViewModel;
import com.pelvonex.xmobile2.ui.hotinstruments.IHotInstrumentsViewModel;
import com.pelvonex.xui.empty.EmptyView;

/**
 * Data binding of hot_instruments_fragment: the filters bar (winners switch, category and period
 * buttons), the list of hot instruments and its empty view, bound to the list's view model.
 */
public abstract class HotInstrumentsFragmentBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass receives it as bindings index 0.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Switch winnersSwitch;

  @NonNull
  public final Button categoryButton;

  @NonNull
  public final Button periodButton;

  @NonNull
  public final RecyclerView hotsList;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Filter view model that drives the switch and the two buttons; while it is null, their
   * listeners do nothing.
   */
  @Bindable
  protected IHotInstrumentsFilterViewModel mInteractionListener;

  /**
   * List view model whose instruments LiveData decides whether the list or the empty view is
   * shown.
   */
  @Bindable
  protected IHotInstrumentsViewModel mRetryListener;

  protected HotInstrumentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Switch winnersSwitch, Button categoryButton, Button periodButton,
      RecyclerView hotsList, EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.winnersSwitch = winnersSwitch;
    this.categoryButton = categoryButton;
    this.periodButton = periodButton;
    this.hotsList = hotsList;
    this.emptyView = emptyView;
  }

  /**
   * The subclass stores the value and triggers a full rebind, which also re-registers the LiveData
   * observers against the new object.
   */
  public abstract void setInteractionListener(@Nullable IHotInstrumentsFilterViewModel interactionListener);

  @Nullable
  public IHotInstrumentsFilterViewModel getInteractionListener() {
    return mInteractionListener;
  }

  public abstract void setRetryListener(@Nullable IHotInstrumentsViewModel retryListener);

  @Nullable
  public IHotInstrumentsViewModel getRetryListener() {
    return mRetryListener;
  }

  @NonNull
  public static HotInstrumentsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotInstrumentsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hot_instruments_fragment and lets the mapper create the concrete binding; the view
    // is attached to root only when attachToRoot is true.
    return ViewDataBinding.<HotInstrumentsFragmentBinding>inflateInternal(inflater, R.layout.hot_instruments_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HotInstrumentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotInstrumentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout through the mapper and casts
    // it to this type.
    return (HotInstrumentsFragmentBinding) bind(component, view, R.layout.hot_instruments_fragment);
  }
}
