// Stand-in for VideoProcessor: no codec here, so processing copies the input video to the output unchanged.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {
    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context mContext;
        private Uri mInput;
        private String mOutput;
        private VideoProgressListener mListener;

        Processor(Context context) {
            mContext = context;
        }

        public Processor input(Uri input) {
            mInput = input;
            return this;
        }

        public Processor output(String output) {
            mOutput = output;
            return this;
        }

        /** The copy keeps the input's size. */
        public Processor outWidth(int outWidth) {
            return this;
        }

        /** The copy keeps the input's size. */
        public Processor outHeight(int outHeight) {
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            mListener = listener;
            return this;
        }

        /** Copies input to output, reports progress 1 when done; a failure is thrown. */
        public void process() throws IOException {
            try (InputStream in = mContext.getContentResolver().openInputStream(mInput);
                 OutputStream out = new FileOutputStream(mOutput)) {
                if (in == null) throw new IOException("cannot open " + mInput);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            if (mListener != null) mListener.onProgress(1f);
        }
    }
}
