/*
 * Builds the order details binding from a 28-slot array of mapped views. It hands the public views
 * to the base class and keeps the open-price, take-profit and stop-loss row views for itself. The
 * constructor wires each row's value, plus, minus and switch to view model calls once. The
 * listeners read mViewModel when fired, so a later setViewModel needs no rewiring and a null model
 * makes them do nothing. executeBindings re-registers the three section LiveData objects and
 * copies their current values into the rows, with bindingSwitches holding back switch callbacks
 * meanwhile.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.expiration.ExpirationDateView;
import com.pelvonex.xmobile2.ui.neworderlegacy.openprice.OpenPriceSection;
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection;
import com.pelvonex.xmobile2.ui.pendingdetails2.IOrderDetailsViewModel;
import com.pelvonex.xmobile2.ui.pendingdetails2.basic.OrderBasicDetailsView;
import com.pelvonex.xmobile2.ui.view.ClosedMarketBarView;
import java.math.BigDecimal;

/**
 * Maps the views of order_details_fragment by id; the fragment fills most of them from the view
 * model. The open-price, take-profit and stop-loss rows are bound here: each shows its section and
 * turns its switch, value and step buttons into the view model's actions.
 */
public class OrderDetailsFragmentBindingImpl extends OrderDetailsFragmentBinding {
  /**
   * Local field ids passed to updateLiveDataRegistration; each is also the dirty bit index, so a
   * take-profit change sets bit 1, value 2.
   */
  private static final int FIELD_OPEN_PRICE = 0;
  private static final int FIELD_TAKE_PROFIT = 1;
  private static final int FIELD_STOP_LOSS = 2;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the array slot that mapBindings fills for that id; slot 0 is the root, so 27
    // ids plus the root fill 28 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewGuideline, 1);
    sViewsWithIds.put(R.id.chartLoadingContainer, 2);
    sViewsWithIds.put(R.id.animatedChartView, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.innerBody, 5);
    sViewsWithIds.put(R.id.closedMarketBarView, 6);
    sViewsWithIds.put(R.id.openPriceView, 7);
    sViewsWithIds.put(R.id.expirationDate, 8);
    sViewsWithIds.put(R.id.advancedTextView, 9);
    sViewsWithIds.put(R.id.detailToggle, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
    sViewsWithIds.put(R.id.actionButton, 12);
    sViewsWithIds.put(R.id.openPriceRow, 13);
    sViewsWithIds.put(R.id.openPriceTitle, 14);
    sViewsWithIds.put(R.id.openPriceMinus, 15);
    sViewsWithIds.put(R.id.openPriceValue, 16);
    sViewsWithIds.put(R.id.openPricePlus, 17);
    sViewsWithIds.put(R.id.takeProfitRow, 18);
    sViewsWithIds.put(R.id.takeProfitCheck, 19);
    sViewsWithIds.put(R.id.takeProfitMinus, 20);
    sViewsWithIds.put(R.id.takeProfitValue, 21);
    sViewsWithIds.put(R.id.takeProfitPlus, 22);
    sViewsWithIds.put(R.id.stopLossRow, 23);
    sViewsWithIds.put(R.id.stopLossCheck, 24);
    sViewsWithIds.put(R.id.stopLossMinus, 25);
    sViewsWithIds.put(R.id.stopLossValue, 26);
    sViewsWithIds.put(R.id.stopLossPlus, 27);
  }

  /**
   * Private row views not exposed on the base class; only this binding updates them and turns
   * their input into view model calls.
   */
  private final View openPriceRow;
  private final TextView openPriceTitle;
  private final Button openPriceMinus;
  private final TextView openPriceValue;
  private final Button openPricePlus;
  private final View takeProfitRow;
  private final CheckBox takeProfitCheck;
  private final Button takeProfitMinus;
  private final TextView takeProfitValue;
  private final Button takeProfitPlus;
  private final View stopLossRow;
  private final CheckBox stopLossCheck;
  private final Button stopLossMinus;
  private final TextView stopLossValue;
  private final Button stopLossPlus;

  /** True while executeBindings sets a switch, so that change is not reported as the user's. */
  private boolean bindingSwitches;

  /**
   * -1 marks everything pending until executeBindings clears it; onFieldChange sets one bit per
   * changed section.
   */
  private long mDirtyFlags = -1L;

  public OrderDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the highest slot in sViewsWithIds, 27, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private OrderDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 3 local fields for the three section LiveData objects and hands the base class its
    // views by slot, for example slot 12 for actionButton and slot 0 for body.
    super(bindingComponent, root, 3, (AppCompatTextView) bindings[12], (TextView) bindings[9],
        (View) bindings[3], (ConstraintLayout) bindings[0], (FrameLayout) bindings[2],
        (ClosedMarketBarView) bindings[6], (View) bindings[10], (ExpirationDateView) bindings[8],
        (LinearLayout) bindings[5], (OrderBasicDetailsView) bindings[7], (Guideline) bindings[1],
        (RecyclerView) bindings[11], (NestedScrollView) bindings[4]);
    this.openPriceRow = (View) bindings[13];
    this.openPriceTitle = (TextView) bindings[14];
    this.openPriceMinus = (Button) bindings[15];
    this.openPriceValue = (TextView) bindings[16];
    this.openPricePlus = (Button) bindings[17];
    this.takeProfitRow = (View) bindings[18];
    this.takeProfitCheck = (CheckBox) bindings[19];
    this.takeProfitMinus = (Button) bindings[20];
    this.takeProfitValue = (TextView) bindings[21];
    this.takeProfitPlus = (Button) bindings[22];
    this.stopLossRow = (View) bindings[23];
    this.stopLossCheck = (CheckBox) bindings[24];
    this.stopLossMinus = (Button) bindings[25];
    this.stopLossValue = (TextView) bindings[26];
    this.stopLossPlus = (Button) bindings[27];
    // body is the root, slot 0; its layout tag is cleared once mapping is done.
    this.body.setTag(null);
    setRootTag(root);
    openPriceValue.setOnClickListener(v -> {
      IOrderDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.showOpenPrice();
      }
    });
    openPricePlus.setOnClickListener(v -> {
      IOrderDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.increaseOpenPrice();
      }
    });
    openPriceMinus.setOnClickListener(v -> {
      IOrderDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.decreaseOpenPrice();
      }
    });
    // CompoundButton calls this only when the checked state actually changes, so rebinding an
    // unchanged section calls nothing; the first argument is always true here.
    takeProfitCheck.setOnCheckedChangeListener((button, checked) -> {
      IOrderDetailsViewModel vm = mViewModel;
      if (vm != null && !bindingSwitches) {
        vm.activeTakeProfit(true, checked);
      }
    });
    takeProfitValue.setOnClickListener(v -> {
      IOrderDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.showTakeProfitDialog();
      }
    });
    takeProfitPlus.setOnClickListener(v -> {
      IOrderDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.increaseTakeProfit();
      }
    });
    takeProfitMinus.setOnClickListener(v -> {
      IOrderDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.decreaseTakeProfit();
      }
    });
    // Mirrors the take-profit switch, calling activeStopLoss with true and the new state.
    stopLossCheck.setOnCheckedChangeListener((button, checked) -> {
      IOrderDetailsViewModel vm = mViewModel;
      if (vm != null && !bindingSwitches) {
        vm.activeStopLoss(true, checked);
      }
    });
    stopLossValue.setOnClickListener(v -> {
      IOrderDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.showStopLossDialog();
      }
    });
    stopLossPlus.setOnClickListener(v -> {
      IOrderDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.increaseStopLoss();
      }
    });
    stopLossMinus.setOnClickListener(v -> {
      IOrderDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.decreaseStopLoss();
      }
    });
    // Marks all bits so the first rebind fills every row.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable IOrderDetailsViewModel viewModel) {
    this.mViewModel = viewModel;
    // invalidateAll sets every dirty bit and requests a rebind, which registers the section
    // LiveData of the new model in place of those of the old one.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // One bit per section, for example a stop-loss change sets bit 2; returning true requests a
      // rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // Cleared before reading, so a change that arrives during the bind sets its bit again and
    // requests another rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    IOrderDetailsViewModel vm = mViewModel;
    LiveData<OpenPriceSection> openPrice = vm == null ? null : vm.getOpenPriceSection();
    // Registers this LiveData under FIELD_OPEN_PRICE, replacing any earlier one; null unregisters
    // it. LiveData is observed only once a lifecycle owner is set on the binding.
    updateLiveDataRegistration(FIELD_OPEN_PRICE, openPrice);
    LiveData<TPSLSection> takeProfit = vm == null ? null : vm.getTakeProfitSection();
    updateLiveDataRegistration(FIELD_TAKE_PROFIT, takeProfit);
    LiveData<TPSLSection> stopLoss = vm == null ? null : vm.getStopLossSection();
    updateLiveDataRegistration(FIELD_STOP_LOSS, stopLoss);

    // getValue is null before the LiveData has a value, and then the row is hidden.
    OpenPriceSection price = openPrice == null ? null : openPrice.getValue();
    // A present but invisible section is hidden too: isVisible false gives GONE, yet the title and
    // value below are still updated.
    openPriceRow.setVisibility(price != null && price.isVisible() ? View.VISIBLE : View.GONE);
    if (price != null) {
      openPriceTitle.setText(price.getTitle());
      openPriceValue.setText(plain(price.getValue()));
    }
    // Set around both bindSection calls, since each may call setChecked.
    bindingSwitches = true;
    bindSection(takeProfit == null ? null : takeProfit.getValue(), takeProfitRow, takeProfitCheck,
        takeProfitValue, takeProfitMinus, takeProfitPlus);
    bindSection(stopLoss == null ? null : stopLoss.getValue(), stopLossRow, stopLossCheck,
        stopLossValue, stopLossMinus, stopLossPlus);
    // Reset after both sections, so later taps reach the model again.
    bindingSwitches = false;
  }

  /**
   * Applies one take-profit or stop-loss section to its row; a null section hides the row and
   * leaves the other views as they were.
   */
  private static void bindSection(@Nullable TPSLSection section, View row, CheckBox check,
      TextView value, Button minus, Button plus) {
    row.setVisibility(section != null && section.isVisible() ? View.VISIBLE : View.GONE);
    if (section == null) {
      return;
    }
    check.setText(section.getSectionTitle());
    // isActive drives the switch and both step buttons, while isEnabled drives only the switch;
    // for example, active false and enabled true leave the switch unchecked but tappable, with
    // plus and minus disabled.
    check.setChecked(section.isActive());
    check.setEnabled(section.isEnabled());
    value.setText(plain(section.getPrice()));
    minus.setEnabled(section.isActive());
    plus.setEnabled(section.isActive());
  }

  /**
   * Null shows a dash; toPlainString avoids exponent form, so 1E+3 becomes 1000, and keeps
   * trailing zeros, so 1.10500 stays 1.10500.
   */
  private static String plain(@Nullable BigDecimal value) {
    return value == null ? "-" : value.toPlainString();
  }
}
