/*
 * Holds the fixed int ids that data binding uses to look up layout variables; 0 stands for all
 * variables, and each id must stay unique within the module.
 */
package com.prirovik.driver;

/**
 * Data-binding variable ids of this module, as the binding build step generates them: the same
 * ids as DataBinderMapperImpl.InnerBrLookup (0 is "_all", then the variables in name order).
 */
public class BR {
    public static final int _all = 0;

    public static final int bean = 1;

    public static final int checked = 2;

    public static final int key = 3;

    public static final int model = 4;

    public static final int name = 5;

    public static final int value = 6;

    public static final int viewModel = 7;
}
