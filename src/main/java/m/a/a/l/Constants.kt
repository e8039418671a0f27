/*
 * Holds fixed names, here the upload buckets for avatars and for users' pictures.
 */
package m.a.a.l

/** Fixed names of the older version. */
object Constants {
    /** The places uploaded files go to: avatars, and the user's other pictures. */
    object Upload {
        const val BUCKET_AVATAR = "avatar"
        const val BUCKET_USERS = "users"
    }
}
