/*
 * Pairs a user id and hashtag with paging settings for a lookup.
 */
package com.priberio.snapkit.data.review

data class HashTagDetail(
    var userId: String,
    var hashtag: String
) {
    /**
     * Body properties stay out of equals, hashCode, copy and toString; only page can change.
     */
    var page = 1
    val numberItem = 10
    val sort = 1
}
