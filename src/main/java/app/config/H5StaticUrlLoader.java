/*
 * Supplies the static H5 base URL for WebUrls.h5StaticUrlLazy by reading h5_static_key_url from
 * the MMKV store mmkv.config.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class H5StaticUrlLoader extends Lambda implements Function0 {
    public static final H5StaticUrlLoader instance = new H5StaticUrlLoader();

    public H5StaticUrlLoader() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MMKV mmkvWithID = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkvWithID);
        // The default applies only when the key is absent. checkNotNull turns a null result into
        // an exception rather than a null URL.
        String string = mmkvWithID.getString("h5_static_key_url", "https://pay.example");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
