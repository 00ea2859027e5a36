/*
 * Combines an int, a float and a multiplier into one int hash, and closes or releases a resource
 * by checking its type in order and returning after the first branch that applies. A null argument
 * to closeResource matches none of the checks and ends in IllegalArgumentException.
 */
package app.hash;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {
    /**
     * Adds the float's bit-based hash to y2 and multiplies by x2, wrapping on int overflow; for
     * example y2 = 2, f2 = 0.0f, x2 = 3 gives 3 * (2 + 0) = 6, while -0.0f hashes differently from
     * 0.0f.
     */
    public static int combineHash(int y2, float f2, int x2) {
        int result = x2 * (y2 + Float.hashCode(f2));
        return result;
    }

    // Closes or releases the given resource according to its type.
    public static void closeResource(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorService es = (ExecutorService) closeable;
            // The shared common pool is left running.
            if (es != ForkJoinPool.commonPool()) {
                boolean zTerminated = es.isTerminated();
                if (!zTerminated) {
                    es.shutdown();
                    boolean wasInterrupted = false;
                    // Waits in one-day slices until the executor reports termination; the first
                    // interrupt triggers shutdownNow, later ones are absorbed, and the thread's
                    // interrupt flag is restored once waiting ends.
                    while (!zTerminated) {
                        try {
                            zTerminated = es.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!wasInterrupted) {
                                es.shutdownNow();
                                wasInterrupted = true;
                            }
                        }
                    }
                    if (wasInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (closeable instanceof TypedArray) {
            TypedArray typedArray = (TypedArray) closeable;
            typedArray.recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) closeable;
            mediaMetadataRetriever.release();
        } else if (closeable instanceof MediaDrm) {
            MediaDrm mediaDrm = (MediaDrm) closeable;
            mediaDrm.release();
        } else {
            throw new IllegalArgumentException();
        }
    }
}
