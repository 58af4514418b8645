/* Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served): a renderer. See Renderer for what it writes. */
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
