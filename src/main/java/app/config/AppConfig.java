package app.config;

import com.star.cosmo.common.bean.ThirdPartyConfig;

/**
 * The app's payment configuration, once loaded.
 */
public final class AppConfig {
    public static ThirdPartyConfig thirdPartyConfig;
}
