/*
 * Receives an install result code with optional data, plus a diagnostic notice.
 */
package app.profile

import java.io.Serializable

interface ProfileInstallerListener {
    fun onResultReceived(resultCode: Int, data: Serializable?)

    fun onDiagnosticCompressed()
}
