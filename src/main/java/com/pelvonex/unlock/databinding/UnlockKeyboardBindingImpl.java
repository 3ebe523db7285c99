/*
 * Turns key clicks into calls on the keyboard view model, and turns three Boolean LiveData of that
 * view model into key visibilities. The constructor maps the fourteen binding slots and gives each
 * digit key, the backspace key and the forgot key a click listener built with a position; onClick4
 * routes by that position. Observed LiveData changes and setViewModel set dirty bits.
 * executeBindings clears them under the lock and updates only the keys those bits reach.
 */
package com.pelvonex.unlock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvonex.unlock.BR;
import com.pelvonex.unlock.R;
import com.pelvonex.unlock.generated.callback.OnClickListener;
import com.pelvonex.unlock.ui.unlock.IUnlockKeyboard;

/**
 * Digit key n sends onDigitPressed(n), backspace sends onClear and the forgot key onBackspace.
 * Backspace shows while keyboardEnabled, the fingerprint key while biometricState and the forgot
 * key while digitsVisible are true. Dirty bits: 0x1 keyboardEnabled, 0x2 biometricState, 0x4
 * digitsVisible, 0x8 view model, 0x10 everything.
 */
public class UnlockKeyboardBindingImpl extends UnlockKeyboardBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The index in this array is the digit, which also fixes the key's binding slot (digit + 1) and
   * its click position (digit).
   */
  private static final int[] DIGIT_KEY_IDS = {
      R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4,
      R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9
  };

  /** Click positions: digits 0..9, then backspace and forgot. */
  private static final int BACKSPACE = 10;

  /**
   * Click positions differ from binding slots: backspace is position 10 but slot 11, and forgot is
   * position 11 but slot 13.
   */
  private static final int FORGOT = 11;

  static {
    sViewsWithIds = new SparseIntArray();
    for (int digit = 0; digit < DIGIT_KEY_IDS.length; digit++) {
      sViewsWithIds.put(DIGIT_KEY_IDS[digit], digit + 1);
    }
    sViewsWithIds.put(R.id.backspace, 11);
    sViewsWithIds.put(R.id.fingerprintKeyboard, 12);
    sViewsWithIds.put(R.id.forgot, 13);
  }

  private long dirtyFlags = -1;

  public UnlockKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Only the first view of the array serves as the root; mapBindings gets 14 slots, which is
    // slot 0 plus 13 views with ids.
    this(bindingComponent, root[0], mapBindings(bindingComponent, root[0], 14, sIncludes, sViewsWithIds));
  }

  private UnlockKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is one observed-field slot per Boolean LiveData registered in executeBindings.
    super(bindingComponent, root, 3, digitKeys(bindings),
        (ImageView) bindings[11],
        (ImageView) bindings[12],
        (TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    for (int digit = 0; digit < digitKeys.length; digit++) {
      // The digit index is the listener's position, the value onClick4 routes on. Position 7 is
      // neither 10 nor 11, so it reaches onDigitPressed(7).
      digitKeys[digit].setOnClickListener(new OnClickListener(this, digit));
    }
    backspace.setOnClickListener(new OnClickListener(this, BACKSPACE));
    forgot.setOnClickListener(new OnClickListener(this, FORGOT));
    invalidateAll();
  }

  private static TextView[] digitKeys(Object[] bindings) {
    TextView[] keys = new TextView[DIGIT_KEY_IDS.length];
    for (int digit = 0; digit < keys.length; digit++) {
      keys[digit] = (TextView) bindings[digit + 1];
    }
    return keys;
  }

  @Override
  public void onClick4(int position, View view) {
    IUnlockKeyboard viewModel = this.viewModel;
    // Clicks before a view model is set, or after it is set to null, do nothing.
    if (viewModel == null) {
      return;
    }
    if (position == BACKSPACE) {
      viewModel.onClear();
    } else if (position == FORGOT) {
      viewModel.onBackspace();
    } else {
      viewModel.onDigitPressed(position);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This binding has no nested bindings, so only its own bits count.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((IUnlockKeyboard) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable IUnlockKeyboard viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2 become bits 0x1, 0x2 and 0x4, for keyboardEnabled, biometricState and
    // digitsVisible.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IUnlockKeyboard viewModel = this.viewModel;
    LiveData<Boolean> keyboardEnabled = viewModel == null ? null : viewModel.getKeyboardEnabled();
    LiveData<Boolean> biometricState = viewModel == null ? null : viewModel.getBiometricState();
    LiveData<Boolean> digitsVisible = viewModel == null ? null : viewModel.getDigitsVisible();
    // Re-registration happens only for a new view model or a full invalidation. A single change
    // such as biometricState (0x2) skips it and matches only 0x1a, so just the fingerprint key's
    // visibility is recomputed.
    if ((dirtyFlags & 0x18L) != 0) {
      updateLiveDataRegistration(0, keyboardEnabled);
      updateLiveDataRegistration(1, biometricState);
      updateLiveDataRegistration(2, digitsVisible);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      backspace.setVisibility(isTrue(keyboardEnabled) ? View.VISIBLE : View.INVISIBLE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      fingerprintKeyboard.setVisibility(isTrue(biometricState) ? View.VISIBLE : View.INVISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      forgot.setVisibility(isTrue(digitsVisible) ? View.VISIBLE : View.INVISIBLE);
    }
  }

  private static boolean isTrue(@Nullable LiveData<Boolean> value) {
    // A missing LiveData, a null value and false count alike, so the backspace, fingerprint and
    // forgot keys stay INVISIBLE until their LiveData holds true.
    return value != null && Boolean.TRUE.equals(value.getValue());
  }
}
