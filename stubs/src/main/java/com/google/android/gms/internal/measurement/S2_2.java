/*
 * Stand-in for an internal flag class of the app's analytics SDK, which no registry serves
 * under this name. Each flag registers itself with Q2_2.
 */
package com.google.android.gms.internal.measurement;

public final class S2_2 {
    public static final S2_2 c = new S2_2("S2_2.c", false);
    public static final S2_2 z = new S2_2("S2_2.z", 0L);

    private final String name;
    private final Object defaultValue;

    private S2_2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        Q2_2.FLAGS.add(this);
    }

    /** The value of the Java system property named after the flag, or else its default. */
    public Object b() {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        return defaultValue instanceof Boolean ? Boolean.valueOf(value) : Long.valueOf(value);
    }
}
