package network;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import user.manager.UserManager;

/**
 * Provides the HTTP client of all API calls, which sends the signed-in user's token.
 */
public final class NetworkModule {
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            // Every call carries the signed-in user's token in the header "token".
            String token = UserManager.getInstance().getToken();
            Request request = chain.request();
            return chain.proceed(token == null ? request : request.newBuilder().header("token", token).build());
        }).build();
    }
}
