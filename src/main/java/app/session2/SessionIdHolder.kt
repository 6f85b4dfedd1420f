/*
 * Mutable wrapper whose session id can be replaced or cleared later.
 */
package app.session2

data class SessionIdHolder(var sessionId: String?)
