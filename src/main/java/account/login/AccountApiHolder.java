package account.login;

import viewmodel.BaseViewModel;

/**
 * Holds the sign-in service for LoginViewModel and SmsViewModel.
 */
public final class AccountApiHolder extends BaseViewModel {
    public LoginApi api;
}
