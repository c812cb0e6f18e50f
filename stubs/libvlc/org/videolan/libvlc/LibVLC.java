/*
 * Stand-in for libVLC's engine handle (org.videolan.libvlc). The real engine is native Android code
 * that cannot load on the JVM; this keeps only what VlcPlayer calls.
 */
package org.videolan.libvlc;

import android.content.Context;

public class LibVLC {
    public LibVLC(Context context) {
    }

    public void release() {
    }
}
