/*
 * Keeps its own copy of an ordinal lookup table for enum c.d.c.I.g_2, built once when the class
 * loads, with seven named constants set to 1 through 7. Each assignment sits in its own try block,
 * so a constant missing at run time leaves its slot at 0 instead of stopping the rest. Sizing from
 * values() keeps the length equal to the enum present at run time.
 */
package com.google.firebase.perf.g;

class z {
    static final int[] $SwitchMap$c$d$c$I$g_2 = new int[c.d.c.I.g_2.values().length];

    static {
        try {
            $SwitchMap$c$d$c$I$g_2[c.d.c.I.g_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$d$c$I$g_2[c.d.c.I.g_2.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$d$c$I$g_2[c.d.c.I.g_2.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$d$c$I$g_2[c.d.c.I.g_2.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$d$c$I$g_2[c.d.c.I.g_2.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$d$c$I$g_2[c.d.c.I.g_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$d$c$I$g_2[c.d.c.I.g_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
