/*
 * Holds the state for building one image request: a fixed Uri and a new cache, plus a replaceable
 * pool, an item list and a retry count.
 */
package app.request;

import android.net.Uri;

import app.cache.RequestCache;
import app.profile.ProfileInstallerCallbacks;

import java.util.List;

public final class ImageRequestBuilder {
    public final RequestCache cache;
    /**
     * Not set by the constructor, so it starts null.
     */
    public List items;
    public BufferPool pool;
    public int retryCount;
    public final Uri uri;

    public ImageRequestBuilder(Uri uri) {
        this.uri = uri;
        this.cache = new RequestCache();
        this.pool = new ProfileInstallerCallbacks(8);
        // Retries start from zero for every new builder.
        this.retryCount = 0;
    }
}
