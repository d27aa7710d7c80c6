/*
 * One listener class serves several buttons of a CustomerServiceFragment; the action code fixed at
 * construction picks what each click does. The fragment is kept for the listener's lifetime and is
 * the target for both navigation and clipboard copies.
 */
package app.support;

import android.view.View;

import com.dalvaren.anwallpaper.ui.feedback.CustomerServiceFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerServiceClickListener implements View.OnClickListener {
    // 0: navigate up, 1: copy QQ group number, otherwise: copy e-mail address
    public final int action;
    public final CustomerServiceFragment fragment;

    public CustomerServiceClickListener(CustomerServiceFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // checkNotNullParameter throws if the fragment is null, so no navigation or copy
                // is attempted.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.copyToClipboard("123456789", "QQ群号");
                return;
            // Any code other than 0 or 1 lands here, so an unknown value still copies the e-mail
            // address.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.copyToClipboard("support@example.com", "邮箱");
                return;
        }
    }
}
