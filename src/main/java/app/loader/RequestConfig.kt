/*
 * Offers one shared DEFAULT instance; the class itself holds no state.
 */
package app.loader

class RequestConfig {
    companion object {
        @JvmField
        val DEFAULT = RequestConfig()
    }
}
