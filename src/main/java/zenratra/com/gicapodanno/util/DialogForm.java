/*
 * Shows the app's dialogs on an Activity. ShowError is an alert with the exception's message and
 * an OK button that only closes it. The two custom dialogs are built by crea from a layout. In
 * both, the close button dismisses the dialog and then reports the context string to the
 * IDialogConfirm.
 */
package zenratra.com.gicapodanno.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import zenratra.com.gicapodanno.R;
import zenratra.com.gicapodanno.contract.IDialogConfirm;

public class DialogForm {
	public static void ShowError(Activity act, Exception e)
	{
		new AlertDialog.Builder(act)
				.setTitle(R.string.TitleError)
				.setMessage(e.getMessage())
				.setPositiveButton(R.string.button_ok, null)
				.show();
	}

	/** pcancellabile: the dialog may also be closed with the back key */
	public static void ShowCondizioni(Activity act, String contesto, boolean pcancellabile, IDialogConfirm callback)
	{
		Dialog dlg = crea(act, R.layout.condizioni_activity, contesto, callback);
		((TextView) dlg.findViewById(R.id.lblContenuto)).setText(R.string.lblCopyright);
		// The reject button only dismisses, so OnYes is never called for it; only cmdDlgChiudi
		// reports back.
		dlg.findViewById(R.id.cmdDlgRifiuta).setOnClickListener(v -> dlg.dismiss());
		dlg.setCancelable(pcancellabile);
		dlg.show();
	}

	public static void ShowAdv(Activity act, String contesto, String html, IDialogConfirm callback)
	{
		Dialog dlg = crea(act, R.layout.adv_activity, contesto, callback);
		((WebView) dlg.findViewById(R.id.webAdv)).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
		dlg.show();
	}

	/** a dialog whose cmdDlgChiudi closes it and calls OnYes(contesto) */
	private static Dialog crea(Activity act, int layout, String contesto, IDialogConfirm callback)
	{
		Dialog dlg = new Dialog(act);
		dlg.setContentView(layout);
		dlg.findViewById(R.id.cmdDlgChiudi).setOnClickListener(v -> {
			// Dismissing comes before OnYes, so the callback always sees the dialog already
			// closed.
			dlg.dismiss();
			callback.OnYes(contesto);
		});
		return dlg;
	}
}
