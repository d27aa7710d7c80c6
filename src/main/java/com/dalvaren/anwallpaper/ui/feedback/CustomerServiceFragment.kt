/*
 * Wires the page's three buttons to CustomerServiceClickListener, told apart by the index 0, 1 or
 * 2. It also offers copyToClipboard, which puts plain text on the system clipboard and confirms
 * with a short toast that names the label.
 */
package com.dalvaren.anwallpaper.ui.feedback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.support.CustomerServiceClickListener
import com.dalvaren.anwallpaper.databinding.FragmentCustomerServiceBinding

/** The customer-service page: the QQ group and the e-mail address, each copied with a tap. */
class CustomerServiceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCustomerServiceBinding.inflate(inflater, container, false)
        binding.btnBack.setOnClickListener(CustomerServiceClickListener(this, 0))
        binding.btnCopyQq.setOnClickListener(CustomerServiceClickListener(this, 1))
        binding.btnCopyEmail.setOnClickListener(CustomerServiceClickListener(this, 2))
        return binding.root
    }

    /**
     * label is used twice: as the clip's description and after 已复制 in the toast. requireContext
     * throws if the fragment is no longer attached.
     */
    fun copyToClipboard(text: String, label: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(requireContext(), "已复制$label", Toast.LENGTH_SHORT).show()
    }
}
