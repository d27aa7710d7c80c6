/*
 * Shows a title and a message, falling back to storage texts when either is null, and reports the
 * choice through onConfirm or onCancel after dismissing. The fields are read once in onCreateView,
 * so callers set them before the dialog is shown.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.databinding.DialogPermissionRationaleBinding

/** Says why a permission is needed before the platform asks for it; storage is the default reason. */
class PermissionRationaleDialog : DialogFragment() {
    var title: String? = null
    var message: String? = null
    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPermissionRationaleBinding.inflate(inflater, container, false)
        // Each text falls back on its own; for example, a given message with a null title shows
        // the storage title above the custom message.
        binding.tvTitle.text = title ?: getString(R.string.permission_rationale_storage_title)
        binding.tvMessage.text = message ?: getString(R.string.permission_rationale_storage_message)
        binding.btnContinue.setOnClickListener {
            dismiss()
            onConfirm()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            onCancel()
        }
        return binding.root
    }
}
