/*
 * Builds requests either from a config with optional options or from defaults.
 */
package app.loader

import app.core.RequestBase

interface RequestListener {
    fun createRequest(requestConfig: RequestConfig, requestOptions: RequestOptions?): RequestBase

    fun createDefaultRequest(): RequestBase
}
