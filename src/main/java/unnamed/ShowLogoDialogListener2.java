package unnamed;

import android.view.View;

import com.callaza.news.AAboutUs;

public class ShowLogoDialogListener2 implements View.OnClickListener {

	final AAboutUs activity;

	public ShowLogoDialogListener2(AAboutUs aAboutUs) {
		activity = aAboutUs;
	}

	@Override
	public void onClick(View v) {
		// The dialog is prepared for type 2 before dialogBuilder is shown.
		AAboutUs.showRedirectDialogFor(activity, 2);
		activity.dialogBuilder.show();
	}
	
}
