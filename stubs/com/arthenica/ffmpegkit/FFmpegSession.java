/* Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served): a renderer. See Renderer for what it writes. */
package com.arthenica.ffmpegkit;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpegSession {
    private static final AtomicLong ids = new AtomicLong(1);
    private final long sessionId = ids.getAndIncrement();
    private final String[] arguments;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;

    FFmpegSession(String[] arguments) { this.arguments = arguments; }

    public long getSessionId() { return sessionId; }

    public String[] getArguments() { return arguments; }

    /** Null until the session has finished. */
    public ReturnCode getReturnCode() { return returnCode; }

    /**
     * Gives only the exception's toString; FFmpegKit keeps a full stack trace, and only when the
     * run throws.
     */
    public String getFailStackTrace() { return failStackTrace; }

    void complete(ReturnCode code, String failure) {
        failStackTrace = failure;
        returnCode = code;
    }

    @Override
    public String toString() {
        return "FFmpegSession{sessionId=" + sessionId + ", arguments=" + Arrays.toString(arguments) + ", returnCode=" + returnCode + "}";
    }
}
