/*
 * Holds the API base URL, which is read from storage once on first use.
 */
package app.config;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ApiConfig {
    public static final Lazy apiUrlLazy = LazyKt.lazy(ApiUrlLoader.instance);
}
