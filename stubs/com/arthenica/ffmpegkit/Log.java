/* Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served): a renderer. See Renderer for what it writes. */
package com.arthenica.ffmpegkit;

public class Log {
    private final long sessionId;
    private final String message;

    public Log(long sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }

    public long getSessionId() { return sessionId; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "Log{sessionId=" + sessionId + ", message='" + message + "'}"; }
}
