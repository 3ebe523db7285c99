/*
 * Binds a demo registration form to an IDemoRegistrationViewModel through Android data binding.
 * The public constructor maps the inflated views once into an array, which the private constructor
 * hands to the superclass. After that, pending work is tracked as bits in dirtyFlags: 0x1, 0x2 and
 * 0x4 for the three observed LiveData slots, 0x8 for a new view model and 0x10 for a full refresh.
 * executeBindings consumes those bits and re-reads only the affected LiveData values, pushing them
 * into tick, dot, colour and visibility setters. Text watchers and click listeners carry user
 * input back to the view model.
 */
package com.pelvonex.onboarding.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvonex.onboarding.BR;
import com.pelvonex.onboarding.R;
import com.pelvonex.onboarding.generated.callback.OnClickListener;
import com.pelvonex.onboarding.legacy.registration.ui.demo.IDemoRegistrationViewModel;
import com.pelvonex.onboarding.legacy.registration.ui.demo.PasswordValid;
import com.pelvonex.xui.extensions.bindings.BindingsKt;

/**
 * Implements OnClickListener.Listener so the two click listeners built in the private constructor
 * call back into onViewClick with their source id.
 */
@SuppressWarnings("unchecked")
public class DemoRegistrationContentBindingImpl extends DemoRegistrationContentBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids that have no binding expressions to their slot in the mapped view array, for
     * example R.id.scrollView to index 20, which the private constructor passes on as the
     * ScrollView argument.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 20);
        viewsWithIds.put(R.id.formContainer, 21);
        viewsWithIds.put(R.id.emailInputLayout, 22);
        viewsWithIds.put(R.id.passwordInputLayout, 23);
        viewsWithIds.put(R.id.passwordHint, 24);
        viewsWithIds.put(R.id.contentContainer, 25);
        viewsWithIds.put(R.id.branchesLayout, 27);
        viewsWithIds.put(R.id.agreementsContainer, 28);
        viewsWithIds.put(R.id.progressView, 29);
    }

    /**
     * Created lazily in executeBindings and reused on every later rebind; only the view model they
     * forward to is swapped.
     */
    private AfterTextChangedImpl firstTextWatcher;
    private AfterTextChangedImpl1 secondTextWatcher;
    private AfterTextChangedImpl2 thirdTextWatcher;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * firstClickListener carries source id 2 and secondClickListener carries id 1; onViewClick
     * uses that id to pick the view model action.
     */
    private final android.view.View.OnClickListener secondClickListener;
    // runtime
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the tree under view and places the bound views and the ids listed in
     * viewsWithIds into the array that the private constructor unpacks by index.
     */
    public DemoRegistrationContentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 30 is the size of the mapped view array, which covers indices 0 to 29 used by the
        // private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 30, includedLayouts, viewsWithIds));
    }

    /**
     * Handles slot 0, the LiveData from getCountry. Only a BR.all notification marks it dirty, by
     * setting bit 0x1, which the 0x19 mask in executeBindings picks up. Any other field id returns
     * false and leaves the flags unchanged.
     */
    private boolean onLiveDataChanged0(LiveData liveData, int fieldId) {
        if (fieldId == BR.all) {
            Object obj = this;
            synchronized (obj) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (getCountries): BR.all sets bit 0x4, which the 0x1C mask catches, so only emailError
     * visibility is recomputed.
     */
    private boolean onLiveDataChanged2(LiveData liveData, int fieldId) {
        if (fieldId == BR.all) {
            Object obj = this;
            synchronized (obj) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (getBranches): BR.all sets bit 0x2, which the 0x1A mask catches, so only
     * confirmInputLayout visibility is recomputed.
     */
    private boolean onLiveDataChanged1(LiveData liveData, int fieldId) {
        if (fieldId == BR.all) {
            Object obj = this;
            synchronized (obj) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * dirtyFlags starts at -1 (all bits set), and the constructor's invalidateAll sets it to 0x10,
     * so this stays true until the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        Object obj = this;
        synchronized (obj) {
            if (this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        Object obj = this;
        synchronized (obj) {
            // Assigns instead of ORing. 0x10 alone is part of every mask in executeBindings (0x1F,
            // 0x19, 0x18, 0x1A, 0x1C), so it runs every block, including the click listener block
            // that only 0x10 reaches.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0 for
     * getCountry, 1 for getBranches and 2 for getCountries. A true result reports that the binding
     * became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onLiveDataChanged0((LiveData) obj, fieldId);
            }
            case 1: {
                return this.onLiveDataChanged1((LiveData) obj, fieldId);
            }
            case 2: {
                return this.onLiveDataChanged2((LiveData) obj, fieldId);
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. An object that is not an
     * IDemoRegistrationViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        if (BR.viewModel == variableId) {
            this.setViewModel((IDemoRegistrationViewModel) object);
            return true;
        }
        return false;
    }

    /**
     * Id 2 (subtitleText) calls onBackClicked and id 1 (closeButton) calls onRegisterClicked. Any
     * other id returns at once, and a click while the view model is null does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        IDemoRegistrationViewModel currentViewModel;
        switch (sourceId) {
            default: {
                return;
            }
            case 2: {
                currentViewModel = this.mViewModel;
                if (currentViewModel != null) {
                    currentViewModel.onBackClicked();
                }
                break;
            }
            case 1: {
                currentViewModel = this.mViewModel;
                if (currentViewModel != null) {
                    currentViewModel.onRegisterClicked();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x8 makes the next pass re-read all three LiveData sources and rebuild the watchers. It
     * leaves the click listeners alone, because those depend only on 0x10.
     */
    @Override
    public void setViewModel(IDemoRegistrationViewModel viewModel) {
        this.mViewModel = viewModel;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        Object object = this;
        // Flags are copied and cleared under the lock before any work, so a change that arrives
        // while bindings run sets fresh bits for the next pass.
        synchronized (object) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IDemoRegistrationViewModel currentViewModel = this.mViewModel;
        // These defaults apply when the view model or a LiveData value is null: every tick and dot
        // is hidden and every colour is 0.
        int firstCheckTextColor = 0;
        int fourthCheckTextColor = 0;
        boolean firstCheckPrimaryVisible = false;
        boolean thirdCheckPrimaryVisible = false;
        int thirdCheckTextColor = 0;
        boolean thirdCheckSecondaryVisible = false;
        boolean fourthCheckSecondaryVisible = false;
        boolean secondCheckSecondaryVisible = false;
        boolean fourthCheckPrimaryVisible = false;
        boolean confirmInputLayoutVisible = false;
        boolean emailErrorVisible = false;
        boolean secondCheckPrimaryVisible = false;
        Boolean countriesValue = null;
        boolean firstCheckSecondaryVisible = false;
        int secondCheckTextColor = 0;
        Boolean branchesValue = null;
        AfterTextChangedImpl afterTextChangedImpl = null;
        AfterTextChangedImpl1 afterTextChangedImpl1 = null;
        PasswordValid passwordValid = null;
        AfterTextChangedImpl2 afterTextChangedImpl2 = null;
        LiveData countriesData = null;
        LiveData passwordValidData = null;
        LiveData branchesData = null;
        // Example: a new view model alone gives flags 0x8, which matches 0x19, 0x18, 0x1A and
        // 0x1C, so all four reads below run. A getBranches change alone gives 0x2, and only the
        // 0x1A read runs.
        if ((flags & 0x1FL) != 0L) {
            if ((flags & 0x19L) != 0L) {
                if (currentViewModel != null) {
                    passwordValidData = currentViewModel.getCountry();
                }
                // Points observer slot 0 at the current LiveData so that its later changes reach
                // onFieldChange case 0. This runs even when the view model is absent and
                // passwordValidData is null.
                this.updateLiveDataRegistration(0, passwordValidData);
                if (passwordValidData != null) {
                    passwordValid = (PasswordValid) passwordValidData.getValue();
                }
                // Each of the four password rules (capital letter, digit, minimum and maximum
                // characters) supplies a tick visibility, a dot visibility and a text colour,
                // which the 0x19 block below applies.
                if (passwordValid != null) {
                    firstCheckTextColor = passwordValid.getCapitalLetterTextColor();
                    thirdCheckTextColor = passwordValid.getMinimumCharactersTextColor();
                    firstCheckPrimaryVisible = passwordValid.getCapitalLetterTickVisible();
                    thirdCheckPrimaryVisible = passwordValid.getMinimumCharactersTickVisible();
                    thirdCheckSecondaryVisible = passwordValid.getMinimumCharactersDotVisible();
                    fourthCheckPrimaryVisible = passwordValid.getMaximumCharactersTickVisible();
                    secondCheckPrimaryVisible = passwordValid.getDigitTickVisible();
                    fourthCheckSecondaryVisible = passwordValid.getMaximumCharactersDotVisible();
                    secondCheckSecondaryVisible = passwordValid.getDigitDotVisible();
                    secondCheckTextColor = passwordValid.getDigitTextColor();
                    firstCheckSecondaryVisible = passwordValid.getCapitalLetterDotVisible();
                    fourthCheckTextColor = passwordValid.getMaximumCharactersTextColor();
                }
            }
            if ((flags & 0x18L) != 0L) {
                if (currentViewModel != null) {
                    // With no view model, the three watcher locals stay null.
                    afterTextChangedImpl = this.firstTextWatcher;
                    if (afterTextChangedImpl == null) {
                        afterTextChangedImpl = this.firstTextWatcher = new AfterTextChangedImpl();
                    }
                    afterTextChangedImpl = afterTextChangedImpl.withViewModel(currentViewModel);
                    afterTextChangedImpl1 = this.secondTextWatcher;
                    if (afterTextChangedImpl1 == null) {
                        afterTextChangedImpl1 = this.secondTextWatcher = new AfterTextChangedImpl1();
                    }
                    afterTextChangedImpl1 = afterTextChangedImpl1.withViewModel(currentViewModel);
                    afterTextChangedImpl2 = this.thirdTextWatcher;
                    if (afterTextChangedImpl2 == null) {
                        afterTextChangedImpl2 = this.thirdTextWatcher = new AfterTextChangedImpl2();
                    }
                    afterTextChangedImpl2 = afterTextChangedImpl2.withViewModel(currentViewModel);
                }
            }
            if ((flags & 0x1AL) != 0L) {
                if (currentViewModel != null) {
                    branchesData = currentViewModel.getBranches();
                }
                this.updateLiveDataRegistration(1, branchesData);
                if (branchesData != null) {
                    branchesValue = (Boolean) branchesData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset LiveData hides
                // confirmInputLayout.
                confirmInputLayoutVisible = ViewDataBinding.safeUnbox(branchesValue);
            }
            if ((flags & 0x1CL) != 0L) {
                if (currentViewModel != null) {
                    countriesData = currentViewModel.getCountries();
                }
                this.updateLiveDataRegistration(2, countriesData);
                if (countriesData != null) {
                    countriesValue = (Boolean) countriesData.getValue();
                }
                emailErrorVisible = ViewDataBinding.safeUnbox(countriesValue);
            }
        }
        if ((flags & 0x19L) != 0L) {
            // Rules map to views as follows: capital letter to leadingIcon, trailingIcon and
            // titleText; maximum characters to emailIcon, passwordIcon and emailLabel; minimum
            // characters to countryIcon, countryFlag and countryLabel; digit to clearIcon,
            // visibilityIcon and submitLabel.
            BindingsKt.setVisible(this.leadingIcon, firstCheckPrimaryVisible);
            BindingsKt.setVisible(this.trailingIcon, firstCheckSecondaryVisible);
            BindingsKt.setTextColorAttr(this.titleText, firstCheckTextColor);
            BindingsKt.setVisible(this.emailIcon, fourthCheckPrimaryVisible);
            BindingsKt.setVisible(this.passwordIcon, fourthCheckSecondaryVisible);
            BindingsKt.setTextColorAttr(this.emailLabel, fourthCheckTextColor);
            BindingsKt.setVisible(this.countryIcon, thirdCheckPrimaryVisible);
            BindingsKt.setVisible(this.countryFlag, thirdCheckSecondaryVisible);
            BindingsKt.setTextColorAttr(this.countryLabel, thirdCheckTextColor);
            BindingsKt.setVisible(this.clearIcon, secondCheckPrimaryVisible);
            BindingsKt.setVisible(this.visibilityIcon, secondCheckSecondaryVisible);
            BindingsKt.setTextColorAttr(this.submitLabel, secondCheckTextColor);
        }
        // The listeners are final and set in the constructor, so they are attached only on a full
        // refresh.
        if ((flags & 0x10L) != 0L) {
            this.subtitleText.setOnClickListener(this.firstClickListener);
            this.closeButton.setOnClickListener(this.secondClickListener);
        }
        if ((flags & 0x18L) != 0L) {
            // emailInput forwards to onEmailInputChanged, passwordInput to onPasswordInputChanged
            // and confirmInput to onPhoneInputChanged. Each call replaces the watcher that this
            // binding attached earlier.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, afterTextChangedImpl2, null);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, afterTextChangedImpl1, null);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, afterTextChangedImpl, null);
        }
        if ((flags & 0x1CL) != 0L) {
            BindingsKt.setVisible(emailError, emailErrorVisible);
        }
        if ((flags & 0x1AL) != 0L) {
            BindingsKt.setVisible(confirmInputLayout, confirmInputLayoutVisible);
        }
    }

    /**
     * Unpacks the mapped array into the superclass fields by index, and the 3 is the number of
     * observable slots (0 to 2) that onFieldChange handles. Clearing each bound view's tag removes
     * its layout binding tag, and setRootTag links the root to this binding. The listeners are
     * built before invalidateAll schedules the first full pass that attaches them.
     */
    private DemoRegistrationContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 3, (LinearLayout) objectArray[25], (LinearLayout) objectArray[21], (AppCompatImageView) objectArray[7], (AppCompatImageView) objectArray[6], (AppCompatTextView) objectArray[8], (TextView) objectArray[19], (ConstraintLayout) objectArray[0], (ScrollView) objectArray[20], (AppCompatImageView) objectArray[13], (AppCompatImageView) objectArray[12], (AppCompatTextView) objectArray[14], (TextInputEditText) objectArray[2], (TextInputLayout) objectArray[22], (TextView) objectArray[1], (AppCompatImageView) objectArray[16], (AppCompatImageView) objectArray[15], (AppCompatTextView) objectArray[17], (AppCompatImageView) objectArray[10], (AppCompatImageView) objectArray[9], (AppCompatTextView) objectArray[11], (TextInputEditText) objectArray[5], (TextInputLayout) objectArray[23], (AppCompatTextView) objectArray[24], (TextInputEditText) objectArray[4], (TextInputLayout) objectArray[3], (TextView) objectArray[18], (AppCompatTextView) objectArray[26], (LinearLayout) objectArray[27], (LinearLayout) objectArray[28], (View) objectArray[29]);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.formLayout.setTag(null);
        this.emailIcon.setTag(null);
        this.passwordIcon.setTag(null);
        this.emailLabel.setTag(null);
        this.emailInput.setTag(null);
        this.emailError.setTag(null);
        this.countryIcon.setTag(null);
        this.countryFlag.setTag(null);
        this.countryLabel.setTag(null);
        this.clearIcon.setTag(null);
        this.visibilityIcon.setTag(null);
        this.submitLabel.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.confirmInputLayout.setTag(null);
        this.closeButton.setTag(null);
        this.setRootTag(view);
        this.firstClickListener = new OnClickListener(this, 2);
        this.secondClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Forwards edits of confirmInput to onPhoneInputChanged. withViewModel returns null for a null
     * view model, and executeBindings calls it only with a non-null one.
     */
    public static class AfterTextChangedImpl
    implements TextViewBindingAdapter.AfterTextChanged {
        private IDemoRegistrationViewModel viewModel;

        public AfterTextChangedImpl withViewModel(IDemoRegistrationViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.viewModel.onPhoneInputChanged(editable);
        }
    }

    /**
     * Forwards edits of passwordInput to onPasswordInputChanged, with the same null handling as
     * AfterTextChangedImpl.
     */
    public static class AfterTextChangedImpl1
    implements TextViewBindingAdapter.AfterTextChanged {
        private IDemoRegistrationViewModel viewModel;

        public AfterTextChangedImpl1 withViewModel(IDemoRegistrationViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.viewModel.onPasswordInputChanged(editable);
        }
    }

    /**
     * Forwards edits of emailInput to onEmailInputChanged, with the same null handling as
     * AfterTextChangedImpl.
     */
    public static class AfterTextChangedImpl2
    implements TextViewBindingAdapter.AfterTextChanged {
        private IDemoRegistrationViewModel viewModel;

        public AfterTextChangedImpl2 withViewModel(IDemoRegistrationViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.viewModel.onEmailInputChanged(editable);
        }
    }
}
