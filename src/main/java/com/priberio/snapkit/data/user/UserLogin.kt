/*
 * Immutable pair of a login type string and its token.
 */
package com.priberio.snapkit.data.user

data class UserLogin(
    val type: String,
    val token: String
)
