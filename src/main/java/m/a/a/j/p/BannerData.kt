/*
 * Holds one banner: its display fields, the link it opens, and in link the linked content's title,
 * subtitle and picture, used for non-zero types.
 */
package m.a.a.j.p

/**
 * One banner card: its own title and image (type 0) or those of the content it links to, and the
 * link it opens. The banner notes the page and position it was shown at.
 */
class BannerData {
    /**
     * The page the banner was shown on; position is its place there.
     */
    @JvmField var pageMark = 0
    @JvmField var position = 0
    @JvmField var type = 0
    @JvmField var title: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var linkUrl: String? = null
    @JvmField var link: Link? = null

    class Link {
        @JvmField var title: String? = null
        @JvmField var subtitle: String? = null
        @JvmField var imageUrl: String? = null
    }
}
