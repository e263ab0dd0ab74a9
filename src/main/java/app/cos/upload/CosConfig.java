/*
 * Holds the region, bucket and object-key prefixes that CosUploader reads to build its service and
 * upload paths.
 */
package app.cos.upload;

/**
 * cos配置
 */
public final class CosConfig {
    public static String region;
    public static String bucket;

    public static String picPrefix;
    public static String videoPrefix;

    static {
        bucket = "YOUR_BUCKET-YOUR_APPID";
        region = "ap-guangzhou";

        picPrefix = "android/pic/";
        videoPrefix = "android/video/";
    }


}
