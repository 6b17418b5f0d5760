package app.peng.photo

/** A video picked for sending, as VideoInfoLoader reads it: size in bytes, duration in seconds. */
class VideoInfo(
    @JvmField val name: String,
    @JvmField val mimeType: String,
    @JvmField val size: Long,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val duration: Int,
    @JvmField val thumbnail: ByteArray,
    @JvmField val sha256: String,
)
