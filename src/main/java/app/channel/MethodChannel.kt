/*
 * Wraps each call in a MethodCall and hands it straight to the handler on the calling thread, with
 * no queueing.
 */
package app.channel

/** The channel to the host side: each call goes to the handler the host registered. */
class MethodChannel(private val handler: MethodCallListener) {
    fun invokeMethod(method: String, arguments: Any?, result: MethodResult) {
        handler.onMethodCall(MethodCall(method, arguments), result)
    }
}
