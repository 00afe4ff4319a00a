/*
 * Stores the tapped dialog item's LANGUAGE_NAMES entry through SettingsAct's static setter. The
 * value of which must be a valid index into that array, and the held activity goes unused.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.SettingsAct;

public class ItemPickAltListener implements DialogInterface.OnClickListener {
    final SettingsAct activity;

    public ItemPickAltListener(SettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsAct.setLanguageName(NewsAppConstants.LANGUAGE_NAMES[which]);
    }
}
