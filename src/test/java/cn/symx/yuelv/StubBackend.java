package cn.symx.yuelv;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cosmo.account.ui.account.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;

import user.manager.UserManager;

import stubserver.StubServer;

/**
 * The stub server of the tests and of the start: one per test run, on 127.0.0.1, with the app's
 * base-URL setting (key_url) pointed at it.
 */
public final class StubBackend {
    private static StubServer server;

    public static synchronized StubServer start() {
        if (server == null) {
            server = StubServer.start();
        }
        MMKV.mmkvWithID("mmkv.config").encode("key_url", server.baseUrl());
        TestRouter.attach();
        return server;
    }

    /** Signs out, signs in on the sign-in screen and answers the intent of the screen it opens (the main one). */
    public static Intent signIn(String account, String password) throws InterruptedException {
        UserManager.getInstance().logout();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return AppStartTest.await(login);
    }
}
