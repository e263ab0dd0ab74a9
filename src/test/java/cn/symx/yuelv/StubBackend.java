package cn.symx.yuelv;

import com.tencent.mmkv.MMKV;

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
}
