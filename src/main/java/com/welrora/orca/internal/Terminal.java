package com.welrora.orca.internal;

/**
 * Both a Command and a FlowDelegate, with two stateless singleton outcomes, success and failure,
 * each limited to its INSTANCE.
 */
public interface Terminal extends Command, FlowDelegate {
    final class SuccessTerminal implements Terminal {
        public static final SuccessTerminal INSTANCE = new SuccessTerminal();

        private SuccessTerminal() {
        }
    }

    final class FailureTerminal implements Terminal {
        public static final FailureTerminal INSTANCE = new FailureTerminal();

        private FailureTerminal() {
        }
    }
}
