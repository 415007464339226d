// Stand-in for VideoProcessor's VideoProgressListener: processing progress from 0 to 1.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
