/*
 * Receives session updates, flagged when closing, and decides whether to skip a session.
 */
package app.session

interface SessionListener {
    fun onSessionUpdate(session: SessionState, closing: Boolean)

    fun shouldSkip(sessionState: SessionState): Boolean
}
