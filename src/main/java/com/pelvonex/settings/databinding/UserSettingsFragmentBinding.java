/*
 * Declares the views of the user settings screen and the view model behind it. These are a title,
 * a profile icon, three labels, a guideline, a content container, and many included row bindings:
 * seven switch rows, four one-line arrow rows, four arrow rows, an error row, a plain row, a
 * spinner row and an application version row. Each included row is its own binding with its own
 * row model, so this class only exposes them for a subclass or caller to reach. A subclass fills
 * every field through the constructor and implements setViewModel.
 */
package com.pelvonex.settings.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.ui.ISettingsViewModel;

public abstract class UserSettingsFragmentBinding extends ViewDataBinding {
    public final UserSettingsApplicationVersionBinding applicationVersionBinding;
    public final UserSettingsItemArrowBinding arrowItemEight;
    public final UserSettingsItemArrowBinding arrowItemFive;
    public final UserSettingsItemOneLineArrowBinding arrowItemFour;
    public final UserSettingsItemOneLineArrowBinding arrowItemOne;
    public final UserSettingsItemArrowBinding arrowItemSeven;
    public final UserSettingsItemArrowBinding arrowItemSix;
    public final UserSettingsItemOneLineArrowBinding arrowItemThree;
    public final UserSettingsItemOneLineArrowBinding arrowItemTwo;
    public final FrameLayout contentContainer;
    public final UserSettingsItemErrorBinding errorItem;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final UserSettingsItemBinding plainItem;
    public final AppCompatImageView profileIcon;
    public final Guideline sectionGuideline;
    public final UserSettingsItemSwitchBinding switchItemFive;
    public final UserSettingsItemSwitchBinding switchItemFour;
    public final UserSettingsItemSwitchBinding switchItemOne;
    public final UserSettingsItemSwitchBinding switchItemSeven;
    public final UserSettingsItemSwitchBinding switchItemSix;
    public final UserSettingsItemSwitchBinding switchItemThree;
    public final UserSettingsItemSwitchBinding switchItemTwo;
    public final AppCompatTextView titleText;
    /**
     * Set only through setViewModel in a subclass. It stays null until then.
     */
    protected ISettingsViewModel mViewModel;
    public final UserSettingsSpinnerItemBinding spinnerItem;

    /**
     * The parameter order differs from the field order and is the contract with the subclass. Many
     * parameters share a type, for example seven UserSettingsItemSwitchBinding, so passing them in
     * the wrong order compiles but wires each row to the wrong screen position.
     */
    protected UserSettingsFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, UserSettingsApplicationVersionBinding applicationVersionBinding, AppCompatImageView profileIcon, UserSettingsItemSwitchBinding switchItemOne, AppCompatTextView labelTwo, UserSettingsItemOneLineArrowBinding arrowItemOne, AppCompatTextView labelThree, Guideline sectionGuideline, UserSettingsItemOneLineArrowBinding arrowItemTwo, UserSettingsItemSwitchBinding switchItemTwo, UserSettingsItemErrorBinding errorItem, FrameLayout contentContainer, UserSettingsItemOneLineArrowBinding arrowItemThree, UserSettingsItemBinding plainItem, UserSettingsItemOneLineArrowBinding arrowItemFour, UserSettingsItemArrowBinding arrowItemFive, UserSettingsItemArrowBinding arrowItemSix, UserSettingsItemArrowBinding arrowItemSeven, UserSettingsItemSwitchBinding switchItemThree, UserSettingsItemSwitchBinding switchItemFour, UserSettingsItemArrowBinding arrowItemEight, UserSettingsItemSwitchBinding switchItemFive, AppCompatTextView labelFour, UserSettingsItemSwitchBinding switchItemSix, UserSettingsItemSwitchBinding switchItemSeven, UserSettingsSpinnerItemBinding spinnerItem) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.applicationVersionBinding = applicationVersionBinding;
        this.profileIcon = profileIcon;
        this.switchItemOne = switchItemOne;
        this.labelTwo = labelTwo;
        this.arrowItemOne = arrowItemOne;
        this.labelThree = labelThree;
        this.sectionGuideline = sectionGuideline;
        this.arrowItemTwo = arrowItemTwo;
        this.switchItemTwo = switchItemTwo;
        this.errorItem = errorItem;
        this.contentContainer = contentContainer;
        this.arrowItemThree = arrowItemThree;
        this.plainItem = plainItem;
        this.arrowItemFour = arrowItemFour;
        this.arrowItemFive = arrowItemFive;
        this.arrowItemSix = arrowItemSix;
        this.arrowItemSeven = arrowItemSeven;
        this.switchItemThree = switchItemThree;
        this.switchItemFour = switchItemFour;
        this.arrowItemEight = arrowItemEight;
        this.switchItemFive = switchItemFive;
        this.labelFour = labelFour;
        this.switchItemSix = switchItemSix;
        this.switchItemSeven = switchItemSeven;
        this.spinnerItem = spinnerItem;
    }

    /**
     * The subclass stores the model in mViewModel and is responsible for rebinding the views from
     * it.
     */
    public abstract void setViewModel(ISettingsViewModel mViewModel);
}
