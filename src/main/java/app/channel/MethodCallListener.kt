/*
 * Single-method interface, so a Kotlin lambda can serve as the host's handler.
 */
package app.channel

fun interface MethodCallListener {
    fun onMethodCall(call: MethodCall, result: MethodResult)
}
