/*
 * Provides a login screen using a phone number and a verification code. initViews binds the layout
 * and forwards every phone, code and agreement change to LoginViewModel, while the send-code and
 * login buttons go through LoginClickListener. initObserver turns the view model's countdown,
 * sending, loading, error and login-state LiveData into button text, enabled flags and toasts. The
 * binding is set in initViews and cleared in onDestroyView, and every use goes through !!, so
 * these callbacks must only run while the view exists. A successful login navigates back up the
 * navigation stack.
 */
package com.dalvaren.anwallpaper.ui.login

import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.databinding.FragmentLoginBinding
import com.dalvaren.anwallpaper.ui.settings.AboutActivity
import login.LoginViewModel
import state.ErrorState
import state.IdleState
import state.LoadingState
import state.SuccessState

class LoginFragment : BaseFragment() {

    /**
     * The binding is nullable so onDestroyView can drop it and the fragment stops holding views
     * after they are destroyed; any access after that throws.
     */
    private var binding: FragmentLoginBinding? = null
    /**
     * viewModels() scopes the view model to this fragment, so its state outlives the view and
     * survives configuration changes.
     */
    val viewModel: LoginViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun initViews(view: View) {
        binding = FragmentLoginBinding.bind(view)

        binding!!.btnBack.setOnClickListener { findNavController().navigateUp() }

        binding!!.etPhone.doAfterTextChanged { text ->
            viewModel.setPhone(text?.toString().orEmpty())
        }

        binding!!.etCode.doAfterTextChanged { text ->
            viewModel.setCode(text?.toString().orEmpty())
        }

        binding!!.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAgreed(isChecked)
        }

        // LoginClickListener checks the inputs before it sends a code (0) or logs in (1).
        binding!!.btnSendCode.setOnClickListener(LoginClickListener(this, 0))

        binding!!.btnLogin.setOnClickListener(LoginClickListener(this, 1))

        // The agreement and privacy links both open the same AboutActivity intent.
        binding!!.tvAgreement.setOnClickListener {
            startActivity(AboutActivity.getStartIntent(requireContext()))
        }
        binding!!.tvPrivacy.setOnClickListener {
            startActivity(AboutActivity.getStartIntent(requireContext()))
        }
    }

    override fun initObserver() {
        viewModel.countdown.observe(viewLifecycleOwner) { countdown ->
            updateSendCodeButton(countdown ?: 0)
        }

        // This observer ignores its own value and redraws with the current countdown, so the
        // button depends on both LiveData values together.
        viewModel.isSending.observe(viewLifecycleOwner) {
            updateSendCodeButton(viewModel.countdown.value ?: 0)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            updateLoginButton()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            error?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                // Clearing the message makes each error show once; the null this sets triggers the
                // observer again, and let skips it.
                viewModel.errorMessage.value = null
            }
        }

        viewModel.loginState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoadingState -> {
                    binding!!.btnLogin.isEnabled = false
                    binding!!.btnLogin.text = getString(R.string.login_button_loading)
                }

                is SuccessState -> {
                    Toast.makeText(requireContext(), R.string.login_success, Toast.LENGTH_SHORT)
                        .show()
                    navigateToMain()
                }

                is ErrorState -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                    updateLoginButton()
                }

                is IdleState -> updateLoginButton()
            }
        }
    }

    /**
     * Sending takes priority: if sending, the button shows the sending text and is disabled;
     * otherwise a countdown of 42 shows "42s" and stays disabled, and 0 shows the send text and is
     * enabled.
     */
    private fun updateSendCodeButton(countdown: Int) {
        val isSending = viewModel.isSending.value ?: false
        binding!!.btnSendCode.text = when {
            isSending -> getString(R.string.send_code_sending)
            countdown > 0 -> "${countdown}s"
            else -> getString(R.string.send_code)
        }
        binding!!.btnSendCode.isEnabled = countdown == 0 && !isSending
    }

    private fun updateLoginButton() {
        // A null isLoading counts as not loading, so the button is enabled.
        val isLoading = viewModel.isLoading.value ?: false
        binding!!.btnLogin.isEnabled = !isLoading
        binding!!.btnLogin.text = getString(
            if (isLoading) R.string.login_button_loading
            else R.string.login_button
        )
    }

    private fun navigateToMain() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
