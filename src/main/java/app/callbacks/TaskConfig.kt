/*
 * Holds an optional task id that serializes to JSON such as {"taskId":"7"}.
 */
package app.callbacks

import kotlinx.serialization.Serializable

@Serializable
data class TaskConfig(val taskId: String? = null)
