/*
 * Binds a settings screen layout to an ISettingsViewModel: the view model exposes one LiveData per
 * row, and this binding copies each LiveData's current UserSettingsRow into the matching included
 * row binding, and also drives a visibility flag for labelTwo. Dirty state lives in one long,
 * mDirtyFlags: bits 0 to 34 are the local field ids that onFieldChange marks when an observed
 * LiveData or child binding reports a change, bit 35 marks a new view model and bit 36 a full
 * invalidation. executeBindings snapshots and clears those bits, re-reads only the LiveData whose
 * section is dirty, pushes the rows into the children, then runs every child's own bindings.
 * LiveData updates reach onFieldChange through the observation that setLifecycleOwner enables.
 */
package com.pelvonex.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvonex.settings.BR;
import com.pelvonex.settings.R;
import com.pelvonex.settings.ui.ISettingsViewModel;
import com.pelvonex.settings.ui.view.TwoFactorAuthenticationSettingsRow;
import com.pelvonex.settings.ui.view.UserSettingsRow;
import com.pelvonex.xui.extensions.bindings.BindingsKt;

/**
 * Concrete data binding for the settings fragment layout; the row bindings, header views and view
 * model field it fills in come from UserSettingsFragmentBinding, and this class adds the dirty-bit
 * bookkeeping and the rules for mapping view model state onto them.
 */
public class UserSettingsFragmentBindingImpl extends UserSettingsFragmentBinding {

    /**
     * Describes which layouts are included inside which parent view and which binding slot each
     * included binding occupies; filled in by the static block at the end of the class.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that mapBindings finds by id instead of by tag;
     * here slots 23 to 27 are the header icon, guideline, subtitle, title and header.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout of the inflated layout (binding slot 0); kept so its tag can be
     * cleared after mapping.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Inner ConstraintLayout at slot 1, the parent of fifteen of the included row layouts
     * according to sIncludes.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bit set of pending work: bit n for n in 0..34 is local field id n, bit 35 (34359738368) is
     * the view model, bit 36 (68719476736) is invalidateAll. Starts with every bit set, but the
     * constructor's invalidateAll call replaces it with bit 36 alone before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: inflation code hands in the root view, and the 28-slot array from
     * mapBindings is passed on to the private constructor.
     */
    public UserSettingsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the number of binding slots (0 to 27); sIncludes and sViewsWithIds tell
        // mapBindings which included layout or id-bearing view belongs in each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the mapped slots, hands them to the generated base class, then wires each included
     * row binding as a child of this one.
     */
    private UserSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 35 is the count of local field ids that can be observed, matching cases 0 to 34 in
        // onFieldChange; the casts assume each slot holds the type sIncludes and sViewsWithIds
        // assigned to it, so a layout change that moves a view must move the slot index here too.
        super(bindingComponent, root, 35, (AppCompatTextView) bindings[27], (UserSettingsApplicationVersionBinding) bindings[22], (AppCompatImageView) bindings[23], (UserSettingsItemSwitchBinding) bindings[14], (AppCompatTextView) bindings[3], (UserSettingsItemOneLineArrowBinding) bindings[20], (AppCompatTextView) bindings[26], (Guideline) bindings[24], (UserSettingsItemOneLineArrowBinding) bindings[21], (UserSettingsItemSwitchBinding) bindings[16], (UserSettingsItemErrorBinding) bindings[19], (FrameLayout) bindings[2], (UserSettingsItemOneLineArrowBinding) bindings[18], (UserSettingsItemBinding) bindings[17], (UserSettingsItemOneLineArrowBinding) bindings[15], (UserSettingsItemArrowBinding) bindings[10], (UserSettingsItemArrowBinding) bindings[12], (UserSettingsItemArrowBinding) bindings[11], (UserSettingsItemSwitchBinding) bindings[8], (UserSettingsItemSwitchBinding) bindings[7], (UserSettingsItemArrowBinding) bindings[5], (UserSettingsItemSwitchBinding) bindings[9], (AppCompatTextView) bindings[25], (UserSettingsItemSwitchBinding) bindings[13], (UserSettingsItemSwitchBinding) bindings[6], (UserSettingsSpinnerItemBinding) bindings[4]);
        // Registering each included binding as contained ties it to this parent so its pending
        // bindings are tracked along with this one's; every child later driven through setRow is
        // registered in this run of calls.
        setContainedBinding(this.applicationVersionBinding);
        setContainedBinding(this.switchItemOne);
        // mapBindings locates tag-bound views by their tags; clearing them afterwards leaves the
        // views untagged, as done for labelTwo, both ConstraintLayouts and contentContainer.
        this.labelTwo.setTag(null);
        setContainedBinding(this.arrowItemOne);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.arrowItemTwo);
        setContainedBinding(this.switchItemTwo);
        setContainedBinding(this.errorItem);
        // contentContainer is the FrameLayout at slot 2 that sIncludes lists as the parent of the
        // four two-factor rows (slots 16 to 19).
        this.contentContainer.setTag(null);
        setContainedBinding(this.arrowItemThree);
        setContainedBinding(this.plainItem);
        setContainedBinding(this.arrowItemFour);
        setContainedBinding(this.arrowItemFive);
        setContainedBinding(this.arrowItemSix);
        setContainedBinding(this.arrowItemSeven);
        setContainedBinding(this.switchItemThree);
        setContainedBinding(this.switchItemFour);
        setContainedBinding(this.arrowItemEight);
        setContainedBinding(this.switchItemFive);
        setContainedBinding(this.switchItemSix);
        setContainedBinding(this.switchItemSeven);
        setContainedBinding(this.spinnerItem);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last so every child field above is assigned before invalidateAll touches them; it
        // marks bit 36 and schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of all nineteen child bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any earlier bits are dropped, which is harmless because bit
            // 36 is part of every mask in executeBindings, so every section runs on the next pass.
            this.mDirtyFlags = 68719476736L;
        }
        // Children are invalidated before requestRebind so their own flags are already set when
        // executeBindings later calls executeBindingsOn on each of them.
        this.spinnerItem.invalidateAll();
        this.arrowItemEight.invalidateAll();
        this.switchItemSeven.invalidateAll();
        this.switchItemFour.invalidateAll();
        this.switchItemThree.invalidateAll();
        this.switchItemFive.invalidateAll();
        this.arrowItemFive.invalidateAll();
        this.arrowItemSeven.invalidateAll();
        this.arrowItemSix.invalidateAll();
        this.switchItemSix.invalidateAll();
        this.switchItemOne.invalidateAll();
        this.arrowItemFour.invalidateAll();
        this.switchItemTwo.invalidateAll();
        this.plainItem.invalidateAll();
        this.arrowItemThree.invalidateAll();
        this.errorItem.invalidateAll();
        this.arrowItemOne.invalidateAll();
        this.arrowItemTwo.invalidateAll();
        this.applicationVersionBinding.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports true if this binding or any child still has unapplied changes; it reads the flags
     * without clearing them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the child-binding bits (0, 1, 3, 5 and so on) that no
            // mask in executeBindings reads; those bits are simply cleared by the next
            // executeBindings.
            if (this.mDirtyFlags != 0L) return true;
        }
        // Reached only when this binding's own flags are zero; the first child with pending work
        // ends the scan.
        if (this.spinnerItem.hasPendingBindings()) return true;
        if (this.arrowItemEight.hasPendingBindings()) return true;
        if (this.switchItemSeven.hasPendingBindings()) return true;
        if (this.switchItemFour.hasPendingBindings()) return true;
        if (this.switchItemThree.hasPendingBindings()) return true;
        if (this.switchItemFive.hasPendingBindings()) return true;
        if (this.arrowItemFive.hasPendingBindings()) return true;
        if (this.arrowItemSeven.hasPendingBindings()) return true;
        if (this.arrowItemSix.hasPendingBindings()) return true;
        if (this.switchItemSix.hasPendingBindings()) return true;
        if (this.switchItemOne.hasPendingBindings()) return true;
        if (this.arrowItemFour.hasPendingBindings()) return true;
        if (this.switchItemTwo.hasPendingBindings()) return true;
        if (this.plainItem.hasPendingBindings()) return true;
        if (this.arrowItemThree.hasPendingBindings()) return true;
        if (this.errorItem.hasPendingBindings()) return true;
        if (this.arrowItemOne.hasPendingBindings()) return true;
        if (this.arrowItemTwo.hasPendingBindings()) return true;
        if (this.applicationVersionBinding.hasPendingBindings()) return true;

        return false;
    }

    /**
     * Called by the base class when an observed object registered under localFieldId reports a
     * change; returning true asks for a rebind, false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that was registered under that id: LiveData ids come from
        // updateLiveDataRegistration in executeBindings (2, 4, 6, 7, 8, 10, 16, 20 to 23, 25, 28,
        // 29, 33, 34), the rest are child row bindings.
        switch (localFieldId) {
            case 0:
                return onChangeOneLineArrowBinding0((UserSettingsItemOneLineArrowBinding) object, fieldId);
            case 1:
                return onChangeSwitchBinding1((UserSettingsItemSwitchBinding) object, fieldId);
            case 2:
                return onChangeLiveData2((LiveData<UserSettingsRow>) object, fieldId);
            case 3:
                return onChangeSwitchBinding3((UserSettingsItemSwitchBinding) object, fieldId);
            case 4:
                return onChangeLiveData4((LiveData<UserSettingsRow>) object, fieldId);
            case 5:
                return onChangeSwitchBinding5((UserSettingsItemSwitchBinding) object, fieldId);
            case 6:
                return onChangeLiveData6((LiveData<UserSettingsRow>) object, fieldId);
            case 7:
                // Id 7 is the only LiveData typed as TwoFactorAuthenticationSettingsRow; one
                // change to it later updates four child rows at once.
                return onChangeLiveData7((LiveData<TwoFactorAuthenticationSettingsRow>) object, fieldId);
            case 8:
                return onChangeLiveData8((LiveData<UserSettingsRow>) object, fieldId);
            case 9:
                return onChangeSpinnerItemBinding((UserSettingsSpinnerItemBinding) object, fieldId);
            case 10:
                return onChangeLiveData10((LiveData<UserSettingsRow>) object, fieldId);
            case 11:
                return onChangeSwitchBinding11((UserSettingsItemSwitchBinding) object, fieldId);
            case 12:
                return onChangeArrowBinding12((UserSettingsItemArrowBinding) object, fieldId);
            case 13:
                return onChangeSwitchBinding13((UserSettingsItemSwitchBinding) object, fieldId);
            case 14:
                return onChangeOneLineArrowBinding14((UserSettingsItemOneLineArrowBinding) object, fieldId);
            case 15:
                return onChangeArrowBinding15((UserSettingsItemArrowBinding) object, fieldId);
            case 16:
                return onChangeLiveData16((LiveData<UserSettingsRow>) object, fieldId);
            case 17:
                return onChangeSwitchBinding17((UserSettingsItemSwitchBinding) object, fieldId);
            case 18:
                return onChangeApplicationVersionBinding((UserSettingsApplicationVersionBinding) object, fieldId);
            case 19:
                return onChangeSwitchBinding19((UserSettingsItemSwitchBinding) object, fieldId);
            case 20:
                return onChangeLiveData20((LiveData<UserSettingsRow>) object, fieldId);
            case 21:
                return onChangeLiveData21((LiveData<UserSettingsRow>) object, fieldId);
            case 22:
                return onChangeLiveData22((LiveData<UserSettingsRow>) object, fieldId);
            case 23:
                return onChangeLiveData23((LiveData<UserSettingsRow>) object, fieldId);
            case 24:
                return onChangeArrowBinding24((UserSettingsItemArrowBinding) object, fieldId);
            case 25:
                return onChangeLiveData25((LiveData<UserSettingsRow>) object, fieldId);
            case 26:
                return onChangeItemBinding((UserSettingsItemBinding) object, fieldId);
            case 27:
                return onChangeOneLineArrowBinding27((UserSettingsItemOneLineArrowBinding) object, fieldId);
            case 28:
                return onChangeLiveData28((LiveData<UserSettingsRow>) object, fieldId);
            case 29:
                return onChangeLiveData29((LiveData<UserSettingsRow>) object, fieldId);
            case 30:
                return onChangeOneLineArrowBinding30((UserSettingsItemOneLineArrowBinding) object, fieldId);
            case 31:
                return onChangeArrowBinding31((UserSettingsItemArrowBinding) object, fieldId);
            case 32:
                return onChangeItemErrorBinding((UserSettingsItemErrorBinding) object, fieldId);
            case 33:
                return onChangeLiveData33((LiveData<UserSettingsRow>) object, fieldId);
            case 34:
                return onChangeLiveData34((LiveData<UserSettingsRow>) object, fieldId);
        }
        // An id outside 0 to 34 never maps to a dirty bit, so such a change requests no rebind.
        return false;
    }

    /**
     * Every handler below follows this pattern: on a whole-object change it sets bit 1L <<
     * localFieldId, here bit 0 for id 0, and returns true.
     */
    private boolean onChangeOneLineArrowBinding0(UserSettingsItemOneLineArrowBinding binding, int fieldId) {
        // Only BR._all is treated as a change; a notification for a single property of the
        // observed object returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchBinding1(UserSettingsItemSwitchBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when the privacy policy LiveData emits, onFieldChange(2, data, BR._all) lands here
     * and sets 4 (bit 2); the next executeBindings then re-reads only that LiveData and calls
     * setRow on arrowItemTwo alone.
     */
    private boolean onChangeLiveData2(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchBinding3(UserSettingsItemSwitchBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData4(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchBinding5(UserSettingsItemSwitchBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData6(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 gates the section that splits one TwoFactorAuthenticationSettingsRow into rows for
     * arrowItemThree, plainItem, errorItem and switchItemTwo.
     */
    private boolean onChangeLiveData7(LiveData<TwoFactorAuthenticationSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData8(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 belongs to the spinner row child binding, not to the dark theme LiveData, which uses
     * bit 34.
     */
    private boolean onChangeSpinnerItemBinding(UserSettingsSpinnerItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData10(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchBinding11(UserSettingsItemSwitchBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArrowBinding12(UserSettingsItemArrowBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchBinding13(UserSettingsItemSwitchBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOneLineArrowBinding14(UserSettingsItemOneLineArrowBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArrowBinding15(UserSettingsItemArrowBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData16(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchBinding17(UserSettingsItemSwitchBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 262144 (bit 18) is the application version child binding; the app version LiveData is
     * tracked separately under bit 23.
     */
    private boolean onChangeApplicationVersionBinding(UserSettingsApplicationVersionBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchBinding19(UserSettingsItemSwitchBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData20(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData21(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData22(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData23(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArrowBinding24(UserSettingsItemArrowBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData25(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBinding(UserSettingsItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 67108864L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOneLineArrowBinding27(UserSettingsItemOneLineArrowBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 134217728L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData28(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 268435456L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData29(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 536870912L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOneLineArrowBinding30(UserSettingsItemOneLineArrowBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1073741824L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArrowBinding31(UserSettingsItemArrowBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2147483648L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 is 4294967296, the first value beyond int range, which is why every flag constant in
     * this class is a long literal.
     */
    private boolean onChangeItemErrorBinding(UserSettingsItemErrorBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4294967296L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData33(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8589934592L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 34 is the highest field bit; bits 35 and 36 are kept for setViewModel and invalidateAll,
     * so a new observed field would need a new bit above 36 and new masks in executeBindings.
     */
    private boolean onChangeLiveData34(LiveData<UserSettingsRow> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 17179869184L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the base class, which uses it for the LiveData registered by this
     * binding, and to every child so their own observations use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Must run before the children are updated so this binding's LiveData observers are
        // attached to the new owner; with a null owner LiveData changes are not delivered to
        // onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        // The child list matches the one in invalidateAll and hasPendingBindings; a child left out
        // here would not observe its LiveData with this owner.
        this.spinnerItem.setLifecycleOwner(lifecycleOwner);
        this.arrowItemEight.setLifecycleOwner(lifecycleOwner);
        this.switchItemSeven.setLifecycleOwner(lifecycleOwner);
        this.switchItemFour.setLifecycleOwner(lifecycleOwner);
        this.switchItemThree.setLifecycleOwner(lifecycleOwner);
        this.switchItemFive.setLifecycleOwner(lifecycleOwner);
        this.arrowItemFive.setLifecycleOwner(lifecycleOwner);
        this.arrowItemSeven.setLifecycleOwner(lifecycleOwner);
        this.arrowItemSix.setLifecycleOwner(lifecycleOwner);
        this.switchItemSix.setLifecycleOwner(lifecycleOwner);
        this.switchItemOne.setLifecycleOwner(lifecycleOwner);
        this.arrowItemFour.setLifecycleOwner(lifecycleOwner);
        this.switchItemTwo.setLifecycleOwner(lifecycleOwner);
        this.plainItem.setLifecycleOwner(lifecycleOwner);
        this.arrowItemThree.setLifecycleOwner(lifecycleOwner);
        this.errorItem.setLifecycleOwner(lifecycleOwner);
        this.arrowItemOne.setLifecycleOwner(lifecycleOwner);
        this.arrowItemTwo.setLifecycleOwner(lifecycleOwner);
        this.applicationVersionBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Generic setter used by code that sets variables by BR id; only BR.viewModel is recognised.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ISettingsViewModel) variable);
        } else {
            // Any other id leaves the binding unchanged and returns false so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and schedules a rebind; the LiveData of the
     * previous model stay registered until executeBindings replaces them.
     */
    @Override
    public void setViewModel(@Nullable ISettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 35 is part of every mask in executeBindings, so the next pass re-reads and
            // re-registers every LiveData from the new model and pushes every row.
            this.mDirtyFlags |= 34359738368L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Rebinding is deferred; setting the view model twice before the next frame results in one
        // pass using the latest value.
        super.requestRebind();
    }

    /**
     * Two phases keyed by the same masks: first read the dirty LiveData from the view model into
     * local rows, then push those rows into the children whose mask is dirty, and finally run each
     * child's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so a change that arrives while this method runs sets fresh
        // bits and triggers another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so every section in this pass uses the same view model even if setViewModel
        // runs concurrently.
        ISettingsViewModel viewModel = this.mViewModel;
        // Defaults used when the view model, its LiveData or the LiveData value is null: rows stay
        // null and labelTwo's flag stays false.
        boolean labelTwoVisible = false;
        UserSettingsRow arrowItemTwoRow = null;
        UserSettingsRow arrowItemFourRow = null;
        UserSettingsRow switchItemFourRow = null;
        UserSettingsRow arrowItemThreeRow = null;
        UserSettingsRow plainItemRow = null;
        UserSettingsRow errorItemRow = null;
        UserSettingsRow switchItemTwoRow = null;
        UserSettingsRow arrowItemOneRow = null;
        UserSettingsRow switchItemOneRow = null;
        UserSettingsRow switchItemSixRow = null;
        UserSettingsRow arrowItemFiveRow = null;
        UserSettingsRow arrowItemEightRow = null;
        UserSettingsRow switchItemFiveRow = null;
        UserSettingsRow applicationVersionRow = null;
        UserSettingsRow arrowItemSevenRow = null;
        UserSettingsRow switchItemThreeRow = null;
        UserSettingsRow switchItemSevenRow = null;
        UserSettingsRow arrowItemSixRow = null;
        UserSettingsRow spinnerItemRow = null;

        // The outer mask is the union of every LiveData bit plus bits 35 and 36; when only
        // child-binding bits are set the read phase is skipped entirely.
        if ((dirtyFlags & 0x1e32f105d4L) != 0) {
            // Each section mask is bits 35 and 36 (0x1800000000) plus that LiveData's own bit,
            // here 0x4; so a section runs on a new view model, on invalidateAll, or when its own
            // LiveData changes.
            if ((dirtyFlags & 0x1800000004L) != 0) {
                // With no view model the LiveData is null; registering null under id 2 drops any
                // earlier observation on that id.
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getPrivacyPolicyState() : null;
                // Registers the LiveData under local field id 2 so its emissions come back through
                // onFieldChange as case 2; registering again replaces whatever was observed under
                // that id before.
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    // Only the current value is read; a LiveData that has not emitted yet yields
                    // null and the child receives a null row.
                    arrowItemTwoRow = (UserSettingsRow) data.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000010L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getUnlockingMethodState() : null;
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    arrowItemFourRow = (UserSettingsRow) data.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000040L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getDrawingsOnSmallChartState() : null;
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    switchItemFourRow = (UserSettingsRow) data.getValue();
                }
            }
            // Bit 7 covers one LiveData whose value carries four rows; when it is dirty all four
            // are refreshed together.
            if ((dirtyFlags & 0x1800000080L) != 0) {
                LiveData<TwoFactorAuthenticationSettingsRow> data = viewModel != null ? viewModel.getTwoFactorAuthenticationState() : null;
                updateLiveDataRegistration(7, data);
                TwoFactorAuthenticationSettingsRow twoFactorRow = null;
                if (data != null) {
                    twoFactorRow = (TwoFactorAuthenticationSettingsRow) data.getValue();
                }
                // A null two-factor value leaves all four rows null, and all four children receive
                // null below.
                if (twoFactorRow != null) {
                    arrowItemThreeRow = twoFactorRow.getTwoFactorLead();
                    plainItemRow = twoFactorRow.getTwoFactorAvailable();
                    errorItemRow = twoFactorRow.getTwoFactorNotAvailable();
                    switchItemTwoRow = twoFactorRow.getError();
                }
            }
            if ((dirtyFlags & 0x1800000100L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getLeaveState() : null;
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    arrowItemOneRow = (UserSettingsRow) data.getValue();
                }
                // labelTwo's flag comes from the visible field of the same row that feeds
                // arrowItemOne, so both are refreshed under the same mask.
                if (arrowItemOneRow != null) {
                    labelTwoVisible = arrowItemOneRow.getVisible();
                }
            }
            if ((dirtyFlags & 0x1800000400L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getConfirmTransactionsState() : null;
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    switchItemOneRow = (UserSettingsRow) data.getValue();
                }
            }
            if ((dirtyFlags & 0x1800010000L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getKeepScreenOnState() : null;
                updateLiveDataRegistration(16, data);
                if (data != null) {
                    switchItemSixRow = (UserSettingsRow) data.getValue();
                }
            }
            if ((dirtyFlags & 0x1800100000L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getCashStocksSummaryState() : null;
                updateLiveDataRegistration(20, data);
                if (data != null) {
                    arrowItemFiveRow = (UserSettingsRow) data.getValue();
                }
            }
            if ((dirtyFlags & 0x1800200000L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getNotificationsState() : null;
                updateLiveDataRegistration(21, data);
                if (data != null) {
                    arrowItemEightRow = (UserSettingsRow) data.getValue();
                }
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getMarketDepthState() : null;
                updateLiveDataRegistration(22, data);
                if (data != null) {
                    switchItemFiveRow = (UserSettingsRow) data.getValue();
                }
            }
            if ((dirtyFlags & 0x1800800000L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getAppVersionState() : null;
                updateLiveDataRegistration(23, data);
                if (data != null) {
                    applicationVersionRow = (UserSettingsRow) data.getValue();
                }
            }
            if ((dirtyFlags & 0x1802000000L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getLanguageState() : null;
                updateLiveDataRegistration(25, data);
                if (data != null) {
                    arrowItemSevenRow = (UserSettingsRow) data.getValue();
                }
            }
            if ((dirtyFlags & 0x1810000000L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getRolloversOnChartState() : null;
                updateLiveDataRegistration(28, data);
                if (data != null) {
                    switchItemThreeRow = (UserSettingsRow) data.getValue();
                }
            }
            if ((dirtyFlags & 0x1820000000L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getPositionsAndOrdersState() : null;
                updateLiveDataRegistration(29, data);
                if (data != null) {
                    switchItemSevenRow = (UserSettingsRow) data.getValue();
                }
            }
            // Mask 0x1a00000000 is bits 35 and 36 plus bit 33 (0x200000000).
            if ((dirtyFlags & 0x1a00000000L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getSendLogsState() : null;
                updateLiveDataRegistration(33, data);
                if (data != null) {
                    arrowItemSixRow = (UserSettingsRow) data.getValue();
                }
            }
            // Mask 0x1c00000000 is bits 35 and 36 plus bit 34 (0x400000000), the dark theme
            // LiveData.
            if ((dirtyFlags & 0x1c00000000L) != 0) {
                LiveData<UserSettingsRow> data = viewModel != null ? viewModel.getDarkThemeState() : null;
                updateLiveDataRegistration(34, data);
                if (data != null) {
                    spinnerItemRow = (UserSettingsRow) data.getValue();
                }
            }
        }

        // The apply phase repeats the read-phase masks exactly; a row local that was not read in
        // this pass is null, so a mask changed in one phase but not the other would push null into
        // a child.
        if ((dirtyFlags & 0x1800800000L) != 0) {
            this.applicationVersionBinding.setRow(applicationVersionRow);
        }
        if ((dirtyFlags & 0x1800000400L) != 0) {
            this.switchItemOne.setRow(switchItemOneRow);
        }
        if ((dirtyFlags & 0x1800000100L) != 0) {
            // Same gate as arrowItemOne because both values come from the leave-state row; the
            // flag is false when that row or its LiveData is null.
            BindingsKt.setVisible(this.labelTwo, labelTwoVisible);
            this.arrowItemOne.setRow(arrowItemOneRow);
        }
        if ((dirtyFlags & 0x1800000004L) != 0) {
            this.arrowItemTwo.setRow(arrowItemTwoRow);
        }
        // The four two-factor children are updated together because they share bit 7.
        if ((dirtyFlags & 0x1800000080L) != 0) {
            this.switchItemTwo.setRow(switchItemTwoRow);
            this.errorItem.setRow(errorItemRow);
            this.arrowItemThree.setRow(arrowItemThreeRow);
            this.plainItem.setRow(plainItemRow);
        }
        if ((dirtyFlags & 0x1800000010L) != 0) {
            this.arrowItemFour.setRow(arrowItemFourRow);
        }
        if ((dirtyFlags & 0x1800100000L) != 0) {
            this.arrowItemFive.setRow(arrowItemFiveRow);
        }
        if ((dirtyFlags & 0x1a00000000L) != 0) {
            this.arrowItemSix.setRow(arrowItemSixRow);
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {
            this.arrowItemSeven.setRow(arrowItemSevenRow);
        }
        if ((dirtyFlags & 0x1810000000L) != 0) {
            this.switchItemThree.setRow(switchItemThreeRow);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {
            this.switchItemFour.setRow(switchItemFourRow);
        }
        if ((dirtyFlags & 0x1800200000L) != 0) {
            this.arrowItemEight.setRow(arrowItemEightRow);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            this.switchItemFive.setRow(switchItemFiveRow);
        }
        if ((dirtyFlags & 0x1800010000L) != 0) {
            this.switchItemSix.setRow(switchItemSixRow);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {
            this.switchItemSeven.setRow(switchItemSevenRow);
        }
        if ((dirtyFlags & 0x1c00000000L) != 0) {
            this.spinnerItem.setRow(spinnerItemRow);
        }
        // Runs each child's pending bindings now, in the same frame as this binding, so rows set
        // above are applied immediately; each child decides from its own flags whether it has
        // work.
        executeBindingsOn(this.spinnerItem);
        executeBindingsOn(this.arrowItemEight);
        executeBindingsOn(this.switchItemSeven);
        executeBindingsOn(this.switchItemFour);
        executeBindingsOn(this.switchItemThree);
        executeBindingsOn(this.switchItemFive);
        executeBindingsOn(this.arrowItemFive);
        executeBindingsOn(this.arrowItemSeven);
        executeBindingsOn(this.arrowItemSix);
        executeBindingsOn(this.switchItemSix);
        executeBindingsOn(this.switchItemOne);
        executeBindingsOn(this.arrowItemFour);
        executeBindingsOn(this.switchItemTwo);
        executeBindingsOn(this.plainItem);
        executeBindingsOn(this.arrowItemThree);
        executeBindingsOn(this.errorItem);
        executeBindingsOn(this.arrowItemOne);
        executeBindingsOn(this.arrowItemTwo);
        executeBindingsOn(this.applicationVersionBinding);
    }

    static {
        // Fifteen included layouts placed inside slot 1, given by layout name and resource id at
        // matching positions in these two parallel arrays.
        String[] includes = new String[15];
        int[] iArr = new int[15];
        includes[0] = "user_settings_spinner_item";
        iArr[0] = R.layout.userSettingsSpinnerItemLayout;
        includes[1] = "user_settings_item_arrow";
        iArr[1] = R.layout.userSettingsItemArrowLayout;
        includes[2] = "user_settings_item_switch";
        iArr[2] = R.layout.userSettingsItemSwitchLayout;
        includes[3] = "user_settings_item_switch";
        iArr[3] = R.layout.userSettingsItemSwitchLayout;
        includes[4] = "user_settings_item_switch";
        iArr[4] = R.layout.userSettingsItemSwitchLayout;
        includes[5] = "user_settings_item_switch";
        iArr[5] = R.layout.userSettingsItemSwitchLayout;
        includes[6] = "user_settings_item_arrow";
        iArr[6] = R.layout.userSettingsItemArrowLayout;
        includes[7] = "user_settings_item_arrow";
        iArr[7] = R.layout.userSettingsItemArrowLayout;
        includes[8] = "user_settings_item_arrow";
        iArr[8] = R.layout.userSettingsItemArrowLayout;
        includes[9] = "user_settings_item_switch";
        iArr[9] = R.layout.userSettingsItemSwitchLayout;
        includes[10] = "user_settings_item_switch";
        iArr[10] = R.layout.userSettingsItemSwitchLayout;
        includes[11] = "user_settings_item_one_line_arrow";
        iArr[11] = R.layout.userSettingsItemOneLineArrowLayout;
        includes[12] = "user_settings_item_one_line_arrow";
        iArr[12] = R.layout.userSettingsItemOneLineArrowLayout;
        includes[13] = "user_settings_item_one_line_arrow";
        iArr[13] = R.layout.userSettingsItemOneLineArrowLayout;
        includes[14] = "user_settings_application_version";
        iArr[14] = R.layout.userSettingsApplicationVersionLayout;
        // Sized for the same 28 slots that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Includes inside the view at slot 1 land in slots 4 to 15 and 20 to 22, in the order of
        // the arrays above; for example the first entry, the spinner item, goes to slot 4.
        sIncludes.setIncludes(1, includes, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 20, 21, 22}, iArr);
        // The four two-factor rows are included inside slot 2 (contentContainer): switch at 16,
        // plain item at 17, one-line arrow at 18 and error at 19.
        sIncludes.setIncludes(2, new String[]{"user_settings_item_switch", "user_settings_item", "user_settings_item_one_line_arrow", "user_settings_item_error"}, new int[]{16, 17, 18, 19}, new int[]{R.layout.userSettingsItemSwitchLayout, R.layout.userSettingsItemLayout, R.layout.userSettingsItemOneLineArrowLayout, R.layout.userSettingsItemErrorLayout});

        // These five header views are matched by id rather than by tag and take slots 23 to 27,
        // after all the included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingsIcon, 23);
        sViewsWithIds.put(R.id.settingsGuideline, 24);
        sViewsWithIds.put(R.id.settingsSubtitle, 25);
        sViewsWithIds.put(R.id.settingsTitle, 26);
        sViewsWithIds.put(R.id.settingsHeader, 27);
    }
}
