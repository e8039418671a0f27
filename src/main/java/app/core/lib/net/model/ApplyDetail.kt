/*
 * Plain holder with public Java fields: status starts at 0 and every text field is null until the
 * application data is filled in.
 */
package app.core.lib.net.model

/** A column application: what the applicant gave, and its status (3 = refused). */
class ApplyDetail {
    @JvmField var status = 0
    @JvmField var name: String? = null
    @JvmField var brief: String? = null
    @JvmField var link: String? = null
    @JvmField var avatarUrl: String? = null
    @JvmField var contactName: String? = null
    @JvmField var contactPhone: String? = null
    @JvmField var contactEmail: String? = null
    @JvmField var contactQq: String? = null
    @JvmField var contactWechat: String? = null
}
