/*
 * Handles clicks on a FeedbackFragment by an action code set at construction: 0 only navigates
 * back, any other code validates the feedback field. Validation trims the text; if nothing remains
 * it shows an empty-feedback toast and stays, otherwise it shows a sent toast and navigates up.
 */
package app.support;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.Toast;

import com.dalvaren.anwallpaper.databinding.FragmentFeedbackBinding;
import com.dalvaren.anwallpaper.ui.feedback.FeedbackFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    // 0: navigate up, otherwise: submit feedback
    public final int action;
    public final FeedbackFragment fragment;

    public FeedbackClickListener(FeedbackFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentFeedbackBinding fragmentFeedbackBinding = fragment.binding;
                // Throws if the binding is null when the click arrives, instead of reading a
                // missing field.
                Intrinsics.checkNotNull(fragmentFeedbackBinding);
                // Trimming first means input such as three spaces counts as empty.
                if (kotlin.text.StringsKt.trim(fragmentFeedbackBinding.etFeedback.getText().toString()).toString().length() == 0) {
                    Toast.makeText(fragment.requireContext(), R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.feedback_sent, Toast.LENGTH_SHORT).show();
                    // Navigating only after non-empty input leaves the user on screen to fix an
                    // empty entry.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                return;
        }
    }
}
