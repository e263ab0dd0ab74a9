// Stand-in for the app's backend, which can't be had here (see README): one POST endpoint;
// the returned object becomes the "data" of the answer.
package stubserver;

public interface Endpoint {
    Object handle(Call call) throws ApiError;
}
