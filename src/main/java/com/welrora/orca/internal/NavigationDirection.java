/*
 * Defines three stateless navigation directions, Back2, Forward and Skip, each with a private
 * constructor and a public INSTANCE. Each one's equals compares by class rather than identity, and
 * its hashCode is a fixed constant, so equal values always hash alike in hash-based collections.
 * Each toString prints a short name.
 */
package com.welrora.orca.internal;

public interface NavigationDirection extends FlowDelegate {
    final class Back2 implements NavigationDirection {
        public static final Back2 INSTANCE = new Back2();

        private Back2() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Back2)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1875097321;
        }

        @Override
        public String toString() {
            // Prints "Back" rather than the class name, so logs show the direction without the
            // trailing digit.
            return "Back";
        }
    }

    final class Forward implements NavigationDirection {
        public static final Forward INSTANCE = new Forward();

        private Forward() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Forward)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1009475435;
        }

        @Override
        public String toString() {
            return "Forward";
        }
    }

    final class Skip implements NavigationDirection {
        public static final Skip INSTANCE = new Skip();

        private Skip() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Skip)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1874581073;
        }

        @Override
        public String toString() {
            return "Skip";
        }
    }
}
