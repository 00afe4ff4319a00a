/*
 * Runs on the UI thread and passes the owner's stored first name, location and email, filled in by
 * FacebookUserCallback, to setUserInfoFromFacebook.
 */
package unnamed;

class UserInfoUpdater
implements Runnable {
    final FacebookUserCallback userCallback;

    UserInfoUpdater(FacebookUserCallback facebookUserCallback) {
        super();
        this.userCallback = facebookUserCallback;
    }

    @Override
    public void run() {
        this.userCallback.loginCallback.owner.setUserInfoFromFacebook(this.userCallback.loginCallback.owner.strFirstName, this.userCallback.loginCallback.owner.strLocation, this.userCallback.loginCallback.owner.strEmail);
    }
}
