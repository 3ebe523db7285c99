/*
 * Implements the close position binding. mapBindings finds the root and four id-tagged views, the
 * constructor wires the volume chooser's five callbacks to the view model, and executeBindings
 * pushes the current VolumeState into the chooser. A new model arrives through setVm, which marks
 * everything dirty. A change in the volume LiveData arrives through onFieldChange, which sets the
 * FIELD_VOLUME_STATE bit. Both paths end in a rebind that rereads mVm and its LiveData from
 * scratch, so the dirty bits only record that a pass is pending.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.pelvonex.bigdecimal.ui.edit.BigDecimalHorizontalChooserDialog;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.closeposition.ClosePositionViewModel;
import com.pelvonex.xmobile2.ui.closeposition.VolumeState;
import kotlin.Unit;

/**
 * Maps the views of close_position_fragment by id; the volume chooser shows the view model's
 * volume state and steps the volume through it.
 */
public class ClosePositionFragmentBindingImpl extends ClosePositionFragmentBinding {
  /**
   * Local field slot 0 is the volume LiveData; the count of 1 passed to super matches this single
   * slot.
   */
  private static final int FIELD_VOLUME_STATE = 0;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 is the root, and these ids take indexes 1 to 4, which the private constructor casts
    // back to typed views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chartContainer, 1);
    sViewsWithIds.put(R.id.errorTxt, 2);
    sViewsWithIds.put(R.id.closePositionVolumeEdit, 3);
    sViewsWithIds.put(R.id.close, 4);
  }

  /**
   * Holds one bit per local field; -1L sets every bit, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public ClosePositionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ClosePositionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (FrameLayout) bindings[1], (Button) bindings[4],
        (ConstraintLayout) bindings[0], (BigDecimalHorizontalChooserDialog) bindings[3], (TextView) bindings[2]);
    // Clears the data-binding tag the layout left on the root; setRootTag then stores this binding
    // on it.
    this.closePositionLayout.setTag(null);
    setRootTag(root);
    // Each callback reads mVm when it fires, so taps before setVm, or after a null model, do
    // nothing, and a later setVm needs no rewiring. Returning Unit.INSTANCE satisfies the Kotlin
    // function type the setter takes.
    closePositionVolumeEdit.setIncrease(() -> {
      ClosePositionViewModel vm = mVm;
      if (vm != null) {
        vm.increase();
      }
      return Unit.INSTANCE;
    });
    closePositionVolumeEdit.setDecrease(() -> {
      ClosePositionViewModel vm = mVm;
      if (vm != null) {
        vm.decrease();
      }
      return Unit.INSTANCE;
    });
    closePositionVolumeEdit.setLongIncrease(() -> {
      ClosePositionViewModel vm = mVm;
      if (vm != null) {
        vm.startIncreasing();
      }
      return Unit.INSTANCE;
    });
    closePositionVolumeEdit.setLongDecrease(() -> {
      ClosePositionViewModel vm = mVm;
      if (vm != null) {
        vm.startDecreasing();
      }
      return Unit.INSTANCE;
    });
    closePositionVolumeEdit.setStopChangingValue(() -> {
      ClosePositionViewModel vm = mVm;
      if (vm != null) {
        vm.stopChangingValue();
      }
      return Unit.INSTANCE;
    });
    // Schedules the first executeBindings pass with all bits set.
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
    // Returns false for every id, so generic variable setting never reaches mVm; only setVm
    // assigns it.
    return false;
  }

  @Override
  public void setVm(@Nullable ClosePositionViewModel vm) {
    this.mVm = vm;
    // Marks all fields dirty and schedules a pass; no property-change notice is sent.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Example: a change on slot 0 ORs in 1L << 0 = 1. Returning true tells the base class to
      // request a rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared before reading, under the same lock the setters use, so a change
      // arriving during this pass sets a bit again and gets its own pass.
      mDirtyFlags = 0;
    }
    ClosePositionViewModel vm = mVm;
    LiveData<VolumeState> volumeState = vm == null ? null : vm.getVolumeStateLiveData();
    // Observes the current LiveData in slot 0 and drops whatever was observed before; with a null
    // model this only drops the old observation.
    updateLiveDataRegistration(FIELD_VOLUME_STATE, volumeState);
    VolumeState state = volumeState == null ? null : volumeState.getValue();
    // With no state yet, the chooser keeps whatever it last showed.
    if (state != null) {
      // The state's title and value as they are (the chooser's precision, unset, showed 0.10 as 0).
      closePositionVolumeEdit.setTitle(state.getTitle());
      // A scale can be negative (1E+2 has scale -2), so it is clamped to 0. A value of 0.10 has
      // scale 2 and gives precision 2.
      closePositionVolumeEdit.setPrecision(Math.max(0, state.getValue().scale()));
      closePositionVolumeEdit.setValue(state.getValue());
      closePositionVolumeEdit.setIncreaseAvailable(state.isIncreaseAvailable());
      closePositionVolumeEdit.setDecreaseAvailable(state.isDecreaseAvailable());
    }
  }
}
