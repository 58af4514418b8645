/*
 * Stand-in for ML Kit's selfie Segmenter (com.google.mlkit:segmentation-selfie, not served; no model can be had).
 * It does no learning: it takes the backdrop to be the median colour of the image's border and rates each pixel
 * by its colour distance from it, so a subject on a plain backdrop comes out as foreground.
 */
package com.google.mlkit.vision.segmentation;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Segmenter {
    /** Colour distances at or below NEAR are backdrop, at or above FAR foreground. */
    private static final float NEAR = 40f, FAR = 100f;
    private static final Executor worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "segmenter-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    public Task<SegmentationMask> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        return Tasks.call(worker, () -> segment(bitmap));
    }

    private static SegmentationMask segment(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] backdrop = borderMedian(pixels, w, h);
        ByteBuffer buffer = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        for (int p : pixels) {
            float dr = ((p >> 16) & 0xff) - backdrop[0], dg = ((p >> 8) & 0xff) - backdrop[1], db = (p & 0xff) - backdrop[2];
            float distance = (float) Math.sqrt(dr * dr + dg * dg + db * db);
            buffer.putFloat(Math.max(0f, Math.min(1f, (distance - NEAR) / (FAR - NEAR))));
        }
        buffer.rewind();
        return new SegmentationMask(buffer, w, h);
    }

    private static int[] borderMedian(int[] pixels, int w, int h) {
        int n = 2 * w + 2 * Math.max(0, h - 2);
        int[][] channels = new int[3][n];
        int i = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (y != 0 && y != h - 1 && x != 0 && x != w - 1) continue;
                int p = pixels[y * w + x];
                channels[0][i] = (p >> 16) & 0xff;
                channels[1][i] = (p >> 8) & 0xff;
                channels[2][i++] = p & 0xff;
            }
        }
        int[] median = new int[3];
        for (int c = 0; c < 3; c++) {
            int[] values = Arrays.copyOf(channels[c], i);
            Arrays.sort(values);
            median[c] = values[i / 2];
        }
        return median;
    }
}
