/*
 * Confirms the language dialog: closes it, then saves and applies the name
 * SettingsAct.getLanguageName returns. applyLanguage is static and receives the activity as an
 * argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.SettingsAct;

public class LanguageConfirmListener implements DialogInterface.OnClickListener {
    final SettingsAct activity;

    public LanguageConfirmListener(SettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Calling cancel after dismiss also fires any cancel listener set on the dialog.
        dialog.cancel();
        // Each step calls getLanguageName separately, so they save and apply the same value only if
        // nothing changes it in between.
        activity.saveLanguage(SettingsAct.getLanguageName());
        SettingsAct.applyLanguage(activity, SettingsAct.getLanguageName());
    }
}
