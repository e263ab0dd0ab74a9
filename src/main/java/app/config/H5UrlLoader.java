/*
 * Supplies the H5 base URL behind WebUrls.h5UrlLazy by reading h5_key_url from the MMKV store
 * mmkv.config, with the same default as the static loader.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class H5UrlLoader extends Lambda implements Function0 {
    public static final H5UrlLoader instance = new H5UrlLoader();

    public H5UrlLoader() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invocation opens the store by id, and the Lazy invokes this at most once.
        MMKV mmkvWithID = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkvWithID);
        String string = mmkvWithID.getString("h5_key_url", "https://pay.example");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
