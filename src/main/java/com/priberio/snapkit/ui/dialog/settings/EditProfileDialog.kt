/*
 * An activity lets the signed-in user change their display name and avatar, or sign out. It reads
 * the current values from DataSave and sends edits to UserViewModel. The outcome comes back
 * through the isUpdate LiveData observed in initView; on success the user LiveData is observed,
 * DataSave is refreshed and App.dataChange is notified. A gallery pick stores a file path in
 * picturePath, which decides which save branch runs. newInstance starts the activity only from the
 * interstitial ad callback.
 */
package com.priberio.snapkit.ui.dialog.settings

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.user.UserUpdate
import com.priberio.snapkit.databinding.LayoutEditProfileBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.viewmodel.UserViewModel
import java.io.File

class EditProfileDialog : BaseActivity<LayoutEditProfileBinding>() {
    private val userViewModel: UserViewModel by viewModels()
    override fun binding(): LayoutEditProfileBinding {
        return LayoutEditProfileBinding.inflate(layoutInflater)
    }

    /**
     * An empty value means no new image was picked. It is set only by the activity result handler,
     * and once set, every later save takes the upload branch.
     */
    private var picturePath: String = ""

    private fun String.toEditable() = Editable.Factory.getInstance().newEditable(this)

    override fun onStart() {
        super.onStart()
        // onStart also runs when returning from the photo picker, so the field is refilled from
        // DataSave then, discarding any unsaved name edit.
        binding.editName.text = DataSave.nameUser.toString().toEditable()
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: Activity) {
            CemAdManager.getInstance(activity).showInterstitialReloadCallback(activity, "inter_detail", {
                activity.startActivity(Intent(activity, EditProfileDialog::class.java))
            })
        }
    }

    override fun initView() {
        initImage(DataSave.photoAvatar.toString())
        // A null value is ignored, which is what onDestroy posts. false hides the loading
        // indicator and shows a failure toast; true switches to reading the updated user.
        userViewModel.isUpdate().observe(this) {
            it?.let {
                if (!it) {
                    AppUtils.hideLoading()
                    toast(this, "Update information failed")
                } else {
                    // Old observers are removed first so repeated successful saves don't stack
                    // observers that would each toast and publish to dataChange.
                    userViewModel.getValueUser().removeObservers(this)
                    userViewModel.getValueUser().observe(this) {
                        if (it != null) {
                            DataSave.idUser = it._id
                            DataSave.nameUser = it.name
                            DataSave.photoAvatar = it.avatar
                            toast(this, getString(R.string.change_infor_successfull), 2000)
                            AppUtils.hideLoading()
                            App.dataChange.setDataChange(it)
                        }
                    }
                }
            }
        }
        binding.toolBar.imvToolbarBack.setOnClickListener {
            onBackPressedWithAds()
        }
        binding.toolBar.tvToolBar.text = getString(R.string.edit_profile)
    }

    private fun loadBanner() {
        CemAdManager.getInstance(this).loadBannerAndShowByActivity(this,binding.frameBanner,"banner_detail")
    }

    override fun getData() {
        loadBanner()
        binding.btnCamera.setSingleClick {
            userViewModel.onPickPhoto(this) {
                startActivityForResult(it)
            }
        }
        binding.btnSave.setSingleClick {
            // Checks run in order: an empty name is rejected; an unchanged name with no picked
            // image only toasts; a new name alone is sent with the stored avatar; any picked image
            // uploads the file with whatever name is typed.
            if (TextUtils.isEmpty(binding.editName.text.toString())) {
                toast(this, getString(R.string.name_no_empty))
            } else if (binding.editName.text.toString() == DataSave.nameUser.toString() && TextUtils.isEmpty(
                    picturePath
                )
            ) {
                toast(this, getString(R.string.no_data_change), 1500)
            }
            // change name and no change image
            else if (TextUtils.isEmpty(picturePath) && binding.editName.text.toString() != DataSave.nameUser.toString()) {
                val userUpdate = UserUpdate(
                    DataSave.idUser.toString(),
                    binding.editName.text.toString(),
                    DataSave.photoAvatar.toString()
                )
                userViewModel.updateUser(this, userUpdate)
               AppUtils.showLoading(this,"Update profile")
            } else if (TextUtils.isEmpty(picturePath).not()) { //Change image
                // The UserUpdate still holds the stored avatar value; what replaces it after the
                // upload is left to uploadFile.
                val file = File(picturePath)
                val userUpdate = UserUpdate(
                    DataSave.idUser.toString(),
                    binding.editName.text.toString(),
                    DataSave.photoAvatar.toString()
                )
                userViewModel.uploadFile(this, file, userUpdate)
            }
        }
        binding.btnLogOut.setSingleClick {
            userViewModel.signOut(this)
            // Posting null tells dataChange observers there is no user any more, and the DataSave
            // fields are then blanked to match.
            App.dataChange.dataChange.postValue(null)
            DataSave.nameUser = ""
            DataSave.photoAvatar = ""
            DataSave.idUser = ""
            onBackPressedWithAds()
        }
    }

    override fun onActivityForResult(data: Intent?, resultCode: Int?) {
        super.onActivityForResult(data, resultCode)
        if (data?.data != null) {
            val selectedImageUri = data.data
            // The MediaStore DATA column is queried to turn the picked content Uri into a file
            // path that File can open.
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

            // Resolve the file path of the picked image
            val cursor = selectedImageUri?.let {
                contentResolver?.query(it, filePathColumn, null, null, null)
            }

            if (cursor != null) {
                // An empty cursor, a missing column or a null path all end in an exception from
                // the read or the assignment, which is caught and reported with a toast, leaving
                // picturePath unchanged.
                try {
                    cursor.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                    picturePath = cursor.getString(columnIndex)
                    initImage(picturePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast(this, getString(R.string.error_pick_image))
                } finally {
                    // The cursor is closed on both the success and failure paths.
                    cursor.close()
                }
            }

        }
    }

    /**
     * Accepts either a local file path or a stored avatar value. On failure the listener sets
     * ic_avatar itself and returns true, so Glide does not apply its own error handling. Returning
     * false on success lets Glide put the image into the view.
     */
    private fun initImage(it: String) {
        Glide.with(binding.imvAvatar.context)
            .load(it)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imvAvatar.setImageResource(R.drawable.ic_avatar)
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

            })
            .into(binding.imvAvatar)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the last update result; the observer in initView skips null.
        userViewModel.isUpdate().postValue(null)
    }

}
