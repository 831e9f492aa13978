/*
 * User record returned after login, built on the shared response base type.
 */
package com.priberio.snapkit.data.user

import com.priberio.mytools.base.BaseResponseModel

data class UserLoginInfo(
    val name: String,
    val avatar: String,
    val _id: String,
    val __v: Int,
    val token: String
) : BaseResponseModel() {
    companion object {
        @JvmStatic
        val emptyList: UserLoginInfo = UserLoginInfo("", "", "", -1, "")
    }
}
