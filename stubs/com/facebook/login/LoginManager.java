// Stand-in for the Facebook SDK's LoginManager (the SDK is not served): a login completes at once
// with the stand-in user (see com.facebook.StandInUser) and sets the current Profile.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.StandInUser;
import java.util.Collection;

public class LoginManager {
    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Profile.setCurrentProfile(new Profile(StandInUser.id(), StandInUser.name(), StandInUser.photo()));
            AccessToken token = new AccessToken(StandInUser.id());
            if (callback != null) callback.onSuccess(new LoginResult(token));
        });
    }

    public void logOut() {
        Profile.setCurrentProfile(null);
    }
}
