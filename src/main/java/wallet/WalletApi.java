package wallet;

/**
 * Wallet endpoints (Retrofit service).
 */
public interface WalletApi {
}
