/*
 * Dialog item handler that passes LANGUAGE_NAMES[which] to the static SettingsAct.setLanguageName.
 * The dialog's items must match that array's order, and the activity field is never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.SettingsAct;

public class ItemPickListener implements DialogInterface.OnClickListener {
    final SettingsAct activity;

    public ItemPickListener(SettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsAct.setLanguageName(NewsAppConstants.LANGUAGE_NAMES[which]);
    }
}
