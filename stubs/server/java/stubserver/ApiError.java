// Stand-in server (stubs/server): a reply with a code other than 1, in the app's {code, msg, data} envelope.
package stubserver;

final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
