/*
 * Lets tests await suspend work that depends on the paused Robolectric main looper without
 * blocking that looper on the test thread.
 */
package app

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs [block] off the test thread while the paused main looper is pumped, and returns its result. */
fun <T> runPumping(block: suspend () -> T): T {
    // Polls every 5 ms and runs the queued main-looper tasks on each round until the block
    // finishes. The runBlocking call then only collects the result or rethrows the block's
    // exception.
    val deferred = CoroutineScope(Dispatchers.IO).async { block() }
    while (!deferred.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { deferred.await() }
}
