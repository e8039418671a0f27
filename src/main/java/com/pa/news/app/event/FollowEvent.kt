package com.pa.news.app.event

/** A column followed ([followed]) or unfollowed, with the change [delta] to its follower count. */
data class FollowEvent(val columnId: String, val followed: Boolean, val delta: Int)
