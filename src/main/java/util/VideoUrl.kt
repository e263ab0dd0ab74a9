package util

/** True for the address of a video file (by its extension, before any query). */
fun String.isVideoUrl(): Boolean =
    substringBefore('?').substringAfterLast('.', "").lowercase() in setOf("mp4", "mov", "3gp", "m3u8", "webm", "mkv", "avi", "flv")
