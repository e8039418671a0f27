/*
 * Plain constants; ShareManager.share takes one of them as its platform.
 */
package app.core.base.share

/** Where a share goes: WeChat (chat or moments), Weibo, Twitter, the gallery, the system share sheet or the clipboard. */
enum class SharePlatform {
    WEIXIN, WEIXIN_CIRCLE, SINA, TWITTER, SAVE, SYSTEM, COPY
}
