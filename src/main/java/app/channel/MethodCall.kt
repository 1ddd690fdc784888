/*
 * Pairs a method name with its arguments, in the form the host handler receives them.
 */
package app.channel

class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?)
