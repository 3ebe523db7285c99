/*
 * Exposes the fourteen views of the portfolio layout as final public fields, set once in the
 * constructor from the concrete binding's mapped views. The layout has no bindable variable, so
 * the class offers only inflate and bind overloads. These resolve the layout by
 * R.layout.portfolio_fragment and use DataBindingUtil's default component when none is passed.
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
import com.pelvonex.xmobile2.R;
import com.pelvonex.xui.empty.EmptyView;

/**
 * Data binding of portfolio_fragment: the instrument info portfolio page (sectors or holdings bar); the fragment looks its views up itself.
 */
public abstract class PortfolioFragmentBinding extends ViewDataBinding {
  /**
   * Content container. Its mapped slot in the concrete binding is index 1, with the root at index
   * 0.
   */
  @NonNull
  public final LinearLayout portfolioContent;

  /**
   * This tab label and the holdings tab below fill slots 2 and 3 of the bindings array.
   */
  @NonNull
  public final TextView portfolioSectorsTab;

  @NonNull
  public final TextView portfolioHoldingsTab;

  /**
   * The five bar views are typed as plain View, so any view class in the layout fits them. They
   * fill slots 4 to 8.
   */
  @NonNull
  public final View portfolioBar1;

  @NonNull
  public final View portfolioBar2;

  @NonNull
  public final View portfolioBar3;

  @NonNull
  public final View portfolioBar4;

  @NonNull
  public final View portfolioBar5;

  /**
   * The five labels are TextViews in slots 9 to 13, in the same numeric order as their field
   * names.
   */
  @NonNull
  public final TextView portfolioLabel1;

  @NonNull
  public final TextView portfolioLabel2;

  @NonNull
  public final TextView portfolioLabel3;

  @NonNull
  public final TextView portfolioLabel4;

  @NonNull
  public final TextView portfolioLabel5;

  /**
   * Empty state view from the shared UI library, held in the last slot, 14.
   */
  @NonNull
  public final EmptyView portfolioEmptyView;

  /**
   * Parameters arrive in slot order, so the concrete binding's casts must line up with this list.
   * A mismatch fails with ClassCastException when the binding is built.
   */
  protected PortfolioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout portfolioContent, TextView portfolioSectorsTab, TextView portfolioHoldingsTab, View portfolioBar1, View portfolioBar2, View portfolioBar3, View portfolioBar4, View portfolioBar5, TextView portfolioLabel1, TextView portfolioLabel2, TextView portfolioLabel3, TextView portfolioLabel4, TextView portfolioLabel5, EmptyView portfolioEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portfolioContent = portfolioContent;
    this.portfolioSectorsTab = portfolioSectorsTab;
    this.portfolioHoldingsTab = portfolioHoldingsTab;
    this.portfolioBar1 = portfolioBar1;
    this.portfolioBar2 = portfolioBar2;
    this.portfolioBar3 = portfolioBar3;
    this.portfolioBar4 = portfolioBar4;
    this.portfolioBar5 = portfolioBar5;
    this.portfolioLabel1 = portfolioLabel1;
    this.portfolioLabel2 = portfolioLabel2;
    this.portfolioLabel3 = portfolioLabel3;
    this.portfolioLabel4 = portfolioLabel4;
    this.portfolioLabel5 = portfolioLabel5;
    this.portfolioEmptyView = portfolioEmptyView;
  }

  @NonNull
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PortfolioFragmentBinding>inflateInternal(inflater, R.layout.portfolio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PortfolioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PortfolioFragmentBinding) bind(component, view, R.layout.portfolio_fragment);
  }
}
