/*
 * Inflates the feedback page and hands its back and submit buttons to FeedbackClickListener with
 * the indexes 0 and 1. The binding is a public JvmField so that Java code can reach the views, and
 * it is non-null only between onCreateView and onDestroyView.
 */
package com.dalvaren.anwallpaper.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.support.FeedbackClickListener
import com.dalvaren.anwallpaper.databinding.FragmentFeedbackBinding

/** The feedback page: a text and a submit button; FeedbackClickListener refuses a blank text. */
class FeedbackFragment : Fragment() {
    @JvmField
    var binding: FragmentFeedbackBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        binding!!.btnBack.setOnClickListener(FeedbackClickListener(this, 0))
        binding!!.btnSubmit.setOnClickListener(FeedbackClickListener(this, 1))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view hierarchy while the fragment itself may stay
        // in the back stack.
        binding = null
    }
}
