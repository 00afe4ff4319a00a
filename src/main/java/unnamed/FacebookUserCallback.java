/*
 * Handles the result of the Facebook user request. With a non-null user it greets the user in a
 * toast and copies the first name, location name and email into the owner's fields. It then posts
 * a UserInfoUpdater to the owner's UI thread, which hands those fields to setUserInfoFromFacebook.
 * A null user produces no toast and no update.
 */
package unnamed;

import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

class FacebookUserCallback
implements Request.GraphUserCallback {
    final FacebookLoginCallback loginCallback;

    FacebookUserCallback(FacebookLoginCallback facebookLoginCallback) {
        super();
        this.loginCallback = facebookLoginCallback;
    }

    @Override
    public void onCompleted(GraphUser graphUser, Response response) {
        if (graphUser != null) {
            Toast.makeText(this.loginCallback.owner.activity, "Welcome  " + graphUser.getName(), Toast.LENGTH_SHORT).show();
            // A missing location is left empty; another missing field throws here, fields set before
            // the failure keep their new values and email becomes empty.
            try {
                this.loginCallback.owner.strFirstName = graphUser.getFirstName().toString();
                this.loginCallback.owner.strLocation = graphUser.getLocation() == null ? "" : graphUser.getLocation().getProperty("name").toString();
                this.loginCallback.owner.strEmail = graphUser.asMap().get("email").toString();
            }
            catch (Exception exception) {
                exception.printStackTrace();
                this.loginCallback.owner.strEmail = "";
            }
            // Posted only after the assignments so that the updater reads the values just stored,
            // including the emptied email after a failure.
            this.loginCallback.owner.runOnUiThread(new UserInfoUpdater(this));
        }
    }
}
