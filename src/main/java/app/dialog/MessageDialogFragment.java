/*
 * Builds a simple alert dialog from the fragment's arguments, with an optional title and message
 * and an OK button that dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalvaren.anwallpaper.R;

/** 通用信息弹窗 */
public class MessageDialogFragment extends DialogFragment {
  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    // Arguments must be set before the dialog is shown. A title or message that is missing or
    // empty is simply left off the dialog.
    String title = getArguments().getString("extra_title");
    String message = getArguments().getString("extra_message");
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    if (!TextUtils.isEmpty(title)) {
      builder.setTitle(title);
    }
    if (!TextUtils.isEmpty(message)) {
      builder.setMessage(message);
    }
    builder.setPositiveButton(R.string.ok, new DismissListener());
    return builder.create();
  }
}
