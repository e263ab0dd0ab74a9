/*
 * Builds the app's web page URLs by joining a path onto one of two base URLs, each read lazily
 * from stored config. Every URL is computed once in the static initializer when the class is first
 * used, so the fields keep the base values seen at that moment. Report, recharge, wallet, relation
 * and the tonality pages use the H5 base. Agreements, policies and the other info pages use the
 * static H5 base.
 */
package app.config;

import kotlin.Lazy;

import kotlin.LazyKt;

import t.UrlUtils;

public final class WebUrls {
    public static final String blindBoxRuleUrl;
    public static final String contactUsUrl;
    public static final String dataSharingUrl;
    /**
     * These two Lazy fields are declared above the static block, and Java runs static initializers
     * in source order, so they already exist when the block reads them.
     */
    public static final Lazy h5StaticUrlLazy = LazyKt.lazy(H5StaticUrlLoader.instance);
    public static final Lazy h5UrlLazy = LazyKt.lazy(H5UrlLoader.instance);
    public static final String miscPolicyUrl;
    public static final String noticeUrl;
    public static final String privacyPolicyUrl;
    public static final String realNameUrl;
    public static final String rechargeUrl;
    public static final String relationUrl;
    public static final String reportUnionUrl;
    public static final String reportUsersUrl;
    public static final String systemInventoryUrl;
    public static final String tonality2401BillboardUrl;
    public static final String tonality2401JackpotUrl;
    public static final String tonality2401RecordUrl;
    public static final String tonality2401RuleUrl;
    public static final String tonalityBoxBillboardUrl;
    public static final String tonalityBoxDebrisUrl;
    public static final String tonalityBoxJackpotUrl;
    public static final String tonalityBoxRecordUrl;
    public static final String tonalityBoxRuleUrl;
    public static final String userAgreementUrl;
    public static final String walletUrl;

    static {
        // The first call triggers the loader's storage read. Later calls in the block get the
        // cached string.
        getH5Url();
        reportUsersUrl = UrlUtils.join(getH5Url(), "/report/report-users");
        reportUnionUrl = UrlUtils.join(getH5Url(), "/report/report-union");
        rechargeUrl = UrlUtils.join(getH5Url(), "/recharge");
        walletUrl = UrlUtils.join(getH5Url(), "/wallet");
        // From here on the static H5 base is used, apart from relation and the tonality pages
        // further down, which switch back to the H5 base.
        userAgreementUrl = UrlUtils.join(getH5StaticUrl(), "/other/user-agreement");
        privacyPolicyUrl = UrlUtils.join(getH5StaticUrl(), "/other/privacy-policy");
        realNameUrl = UrlUtils.join(getH5StaticUrl(), "/other/szsm");
        contactUsUrl = UrlUtils.join(getH5StaticUrl(), "/contact-us");
        systemInventoryUrl = UrlUtils.join(getH5StaticUrl(), "/other/system-inventory-Android");
        dataSharingUrl = UrlUtils.join(getH5StaticUrl(), "/other/data-sharing");
        miscPolicyUrl = UrlUtils.join(getH5StaticUrl(), "/other/xyzzsczzx");
        blindBoxRuleUrl = UrlUtils.join(getH5StaticUrl(), "/other/blind-box-rule");
        relationUrl = UrlUtils.join(getH5Url(), "/other/relation");
        noticeUrl = UrlUtils.join(getH5StaticUrl(), "/other/gzsm");
        tonality2401RuleUrl = UrlUtils.join(getH5Url(), "/tonality2401/rule");
        tonality2401JackpotUrl = UrlUtils.join(getH5Url(), "/tonality2401/jackpot");
        tonality2401RecordUrl = UrlUtils.join(getH5Url(), "/tonality2401/record");
        tonality2401BillboardUrl = UrlUtils.join(getH5Url(), "/tonality2401/billboard");
        tonalityBoxBillboardUrl = UrlUtils.join(getH5Url(), "/tonality-box/billboard");
        tonalityBoxJackpotUrl = UrlUtils.join(getH5Url(), "/tonality-box/jackpot");
        tonalityBoxRuleUrl = UrlUtils.join(getH5Url(), "/tonality-box/rule");
        tonalityBoxRecordUrl = UrlUtils.join(getH5Url(), "/tonality-box/record");
        tonalityBoxDebrisUrl = UrlUtils.join(getH5Url(), "/tonality-box/debris");
    }

    /**
     * Both getters are public, so callers can build further URLs from the same cached bases used
     * here.
     */
    public static String getH5StaticUrl() {
        return (String) h5StaticUrlLazy.getValue();
    }

    public static String getH5Url() {
        return (String) h5UrlLazy.getValue();
    }
}
