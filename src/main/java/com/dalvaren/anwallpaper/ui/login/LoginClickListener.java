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

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.action = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        // action 0 sends a verification code. Any other value attempts login.
        switch (action) {
            case 0: {
                final LoginFragment loginFragment = fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                final LoginViewModel viewModel = loginFragment.getViewModel();
                String phone = (String) viewModel.phone.getValue();
                // A null phone becomes empty, so it fails the length check below.
                if (phone == null) {
                	phone = "";
                }
                // Only the length is checked, and it must be exactly 11 characters.
                if (phone.length() != 11) {
                    viewModel.loginState.setValue(new MessageEvent("请输入正确的手机号"));
                    break;
                }
                // Taps while a send is in progress are ignored without a message.
                if (Intrinsics.areEqual(viewModel.isSending.getValue(), Boolean.TRUE)) {
                    break;
                }
                Integer num = (Integer) viewModel.countdown.getValue();
                // A null countdown counts as 0. While the countdown is still running, the tap does
                // nothing.
                if ((num == null ? Integer.valueOf(0) : num).intValue() <= 0) {
                    // The flag is set before launching, so a second tap before the coroutine
                    // starts is rejected.
                    viewModel.isSending.setValue(Boolean.TRUE);
                    viewModel.launch(new LoginViewModel$sendCode$1(viewModel, phone, null));
                    break;
                }
                break;
            }
            default: {
                final LoginFragment loginFragment = fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                final LoginViewModel viewModel2 = loginFragment.getViewModel();
                String phone2 = (String) viewModel2.phone.getValue();
                if (phone2 == null) {
                	phone2 = "";
                }
                String code = (String) viewModel2.code.getValue();
                if (code == null) {
                	code = "";
                }
                int length = phone2.length();
                MutableLiveData d = viewModel2.loginState;
                final MessageEvent event;
                // Checks run in order: phone length, a code of at least 4 characters, then
                // agreement. Only the first failure's message is shown.
                if (length != 11) {
                    event = new MessageEvent("请输入正确的手机号");
                } else if (code.length() < 4) {
                    event = new MessageEvent("请输入验证码");
                } else {
                    // A null agreement value counts as not agreed.
                    if (Intrinsics.areEqual(viewModel2.agreed.getValue(), Boolean.TRUE)) {
                        viewModel2.isLoading.setValue(Boolean.TRUE);
                        d.setValue(LoadingEvent.INSTANCE);
                        viewModel2.launch(new LoginViewModel$login$1(viewModel2, phone2, code, null));
                        // Leaving here skips the message posted at the end.
                        break;
                    }
                    event = new MessageEvent("请先同意用户协议和隐私政策");
                }
                d.setValue(event);
                break;
            }
        }
    }
}
