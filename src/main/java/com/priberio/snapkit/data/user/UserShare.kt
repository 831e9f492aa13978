/*
 * Immutable record of a share with user, content, image and creation time.
 */
package com.priberio.snapkit.data.user

data class UserShare(
    val _id: String,
    val user: String,
    val content: String,
    val image: String,
    val createdAt: Long,
    val __v: Int
)
