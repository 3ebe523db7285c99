/*
 * Two navigation values that share Command and FlowDelegate: Back2, a stateless singleton, and
 * Forward, which carries one flag and compares by it.
 */
package com.welrora.orca.internal;

public interface NavigationEvent3 extends Command, FlowDelegate {
  final class Back2 implements NavigationEvent3 {
    public static final Back2 INSTANCE = new Back2();

    private Back2() {
    }

    /**
     * Any Back2 equals any other, matching its fixed hashCode, so the singleton gives the same
     * answer with equals or with ==.
     */
    @Override
    public boolean equals(Object o) {
      return this == o || o instanceof Back2;
    }

    @Override
    public int hashCode() {
      return 1720455951;
    }

    @Override
    public String toString() {
      return "Back";
    }
  }

  final class Forward implements NavigationEvent3 {
    private final boolean skipPermissionRationale;

    public Forward(boolean skipPermissionRationale) {
      this.skipPermissionRationale = skipPermissionRationale;
    }

    public final boolean getSkipPermissionRationale() {
      return this.skipPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof Forward)) {
        return false;
      } else {
        Forward other = (Forward) o;
        return this.skipPermissionRationale == other.skipPermissionRationale;
      }
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so two Forward values that are
     * equal by flag also hash alike.
     */
    @Override
    public int hashCode() {
      return Boolean.hashCode(skipPermissionRationale);
    }

    @Override
    public String toString() {
      return "Forward(skipPermissionRationale=" + skipPermissionRationale + ")";
    }
  }
}
