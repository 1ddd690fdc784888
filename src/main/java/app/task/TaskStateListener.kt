/*
 * Reports through a single boolean query whether a task is required.
 */
package app.task

interface TaskStateListener {
    fun isRequired(): Boolean
}
