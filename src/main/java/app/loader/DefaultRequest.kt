/*
 * Keeps the config and the optional options it was built from, exposed as fields.
 */
package app.loader

import app.core.RequestBase

class DefaultRequest(@JvmField val config: RequestConfig, @JvmField val options: RequestOptions?) : RequestBase()
