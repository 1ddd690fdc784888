/*
 * Holds the two flags in a fixed order, c then z.
 */
package app.profile

import com.google.android.gms.internal.measurement.S2_2

/** Touching this object registers the flags that getConfigValue reads. */
object FlagRegistry {
    @JvmField
    val flags = listOf(S2_2.c, S2_2.z)
}
