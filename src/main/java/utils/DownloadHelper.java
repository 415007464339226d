package utils;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.l_2;
import com.liulishuo.filedownloader.w_2;

public class DownloadHelper {

    /**
     * getInstance creates this lazily on first call. The check is not synchronized.
     */
    public static DownloadHelper instance;

    /**
     * A null listener is allowed. Only the b, d and h overrides forward to it, and the rest do
     * nothing.
     */
    private l_2 createCallback(DownloadCallback listener) {
        return new l_2() {
            @Override
            protected void f(a_2 task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void b(a_2 task) {
                if (listener != null)
                    listener.onCompleted(task);
            }

            @Override
            protected void g(a_2 task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void d(a_2 task, Throwable e) {
                if (listener != null)
                    listener.onError(task, e);
            }

            @Override
            protected void k(a_2 task) {
            }

            @Override
            protected void h(a_2 task, int soFarBytes, int totalBytes) {
                if (listener != null)
                    listener.onProgress(task, soFarBytes, totalBytes);
            }
        };
    }

    public static DownloadHelper getInstance() {
        if (instance == null) {
            instance = new DownloadHelper();
        }
        return instance;
    }

    public void download(String url, String path, DownloadCallback downloadListener) {
        // Each download gets its own callback wrapping the given listener.
        w_2.i().f(url)
                .T(path)
                .O(createCallback(downloadListener))
                .start();
    }

    public interface DownloadCallback {
        void onCompleted(a_2 task);

        void onError(a_2 task, Throwable e);

        void onProgress(a_2 task, int soFarBytes, int totalBytes);
    }
}
