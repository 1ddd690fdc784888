/*
 * Receives the reply to a call; it declares only a success path and no error callback.
 */
package app.channel

interface MethodResult {
    fun success(value: Any?)
}
