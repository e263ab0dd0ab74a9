/*
 * Supplies ApiConfig's lazy API base URL, read from the MMKV store mmkv.config.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ApiUrlLoader extends Lambda implements Function0 {
    public static final ApiUrlLoader instance = new ApiUrlLoader();

    public ApiUrlLoader() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MMKV mmkvWithID = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkvWithID);
        Lazy lazy = ApiConfig.apiUrlLazy;
        // Without a stored key_url the built-in default is used. The Lazy caches the result, so
        // later writes to the key are not seen.
        String string = mmkvWithID.getString("key_url", "https://api-test.example/");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
