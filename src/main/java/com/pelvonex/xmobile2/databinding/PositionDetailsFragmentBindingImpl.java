/*
 * Binds the position details screen's layout to an IPositionDetailsViewModel. The constructor maps
 * the inflated views into fields. It attaches listeners that send switch changes, value taps and
 * step buttons to whatever view model is set when they fire. setViewModel stores the model and
 * schedules a full rebind. Each executeBindings run registers five LiveData sources under local
 * field ids 0 to 4 and copies their current values into the take-profit, stop-loss, trailing-stop
 * and group views; a change in any registered source sets its bit in mDirtyFlags and schedules
 * another run. While the views are set, bindingSwitches stops the switch listeners from sending
 * the bound state back to the view model.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import android.widget.Button;
import android.widget.CheckBox;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection;
import com.pelvonex.xmobile2.ui.neworderlegacy.trailing.TrailingStopSection;
import com.pelvonex.xmobile2.ui.positiondetails.IPositionDetailsViewModel;
import com.pelvonex.xmobile2.ui.positiondetails.groupmodify.GroupModify;
import java.math.BigDecimal;
import com.pelvonex.xmobile2.ui.positiondetails.basic.BasicDetailsView;
import com.pelvonex.xmobile2.ui.view.ClosedMarketBarView;

/**
 * Maps the views of O0 by id; the fragment fills most of them from the view model. The take-profit,
 * stop-loss and trailing-stop rows are bound here: each shows its section (visible, switch, value)
 * and turns its switch, value and step buttons into the view model's actions.
 */
public class PositionDetailsFragmentBindingImpl extends PositionDetailsFragmentBinding {
  /**
   * Local field ids, one per LiveData source registered in executeBindings. They fill the count of
   * 5 passed to the superclass constructor, and onFieldChange turns id n into bit 1 << n, so
   * FIELD_STOP_LOSS_GROUP (4) is bit 16.
   */
  private static final int FIELD_TAKE_PROFIT = 0;
  private static final int FIELD_STOP_LOSS = 1;
  private static final int FIELD_TRAILING_STOP = 2;
  private static final int FIELD_TAKE_PROFIT_GROUP = 3;
  private static final int FIELD_STOP_LOSS_GROUP = 4;

  /**
   * No included layouts, so mapBindings needs no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout, so
    // the numbers start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chartGuideline, 1);
    sViewsWithIds.put(R.id.A0, 2);
    sViewsWithIds.put(R.id.chartOverlay, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.contentContainer, 5);
    sViewsWithIds.put(R.id.closedMarketBar, 6);
    sViewsWithIds.put(R.id.basicDetailsView, 7);
    sViewsWithIds.put(R.id.detailsToggle, 8);
    sViewsWithIds.put(R.id.detailsDivider, 9);
    sViewsWithIds.put(R.id.detailsRecyclerView, 10);
    sViewsWithIds.put(R.id.modifyButton, 11);
    sViewsWithIds.put(R.id.takeProfitRow, 12);
    sViewsWithIds.put(R.id.takeProfitCheck, 13);
    sViewsWithIds.put(R.id.takeProfitMinus, 14);
    sViewsWithIds.put(R.id.takeProfitValue, 15);
    sViewsWithIds.put(R.id.takeProfitPlus, 16);
    sViewsWithIds.put(R.id.stopLossRow, 17);
    sViewsWithIds.put(R.id.stopLossCheck, 18);
    sViewsWithIds.put(R.id.stopLossMinus, 19);
    sViewsWithIds.put(R.id.stopLossValue, 20);
    sViewsWithIds.put(R.id.stopLossPlus, 21);
    sViewsWithIds.put(R.id.trailingStopRow, 22);
    sViewsWithIds.put(R.id.trailingStopCheck, 23);
    sViewsWithIds.put(R.id.trailingStopMinus, 24);
    sViewsWithIds.put(R.id.trailingStopValue, 25);
    sViewsWithIds.put(R.id.trailingStopPlus, 26);
    sViewsWithIds.put(R.id.takeProfitGroupModify, 27);
    sViewsWithIds.put(R.id.stopLossGroupModify, 28);
  }

  /**
   * Row views kept here because the listeners and executeBindings use them; the other mapped views
   * are handed to the superclass constructor.
   */
  private final View takeProfitRow;
  private final CheckBox takeProfitCheck;
  private final TextView takeProfitValue;
  private final Button takeProfitMinus;
  private final Button takeProfitPlus;
  private final View stopLossRow;
  private final CheckBox stopLossCheck;
  private final TextView stopLossValue;
  private final Button stopLossMinus;
  private final Button stopLossPlus;
  private final View trailingStopRow;
  private final CheckBox trailingStopCheck;
  private final TextView trailingStopValue;
  private final Button trailingStopMinus;
  private final Button trailingStopPlus;
  private final CheckBox takeProfitGroupModify;
  private final CheckBox stopLossGroupModify;

  /** True while executeBindings sets a switch, so that change is not reported as the user's. */
  private boolean bindingSwitches;

  /**
   * -1 sets every bit, so the first executeBindings run treats all views as dirty; executeBindings
   * resets it to 0, which hasPendingBindings reports as nothing pending.
   */
  private long mDirtyFlags = -1L;

  public PositionDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 slots: the root at 0 plus the 28 ids in sViewsWithIds; mapBindings fills the array from
    // the inflated tree before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private PositionDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 5 local fields and the shared views by slot index; each cast must match the view type
    // at that slot, or construction fails with ClassCastException.
    super(bindingComponent, root, 5, (BasicDetailsView) bindings[7], (Guideline) bindings[1],
        (FrameLayout) bindings[2], (View) bindings[3], (ClosedMarketBarView) bindings[6],
        (LinearLayout) bindings[5], (View) bindings[9], (RecyclerView) bindings[10],
        (TextView) bindings[8], (AppCompatTextView) bindings[11], (ConstraintLayout) bindings[0],
        (NestedScrollView) bindings[4]);
    // Slots follow sViewsWithIds, so in each row minus comes before value (14, then 15) even
    // though the fields declare value first.
    this.takeProfitRow = (View) bindings[12];
    this.takeProfitCheck = (CheckBox) bindings[13];
    this.takeProfitMinus = (Button) bindings[14];
    this.takeProfitValue = (TextView) bindings[15];
    this.takeProfitPlus = (Button) bindings[16];
    this.stopLossRow = (View) bindings[17];
    this.stopLossCheck = (CheckBox) bindings[18];
    this.stopLossMinus = (Button) bindings[19];
    this.stopLossValue = (TextView) bindings[20];
    this.stopLossPlus = (Button) bindings[21];
    this.trailingStopRow = (View) bindings[22];
    this.trailingStopCheck = (CheckBox) bindings[23];
    this.trailingStopMinus = (Button) bindings[24];
    this.trailingStopValue = (TextView) bindings[25];
    this.trailingStopPlus = (Button) bindings[26];
    this.takeProfitGroupModify = (CheckBox) bindings[27];
    this.stopLossGroupModify = (CheckBox) bindings[28];
    // Clears the root's binding tag, which is needed only during mapping; setRootTag then stores
    // this binding on root so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Every listener reads mViewModel when it fires, not when it is attached, so it follows a
    // later setViewModel; with no view model the action is dropped.
    takeProfitCheck.setOnCheckedChangeListener((button, checked) -> {
      IPositionDetailsViewModel vm = mViewModel;
      // Skipped during executeBindings, because setChecked there also fires this listener and
      // would report the bound state as a user change.
      if (vm != null && !bindingSwitches) {
        vm.activeTakeProfit(true, checked);
      }
    });
    // Click listeners need no bindingSwitches check: executeBindings only sets text and enabled
    // state, and neither fires a click.
    takeProfitValue.setOnClickListener(v -> {
      IPositionDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.showTakeProfitDialog();
      }
    });
    // Step buttons take clicks only while enabled, and executeBindings enables them only when the
    // section is active.
    takeProfitPlus.setOnClickListener(v -> {
      IPositionDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.increaseTakeProfit();
      }
    });
    takeProfitMinus.setOnClickListener(v -> {
      IPositionDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.decreaseTakeProfit();
      }
    });
    stopLossCheck.setOnCheckedChangeListener((button, checked) -> {
      IPositionDetailsViewModel vm = mViewModel;
      if (vm != null && !bindingSwitches) {
        vm.activeStopLoss(true, checked);
      }
    });
    stopLossValue.setOnClickListener(v -> {
      IPositionDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.showStopLossDialog();
      }
    });
    stopLossPlus.setOnClickListener(v -> {
      IPositionDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.increaseStopLoss();
      }
    });
    stopLossMinus.setOnClickListener(v -> {
      IPositionDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.decreaseStopLoss();
      }
    });
    // The group is read from its LiveData when the box changes, so the callback comes from the
    // latest GroupModify value; a null view model or null value drops the change.
    takeProfitGroupModify.setOnCheckedChangeListener((button, checked) -> {
      IPositionDetailsViewModel vm = mViewModel;
      GroupModify group = vm == null ? null : vm.getTakeProfitGroupModify().getValue();
      if (group != null && !bindingSwitches) {
        // getCheck returns a function object that takes the new checked state as its only
        // argument.
        group.getCheck().invoke(checked);
      }
    });
    stopLossGroupModify.setOnCheckedChangeListener((button, checked) -> {
      IPositionDetailsViewModel vm = mViewModel;
      GroupModify group = vm == null ? null : vm.getStopLossGroupModify().getValue();
      if (group != null && !bindingSwitches) {
        group.getCheck().invoke(checked);
      }
    });
    trailingStopCheck.setOnCheckedChangeListener((button, checked) -> {
      IPositionDetailsViewModel vm = mViewModel;
      if (vm != null && !bindingSwitches) {
        vm.activeTrailingStop(true, checked);
      }
    });
    trailingStopValue.setOnClickListener(v -> {
      IPositionDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.showTrailingStopDialog();
      }
    });
    trailingStopPlus.setOnClickListener(v -> {
      IPositionDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.increaseTrailingStop();
      }
    });
    trailingStopMinus.setOnClickListener(v -> {
      IPositionDetailsViewModel vm = mViewModel;
      if (vm != null) {
        vm.decreaseTrailingStop();
      }
    });
    // Schedules the first binding with all bits set; until it runs, the views show the layout's
    // defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags in this class holds this lock.
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    // requestRebind schedules executeBindings rather than running it now; executePendingBindings
    // runs it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts, including the -1 left by invalidateAll.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused, so callers that set variables by id cannot attach a view
    // model; setViewModel is the only way in.
    return false;
  }

  @Override
  public void setViewModel(@Nullable IPositionDetailsViewModel viewModel) {
    // The next executeBindings fetches every LiveData from the new model, replacing the old
    // registrations.
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Marks the changed slot; returning true asks the library for a rebind. executeBindings
      // rereads every source, so which bit is set does not change what is written.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Reset before anything is read, so a change that arrives during the run marks the binding
      // dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    IPositionDetailsViewModel vm = mViewModel;
    // Each getter is called on every run. updateLiveDataRegistration keeps the observer when the
    // same LiveData comes back, replaces it when a different one does, and removes it on null.
    // Changes are observed only once the binding has a lifecycle owner.
    LiveData<TPSLSection> takeProfit = vm == null ? null : vm.getTakeProfitSection();
    updateLiveDataRegistration(FIELD_TAKE_PROFIT, takeProfit);
    LiveData<TPSLSection> stopLoss = vm == null ? null : vm.getStopLossSection();
    updateLiveDataRegistration(FIELD_STOP_LOSS, stopLoss);
    LiveData<TrailingStopSection> trailingStop = vm == null ? null : vm.getTrailingStopSection();
    updateLiveDataRegistration(FIELD_TRAILING_STOP, trailingStop);
    LiveData<GroupModify> takeProfitGroup = vm == null ? null : vm.getTakeProfitGroupModify();
    updateLiveDataRegistration(FIELD_TAKE_PROFIT_GROUP, takeProfitGroup);
    LiveData<GroupModify> stopLossGroup = vm == null ? null : vm.getStopLossGroupModify();
    updateLiveDataRegistration(FIELD_STOP_LOSS_GROUP, stopLossGroup);

    // Set before the first setChecked below and cleared after the last, so every switch update in
    // between bypasses the view model.
    bindingSwitches = true;
    // A null section hides its row and leaves the row's other views as they were last bound.
    bindSection(takeProfit == null ? null : takeProfit.getValue(), takeProfitRow, takeProfitCheck,
        takeProfitValue, takeProfitMinus, takeProfitPlus);
    bindSection(stopLoss == null ? null : stopLoss.getValue(), stopLossRow, stopLossCheck,
        stopLossValue, stopLossMinus, stopLossPlus);
    TrailingStopSection trailing = trailingStop == null ? null : trailingStop.getValue();
    // Bound here rather than through bindSection because the section type differs. Unlike
    // bindSection, this always sets the title, and the number comes from getValue.
    trailingStopRow.setVisibility(trailing != null && trailing.getVisible() ? View.VISIBLE : View.GONE);
    if (trailing != null) {
      trailingStopCheck.setText(trailing.getSectionTitle());
      trailingStopCheck.setChecked(trailing.getActive());
      trailingStopCheck.setEnabled(trailing.getEnabled());
      trailingStopValue.setText(plain(trailing.getValue()));
      // The steps follow active, not enabled: an active section whose switch is disabled still has
      // working plus and minus buttons.
      trailingStopMinus.setEnabled(trailing.getActive());
      trailingStopPlus.setEnabled(trailing.getActive());
    }
    bindGroup(takeProfitGroup == null ? null : takeProfitGroup.getValue(), takeProfitGroupModify);
    bindGroup(stopLossGroup == null ? null : stopLossGroup.getValue(), stopLossGroupModify);
    bindingSwitches = false;
  }

  /**
   * Hides the box when the group is null or not visible. Otherwise the text is the string resource
   * getDesc formatted with the instrument as its argument, and the check follows isChecked; a null
   * group keeps the previous text and state.
   */
  private static void bindGroup(@Nullable GroupModify group, CheckBox box) {
    box.setVisibility(group != null && group.getVisible() ? View.VISIBLE : View.GONE);
    if (group != null) {
      box.setText(box.getContext().getString(group.getDesc(), group.getInstrument()));
      box.setChecked(group.isChecked());
    }
  }

  /**
   * Shows the row only for a visible section. The switch shows active and enabled and the value
   * shows the price; both step buttons are enabled exactly when the section is active, so an
   * inactive section's price cannot be stepped.
   */
  private static void bindSection(@Nullable TPSLSection section, View row, CheckBox check,
      TextView value, Button minus, Button plus) {
    row.setVisibility(section != null && section.isVisible() ? View.VISIBLE : View.GONE);
    if (section == null) {
      return;
    }
    // The layout's word stays where the section's title is empty.
    if (check.getResources().getString(section.getSectionTitle()).length() > 0) check.setText(section.getSectionTitle());
    check.setChecked(section.isActive());
    check.setEnabled(section.isEnabled());
    value.setText(plain(section.getPrice()));
    minus.setEnabled(section.isActive());
    plus.setEnabled(section.isActive());
  }

  /**
   * Null shows a dash. toPlainString keeps numbers out of exponent form: a BigDecimal of 1E+3
   * prints as 1000 and 1E-7 as 0.0000001.
   */
  private static String plain(@Nullable BigDecimal value) {
    return value == null ? "-" : value.toPlainString();
  }
}
