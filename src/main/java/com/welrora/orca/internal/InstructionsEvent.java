/*
 * UI events for an instructions screen, all nested here as implementations of InstructionsEvent.
 * Most carry no data and exist as a single INSTANCE behind a private constructor, so callers
 * compare or match on that instance. OnInstructionViewed alone carries values, a current index and
 * a total count, and it is built fresh with value-based equality.
 */
package com.welrora.orca.internal;

public interface InstructionsEvent extends UiEvent {

    /**
     * Singleton event. equals accepts any OnBackButtonClicked, and because the constructor is
     * private that can only be INSTANCE.
     */
    public static final class OnBackButtonClicked implements InstructionsEvent {
        public static final OnBackButtonClicked INSTANCE = new OnBackButtonClicked();

        private OnBackButtonClicked() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnBackButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with equals, because all instances compare equal.
            return -497204222;
        }

        @Override
        public String toString() {
            return "OnBackButtonClicked";
        }
    }

    /**
     * No equals or hashCode override here, so Object identity applies. With one INSTANCE, this
     * gives the same result as type-based equality.
     */
    public static final class OnDismissed implements InstructionsEvent {
        public static final OnDismissed INSTANCE = new OnDismissed();

        private OnDismissed() {
        }
    }

    /**
     * Like OnDismissed, this relies on identity equality and the default toString.
     */
    public static final class OnPageLoaded implements InstructionsEvent {
        public static final OnPageLoaded INSTANCE = new OnPageLoaded();

        private OnPageLoaded() {
        }
    }

    /**
     * Value event reporting which instruction is on screen. Two events with the same index and
     * total are equal and hash alike.
     */
    public static final class OnInstructionViewed implements InstructionsEvent {
        private final int currentIndex;
        private final int totalNumberOfInstructions;

        public OnInstructionViewed(int currentIndex, int totalNumberOfInstructions) {
            this.currentIndex = currentIndex;
            this.totalNumberOfInstructions = totalNumberOfInstructions;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnInstructionViewed)) {
                return false;
            }
            OnInstructionViewed onInstructionViewed = (OnInstructionViewed) obj;
            // Equality requires both fields to match, so (2, 5) differs from (2, 6).
            return this.currentIndex == onInstructionViewed.currentIndex && this.totalNumberOfInstructions == onInstructionViewed.totalNumberOfInstructions;
        }

        public final int getCurrentIndex() {
            return this.currentIndex;
        }

        public final int getTotalNumberOfInstructions() {
            return this.totalNumberOfInstructions;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so the hash is 31 * currentIndex + total.
            // For (2, 5) that is 62 + 5 = 67. Large values wrap around in int arithmetic without
            // error.
            return Integer.hashCode(this.totalNumberOfInstructions) + (Integer.hashCode(this.currentIndex) * 31);
        }

        @Override
        public String toString() {
            // The output has the form OnInstructionViewed(currentIndex=2,
            // totalNumberOfInstructions=5).
            return "OnInstructionViewed(currentIndex=" + this.currentIndex + ", totalNumberOfInstructions=" + this.totalNumberOfInstructions + ")";
        }
    }

    /**
     * Singleton whose equals reduces to an instanceof check, paired with a constant hash.
     */
    public static final class OnInstructionsButtonClicked implements InstructionsEvent {
        public static final OnInstructionsButtonClicked INSTANCE = new OnInstructionsButtonClicked();

        private OnInstructionsButtonClicked() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnInstructionsButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1568017404;
        }

        @Override
        public String toString() {
            return "OnInstructionsButtonClicked";
        }
    }

    /**
     * Singleton for the popup's primary button. It uses the same equality pattern, with its own
     * constant hash and a toString of the bare class name.
     */
    public static final class OnInstructionsPopupPrimaryButtonClicked implements InstructionsEvent {
        public static final OnInstructionsPopupPrimaryButtonClicked INSTANCE = new OnInstructionsPopupPrimaryButtonClicked();

        private OnInstructionsPopupPrimaryButtonClicked() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnInstructionsPopupPrimaryButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -498052754;
        }

        @Override
        public String toString() {
            return "OnInstructionsPopupPrimaryButtonClicked";
        }
    }

    /**
     * Counterpart of the popup event for the secondary button, following the same singleton
     * equality pattern.
     */
    public static final class OnInstructionsPopupSecondaryButtonClicked implements InstructionsEvent {
        public static final OnInstructionsPopupSecondaryButtonClicked INSTANCE = new OnInstructionsPopupSecondaryButtonClicked();

        private OnInstructionsPopupSecondaryButtonClicked() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnInstructionsPopupSecondaryButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 247895164;
        }

        @Override
        public String toString() {
            return "OnInstructionsPopupSecondaryButtonClicked";
        }
    }

    /**
     * Singleton. toString returns just the simple name, since the event carries no fields.
     */
    public static final class OnNextButtonClicked implements InstructionsEvent {
        public static final OnNextButtonClicked INSTANCE = new OnNextButtonClicked();

        private OnNextButtonClicked() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNextButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2140737162;
        }

        @Override
        public String toString() {
            return "OnNextButtonClicked";
        }
    }

    /**
     * Singleton without equals, hashCode or toString overrides, so it prints the default Object
     * form: the class name plus an identity hash.
     */
    public static final class OnPageUnloaded implements InstructionsEvent {
        public static final OnPageUnloaded INSTANCE = new OnPageUnloaded();

        private OnPageUnloaded() {
        }
    }

    /**
     * Singleton using the instanceof-based equals and a constant hash, like the other button
     * events.
     */
    public static final class OnSkipButtonClicked implements InstructionsEvent {
        public static final OnSkipButtonClicked INSTANCE = new OnSkipButtonClicked();

        private OnSkipButtonClicked() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSkipButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1848567190;
        }

        @Override
        public String toString() {
            return "OnSkipButtonClicked";
        }
    }
}
