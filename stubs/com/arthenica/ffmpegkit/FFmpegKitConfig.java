/* Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served): a renderer. See Renderer for what it writes. */
package com.arthenica.ffmpegkit;

public class FFmpegKitConfig {
    private static volatile LogCallback globalLogCallback;

    /** One callback for the whole process, as in FFmpegKit: each call replaces the last. */
    public static void enableLogCallback(LogCallback logCallback) { globalLogCallback = logCallback; }

    static void log(long sessionId, String message) {
        LogCallback callback = globalLogCallback;
        if (callback != null) callback.apply(new Log(sessionId, message));
    }
}
