/*
 * Holds an optional token that serializes to JSON such as {"token":"sent"}.
 */
package app.callbacks

import kotlinx.serialization.Serializable

@Serializable
data class AuthConfig(val token: String? = null)
