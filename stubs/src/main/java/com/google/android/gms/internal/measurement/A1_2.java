/*
 * Stand-in for an internal reader class of the app's analytics SDK, which no registry serves
 * under this name. The project only names the type; no member of it is called.
 */
package com.google.android.gms.internal.measurement;

public final class A1_2 {
}
