/*
 * Dialog click listener that dismisses the dialog on any button when kind is 0, 1 or 2; any other
 * kind does nothing.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

	public final int kind;

	public DismissDialogListener(int k) {
		kind = k;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		switch (kind) {

			case 0:
				dialog.dismiss();
				break;

			case 1:
				dialog.dismiss();
				break;

			case 2:
				dialog.dismiss();
				break;
		}
	}
}
