/*
 * Shows a tools menu built from a view binding. The back button and two entries pass their clicks
 * to ToolsClickListener instances, each built with this fragment and an integer code, while the
 * feedback entry navigates directly. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.dalvaren.anwallpaper.ui.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.tools.ToolsClickListener
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.databinding.FragmentToolsBinding

class ToolsFragment : Fragment() {

    private var binding: FragmentToolsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentToolsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener gets this fragment and a distinct code (0, 1 and 3), and the feedback
        // entry has no such listener.
        binding!!.btnBack.setOnClickListener(ToolsClickListener(this, 0))

        binding!!.itemScreenDetect.setOnClickListener(ToolsClickListener(this, 1))

        binding!!.itemFeedback.setOnClickListener {
            findNavController().navigate(R.id.action_tools_to_feedback)
        }

        binding!!.itemCustomerService.setOnClickListener(ToolsClickListener(this, 3))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases references to views that no longer exist.
        binding = null
    }
}
