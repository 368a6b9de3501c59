/*
 * Flag values are distinct powers of two, so they combine with OR, e.g. BLOCK_UPDATE |
 * UPDATE_NEIGHBORS = 2 | 16 = 18.
 */
package com.ixdetor.redoptions.lib;

public class Constants {
    public static class BlockFlags {
        public static final int BLOCK_UPDATE = 2;
        public static final int NO_RERENDER = 4;
        public static final int UPDATE_NEIGHBORS = 16;

    }
}
