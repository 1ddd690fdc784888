/*
 * Returns one config value typed as Object, so callers must cast it.
 */
package app.request;

public interface BufferPool {
    Object getConfigValue();
}
