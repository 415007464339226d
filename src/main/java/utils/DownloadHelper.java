/*
 * Starts file downloads through the FileDownloader library and passes three of its callbacks on to
 * a caller-supplied DownloadCallback. download creates a task for a URL and target path, attaches
 * a listener built by createCallback and starts it, after which the library drives the callbacks.
 */
package utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class DownloadHelper {

    /**
     * Public and mutable; getInstance fills it on first use.
     */
    public static DownloadHelper instance;

    /**
     * A null listener is allowed. Only the completed, error and progress overrides forward to it, and the rest do
     * nothing.
     */
    private FileDownloadListener createCallback(DownloadCallback listener) {
        return new FileDownloadListener() {
            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                if (listener != null)
                    listener.onCompleted(task);
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (listener != null)
                    listener.onError(task, e);
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (listener != null)
                    listener.onProgress(task, soFarBytes, totalBytes);
            }
        };
    }

    /**
     * Lazily creates the shared instance on the first call, without any lock.
     */
    public static DownloadHelper getInstance() {
        if (instance == null) {
            instance = new DownloadHelper();
        }
        return instance;
    }

    /**
     * Each call creates a separate task with its own listener, and path goes unchanged to setPath.
     */
    public void download(String url, String path, DownloadCallback downloadListener) {
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(createCallback(downloadListener))
                .start();
    }

    /**
     * Receives completion, errors and byte progress; pause, pending and warn events are not passed
     * on.
     */
    public interface DownloadCallback {
        void onCompleted(BaseDownloadTask task);

        void onError(BaseDownloadTask task, Throwable e);

        void onProgress(BaseDownloadTask task, int soFarBytes, int totalBytes);
    }
}
