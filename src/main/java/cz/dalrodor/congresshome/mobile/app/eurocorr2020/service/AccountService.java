/*
 * Android account authenticator service in which every AbstractAccountAuthenticator callback
 * returns null. The service creates the authenticator in onCreate and hands its binder to the
 * account framework in onBind, which relies on onCreate having run first. getAccount builds the
 * account from the app name and account type string resources, so every call gives an equal
 * Account for the same resources.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.service;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

/**
 * Authenticator service of the local account the sync adapters (SyncAllAdapter, SyncNewsAdapter) run for.
 * The account has no credentials and no server side.
 */
public class AccountService extends Service {

    private Authenticator authenticator;

    /**
     * Creates a new Account object on each call; any two results are equal, because Account
     * equality compares name and type.
     */
    public static Account getAccount(Context context) {
        return new Account(context.getString(R.string.app_name), context.getString(R.string.account_type));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns the authenticator's binder; the field is set in onCreate, which the system calls
        // before onBind.
        return authenticator.getIBinder();
    }

    private static class Authenticator extends AbstractAccountAuthenticator {

        Authenticator(Context context) {
            super(context);
        }

        /**
         * Each override here returns null and ignores its arguments, so no property editing,
         * account adding, credential check, token request or feature query produces a result
         * bundle.
         */
        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return null;
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) {
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                   Bundle options) {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                        Bundle options) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            return null;
        }
    }
}
