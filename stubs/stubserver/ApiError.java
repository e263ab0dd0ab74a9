// Stand-in for the app's backend, which can't be had here (see README): an API error answered
// as HTTP 200 with {"code":code,"msg":msg,"data":null}.
package stubserver;

public class ApiError extends Exception {
    private static final long serialVersionUID = 1L;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
