/*
 * Handles two LoginFragment buttons chosen by the action code: 0 requests a verification code, and
 * any other value logs in. Both read phone, code and flags from the fragment's LoginViewModel,
 * report the first failed check by posting a MessageEvent to loginState, and start work only
 * through viewModel.launch.
 */
package com.dalvaren.anwallpaper.ui.login;

import event.LoadingEvent;
import event.MessageEvent;

import login.LoginViewModel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final LoginViewModel viewModel = fragment.getViewModel();
                String phone = viewModel.phone.getValue();
                // A missing phone counts as empty, so it fails the length check below.
                if (phone == null) {
                	phone = "";
                }
                // Only the length is checked: exactly 11 characters, digits or not.
                if (phone.length() != 11) {
                    viewModel.loginState.setValue(new MessageEvent("请输入正确的手机号"));
                    break;
                }
                // While a send is in flight, further clicks do nothing.
                if (Intrinsics.areEqual(viewModel.isSending.getValue(), Boolean.TRUE)) {
                    break;
                }
                Integer num = viewModel.countdown.getValue();
                // A null countdown counts as 0; while it is above 0 the click is ignored without a
                // message.
                if ((num == null ? Integer.valueOf(0) : num).intValue() <= 0) {
                    // isSending is set before launching, so a quick second click is already
                    // blocked.
                    viewModel.isSending.setValue(Boolean.TRUE);
                    viewModel.launch(new SendCodeTask(viewModel, phone, null));
                    break;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final LoginViewModel viewModel = fragment.getViewModel();
                String phone = viewModel.phone.getValue();
                if (phone == null) {
                	phone = "";
                }
                String code = viewModel.code.getValue();
                if (code == null) {
                	code = "";
                }
                int length = phone.length();
                MutableLiveData loginState = viewModel.loginState;
                final MessageEvent event;
                // Checks run in order (11-character phone, at least 4 code characters, then the
                // agreement), and only the first failure's message is posted.
                if (length != 11) {
                    event = new MessageEvent("请输入正确的手机号");
                } else if (code.length() < 4) {
                    event = new MessageEvent("请输入验证码");
                } else {
                    if (Intrinsics.areEqual(viewModel.agreed.getValue(), Boolean.TRUE)) {
                        // Loading flags are set before the task starts, and the break skips the
                        // message post below.
                        viewModel.isLoading.setValue(Boolean.TRUE);
                        loginState.setValue(LoadingEvent.INSTANCE);
                        viewModel.launch(new LoginTask(viewModel, phone, code, null));
                        break;
                    }
                    event = new MessageEvent("请先同意用户协议和隐私政策");
                }
                loginState.setValue(event);
                break;
            }
        }
    }
}
