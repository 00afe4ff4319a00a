/*
 * Confirm handler that finishes ABase and then kills the app's own process, which ends every
 * activity and service running in it.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Process;

import com.callaza.news.ABase;

public class ExitConfirmListener implements DialogInterface.OnClickListener {

	final ABase base ;
	
	public ExitConfirmListener(ABase aBase) {
		base = aBase;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		base.finish();
		Process.killProcess(Process.myPid());
		dialog.dismiss();
	}
}
