package adapter

import android.net.Uri

/** A picked image or video of a new moment; accessUrl is empty until its upload ends ("-1" when it failed). */
class LocalImage(
    @JvmField val uri: Uri,
    @JvmField val path: String,
    @JvmField val isVideo: Boolean,
    @JvmField val index: Int,
    @JvmField var accessUrl: String,
)
