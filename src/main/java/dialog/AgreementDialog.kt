/*
 * A non-cancelable dialog whose agree and disagree buttons report through two replaceable lambdas.
 * Agree goes ahead only with the consent box ticked; otherwise a toast asks for consent and the
 * dialog stays open.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.databinding.DialogAgreementBinding

/** The user agreement and privacy policy, which must be accepted before the app is used. */
class AgreementDialog : DialogFragment() {
    var listener: () -> Unit = {}
    var onExitListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The back key and outside touches cannot close it, so only the two buttons end it.
        isCancelable = false
        val binding = DialogAgreementBinding.inflate(inflater, container, false)
        binding.btnAgree.setOnClickListener {
            if (binding.cbConsent.isChecked) {
                // dismiss runs before the callback, so the listener runs with the dialog already
                // closing.
                dismiss()
                listener()
            } else {
                Toast.makeText(requireContext(), R.string.agreement_need_consent, Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnDisagree.setOnClickListener {
            dismiss()
            onExitListener()
        }
        return binding.root
    }
}
