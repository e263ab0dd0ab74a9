package account.login;

import viewmodel.BaseViewModel;

/**
 * Holds the sign-in service for LoginViewModel and SmsViewModel; the requests of this package
 * reach the service and the body builder through it.
 */
public final class AccountApiHolder extends BaseViewModel implements RequestFactory {
    public LoginApi api;

    @Override
    public LoginApi service() {
        return api;
    }
}
