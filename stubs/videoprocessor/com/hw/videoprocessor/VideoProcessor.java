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
    /** Shrunk name of processor(context). */
    public static Processor f(Context context) {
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

        /** input(uri). */
        public Processor v(Uri input) {
            mInput = input;
            return this;
        }

        /** output(path). */
        public Processor A(String output) {
            mOutput = output;
            return this;
        }

        /** outWidth: the copy keeps the input's size. */
        public Processor z(int outWidth) {
            return this;
        }

        /** outHeight: the copy keeps the input's size. */
        public Processor y(int outHeight) {
            return this;
        }

        /** progressListener. */
        public Processor C(VideoProgressListener listener) {
            mListener = listener;
            return this;
        }

        /** process(): copies input to output, reports progress 1 when done; a failure is thrown. */
        public void B() throws IOException {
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
