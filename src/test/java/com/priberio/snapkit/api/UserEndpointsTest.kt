/*
 * Follows a first login with provider "google" and id "g-new", which creates a user with an empty
 * name. Uploading a photo together with a new name sets an avatar URL under /uploads/.
 * App.dataChange.getUser then fetches that profile and copies the name into DataSave. A second
 * login with the same credentials returns the same user with the new name.
 */
package com.priberio.snapkit.api

import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.user.UserLogin
import com.priberio.snapkit.data.user.UserUpdate
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.ui.viewmodel.UserViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserEndpointsTest : OnBackend() {

    @Test
    fun firstLoginGetsAProfileWithAnUploadedAvatarThatUserInfoReturns() {
        val viewModel = UserViewModel()
        viewModel.postLogin(context, UserLogin("google", "g-new"))
        waitFor { viewModel.isLoginSuccess().value == true }
        val created = viewModel.getValueUser().value!!
        assertEquals("", created.name)

        val photo = File(context.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.uploadFile(context, photo, UserUpdate(created._id, "Noa", ""))
        waitFor { viewModel.isUpdate().value == true }
        val avatar = viewModel.getValueUser().value!!.avatar
        assertTrue(avatar, avatar.contains("/uploads/"))

        // getUser takes no id, so the user it fetches comes from this value.
        DataSave.idUser = created._id
        // Cleared so that waitFor sees the freshly fetched user and not one loaded before.
        App.dataChange.dataChange.value = null
        App.dataChange.getUser()
        waitFor { App.dataChange.dataChange.value != null }
        assertEquals(listOf(created._id, "Noa", avatar), App.dataChange.dataChange.value!!.run { listOf(_id, name, this.avatar) })
        // getUser also stores the name in DataSave.
        assertEquals("Noa", DataSave.nameUser)

        val again = UserViewModel()
        again.postLogin(context, UserLogin("google", "g-new"))
        waitFor { again.getValueUser().value != null }
        assertEquals(created._id to "Noa", again.getValueUser().value!!.run { _id to name })
    }
}
