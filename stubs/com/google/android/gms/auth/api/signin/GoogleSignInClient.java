// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth cannot sign in here): the
// sign-in intent already holds the stand-in user (system properties stubs.signin.id, .name and
// .photo), and comes back as the activity result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.facebook.StandInUser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    static final String ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION)
                .putExtra("id", StandInUser.id())
                .putExtra("name", StandInUser.name())
                .putExtra("photo", StandInUser.photo());
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
