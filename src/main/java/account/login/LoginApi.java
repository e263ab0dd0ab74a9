package account.login;

/**
 * Sign-in endpoints (Retrofit service).
 */
public interface LoginApi {
}
