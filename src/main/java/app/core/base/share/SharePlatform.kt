package app.core.base.share

/** Where something is shared to, or logged in through. */
enum class SharePlatform {
    WEIXIN,
}
