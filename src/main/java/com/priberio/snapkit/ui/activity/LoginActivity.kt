/*
 * Signs the user in through Facebook or Google, but only while the terms radio button is checked,
 * and sends the provider name and the provider user id to the view model's login call. The
 * provider callbacks store the display name and avatar in DataSave. The observers set up in
 * initView then save the returned user id. When the server user has no name, they push the cached
 * name and avatar back to the server. On success they finish the activity, and on failure they
 * clear DataSave. Facebook results reach the SDK through callbackManager, which onActivityResult
 * feeds. Google results arrive through the activity-result launcher.
 */
package com.priberio.snapkit.ui.activity

import com.priberio.mytools.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.priberio.mytools.tools.getLogInstance
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.user.UserLogin
import com.priberio.snapkit.data.user.UserUpdate
import com.priberio.snapkit.databinding.ActivityLoginBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.fragment.TermPrivacyFragment
import com.priberio.snapkit.ui.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import java.io.IOException

@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    /**
     * Created lazily on first access and scoped to this activity, so the observers in initView and
     * the calls in getData share one instance.
     */
    private val loginViewModel: UserViewModel by viewModels()
    private var mTermPrivacyFragment: TermPrivacyFragment? = null

    override fun binding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    // facebook
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Registers the Facebook callback before wiring the buttons, so a login started from the
     * button already has a receiver for its result.
     */
    override fun getData() {
        loginViewModel.logInFace().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    getLogInstance().e("onCancel")
                }

                override fun onError(error: FacebookException) {
                    getLogInstance().e(error.message.toString())
                }

                override fun onSuccess(result: LoginResult) {
                    // When the SDK already holds a current profile, the name and a 400x400 picture
                    // URI come from it directly. Otherwise handleSignInResultFace fetches them
                    // with a Graph request.
                    Profile.getCurrentProfile()?.let {
                        DataSave.nameUser = it.name.toString()
                        DataSave.photoAvatar = it.getProfilePictureUri(400, 400).toString()

                        loginViewModel.postLogin(
                            this@LoginActivity, UserLogin(
                                "facebook", result.accessToken.userId
                            )
                        )
                    } ?: kotlin.run {
                        // Exceptions from handleSignInResultFace are printed and swallowed, so the
                        // activity stays open with no snackbar.
                        try {
                            handleSignInResultFace(result)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            })

        binding.btnLoginFace.setSingleClick {
            // Both login buttons check the same radio button. When it is unchecked they only show
            // a toast and start nothing.
            if (binding.btnRadio.isChecked) {
                // Asks for friends, public profile and email read permissions. The result comes
                // back through onActivityResult into callbackManager.
                loginViewModel.logInFace()
                    .logInWithReadPermissions(
                        this@LoginActivity,
                        listOf("user_friends", "public_profile", "email")
                    )

            } else {
                toast(getString(R.string.please_agree_term))
            }
        }

        // google
        binding.btnLoginGoogle.setSingleClick {
            if (binding.btnRadio.isChecked) {
                // The sign-in intent from the view model's Google client is started through
                // launcher, whose callback handles the result.
                launcher.launch(loginViewModel.logInGoogle(this).signInIntent)
            } else {
                toast(getString(R.string.please_agree_term))
            }

        }
        binding.useAgreement.setSingleClick {
            // The dialog is built from the tapped label's own text, so terms and privacy share one
            // fragment class and differ only by that string. The field keeps only the most
            // recently shown dialog.
            mTermPrivacyFragment =
                TermPrivacyFragment.newInstance(binding.useAgreement.text.toString())
            this.showDialogFragment(mTermPrivacyFragment as DialogFragment)
        }
        binding.privacyPolicy.setSingleClick {
            mTermPrivacyFragment =
                TermPrivacyFragment.newInstance(binding.privacyPolicy.text.toString())
            this.showDialogFragment(mTermPrivacyFragment as DialogFragment)
        }
        binding.imvBack.setSingleClick {
            this.finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding to callbackManager is what delivers the Facebook login result to the callback
        // registered in getData.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun initView() {
        // The server user's id is saved every time. An empty server name makes updateUser send the
        // name and avatar cached by the provider callback; otherwise the server's values overwrite
        // that cache.
        loginViewModel.getValueUser().observe(this) {
            it?.let {
                DataSave.idUser = it._id
                if (it.name.isEmpty()) {
                    loginViewModel.updateUser(
                        this@LoginActivity, UserUpdate(
                            userId = it._id,
                            name = DataSave.nameUser.toString(),
                            avatar = DataSave.photoAvatar.toString()
                        )
                    )
                } else {
                    DataSave.nameUser = it.name
                    DataSave.photoAvatar = it.avatar
                }
            }
        }
        // On success the activity finishes right after showing the snackbar. On failure all three
        // DataSave fields are reset to empty strings, so no partial login stays cached.
        loginViewModel.isLoginSuccess().observe(this) {
            if (it) {
                showSnackBar(
                    binding.root, getString(R.string.login_sucessfully)
                )
                finish()
            } else {
                DataSave.idUser = ""
                DataSave.nameUser = ""
                DataSave.photoAvatar = ""
                showSnackBar(
                    binding.root, getString(R.string.login_failed)
                )
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Any exception thrown while reading the result is printed and
     * ignored.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResultGoogle(task)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    /**
     * Posts the login first and only then starts the asynchronous Graph request. Name and avatar
     * therefore land in DataSave whenever that response arrives, separately from the login call.
     */
    private fun handleSignInResultFace(loginResult: LoginResult) {

        loginViewModel.postLogin(
            this@LoginActivity, UserLogin(
                "facebook", loginResult.accessToken.userId
            )
        )

        GraphRequest.newMeRequest(
            loginResult.accessToken
        ) { jsonObject, response ->
            val name = jsonObject?.getString("name")
            // The URL is read from the nested picture.data.url path, which the fields parameter
            // below requests. A null jsonObject leaves both name and photoUrl null.
            val photoUrl = jsonObject?.getJSONObject("picture")?.getJSONObject("data")?.getString("url")

            try {
                DataSave.nameUser = name

                DataSave.photoAvatar = photoUrl.toString()

            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.apply {
            val parameters = Bundle()
            // This fields list decides what the me request returns, including the small picture
            // read above.
            parameters.putString("fields", "id, name, email,link,picture.type(small)")
            this.parameters = parameters
        }.executeAsync()

    }

    private fun handleSignInResultGoogle(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Passing ApiException makes a failed sign-in throw as ApiException. It is caught
            // below and logged by status, and in that case no login is posted.
            val account = completedTask.getResult(ApiException::class.java)
            // toString turns an absent display name or photo URL into the text "null" rather than
            // leaving the value null.
            DataSave.nameUser = account.displayName.toString()
            DataSave.photoAvatar = account.photoUrl.toString()

            loginViewModel.postLogin(
                this, UserLogin(
                    "google", account.id.toString()

                )
            )
        } catch (e: ApiException) {
            getLogInstance().e(e.status)

        }
    }


}
