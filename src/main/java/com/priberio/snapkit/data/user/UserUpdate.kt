/*
 * Update payload for a user; only avatar can be reassigned after creation.
 */
package com.priberio.snapkit.data.user

data class UserUpdate(
    val userId: String,
    val name: String,
    var avatar: String
)
