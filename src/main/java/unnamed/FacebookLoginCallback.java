/*
 * Passes itself to FacebookUserCallback, which reaches the registration screen through owner.
 */
package unnamed;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.pushnotification.android.UserRegistration;

/**
 * Login callback of the registration screen: once the session is open it asks for the user, and
 * FacebookUserCallback copies the answer onto the owner's form. Other states do nothing.
 */
public class FacebookLoginCallback
implements Session.StatusCallback {
    final UserRegistration owner;

    public FacebookLoginCallback(UserRegistration userRegistration) {
        super();
        this.owner = userRegistration;
    }

    @Override
    public void call(Session session, SessionState sessionState, Exception exception) {
        // The SDK calls this on every state change, so a session reported as opened more than once
        // sends a new request each time. The exception argument is ignored.
        if (session.isOpened()) {
            Request.executeMeRequestAsync(session, new FacebookUserCallback(this));
        }
    }
}
