package com.welrora.orca.internal;

/**
 * getResult is declared again in each sub-interface with the same type.
 */
public interface ResultProvider extends PopupModel {

    interface SimpleResultProvider extends ResultProvider {
        @Override
        TextResource getResult();
    }

    interface DetailedResultProvider extends ResultProvider {
        @Override
        TextResource getResult();

        /**
         * Only the detailed variant has a size.
         */
        int getSize();
    }

    TextResource getResult();
}
