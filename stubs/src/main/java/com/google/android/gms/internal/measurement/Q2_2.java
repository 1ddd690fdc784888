/*
 * Stand-in for an internal class of the app's analytics SDK, which no registry serves under
 * this name: t gives the flags registered so far.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public final class Q2_2 {
    static final List<S2_2> FLAGS = new CopyOnWriteArrayList<>();

    public static final Supplier<List<S2_2>> t = () -> FLAGS;
}
