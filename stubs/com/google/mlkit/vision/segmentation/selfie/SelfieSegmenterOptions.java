/* Stand-in for ML Kit's SelfieSegmenterOptions (com.google.mlkit:segmentation-selfie, not served). */
package com.google.mlkit.vision.segmentation.selfie;

public class SelfieSegmenterOptions {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    public static class Builder {
        /**
         * Ignores the mode, which ML Kit's builder keeps for the segmenter it configures.
         */
        public Builder setDetectorMode(int mode) {
            return this;
        }

        public SelfieSegmenterOptions build() {
            return new SelfieSegmenterOptions();
        }
    }
}
