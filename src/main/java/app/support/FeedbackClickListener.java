package app.support;

import android.view.View;
import android.widget.Toast;

import com.dalvaren.anwallpaper.databinding.FragmentFeedbackBinding;
import com.dalvaren.anwallpaper.ui.feedback.FeedbackFragment;

import t3.f_2;

import x3.d_2;

/**
 * Action 0 behaves like the back button. Every other code submits, so new codes must not reuse
 * this class.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    // 0: navigate up, otherwise: submit feedback
    public final int action;
    public final FeedbackFragment fragment;

    public FeedbackClickListener(FeedbackFragment feedbackFragment, int action) {
        this.action = action;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackFragment feedbackFragment = this.fragment;
        switch (this.action) {
            case 0:
                f_2.f(feedbackFragment, "this$0");
                d_2.o(feedbackFragment).n();
                return;
            default:
                f_2.f(feedbackFragment, "this$0");
                FragmentFeedbackBinding fragmentFeedbackBinding = feedbackFragment.binding;
                f_2.c(fragmentFeedbackBinding);
                // An empty result keeps the user on this screen with the first message. Only
                // non-empty input shows the second message and leaves.
                if (kotlin.text.b_2.I(fragmentFeedbackBinding.etFeedback.getText().toString()).toString().length() == 0) {
                    Toast.makeText(feedbackFragment.requireContext(), 2131886525, 0).show();
                } else {
                    Toast.makeText(feedbackFragment.requireContext(), 2131886626, 0).show();
                    // This is the same call that action 0 makes, run only after the confirmation
                    // toast.
                    d_2.o(feedbackFragment).n();
                }
                return;
        }
    }
}
