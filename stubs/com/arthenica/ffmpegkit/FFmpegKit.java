/* Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served): a renderer. See Renderer for what it writes. */
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ffmpegkit-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the command on a worker thread; completeCallback is called there when it ends. */
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession(arguments);
        executor.execute(() -> {
            try {
                Renderer.render(session.getSessionId(), arguments);
                session.complete(new ReturnCode(ReturnCode.SUCCESS), null);
            } catch (Exception e) {
                FFmpegKitConfig.log(session.getSessionId(), String.valueOf(e.getMessage()));
                session.complete(new ReturnCode(1), String.valueOf(e));
            }
            if (completeCallback != null) completeCallback.apply(session);
        });
        return session;
    }
}
