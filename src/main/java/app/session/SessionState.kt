/*
 * Empty class passed to session listeners; it carries no state.
 */
package app.session

class SessionState
