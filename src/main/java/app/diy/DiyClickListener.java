/*
 * Single click handler shared by the DIY editor's controls. actionId, fixed at construction,
 * chooses what a click does: navigate, pick an image, export, save, set a blur type, confirm exit,
 * or undo and redo on the view model's state stacks.
 */
package app.diy;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.common.DialogActionListener;
import toast.ToastHelper;

import com.dalvaren.anwallpaper.R;
import com.dalvaren.anwallpaper.ui.diy.BlurType;
import com.dalvaren.anwallpaper.ui.diy.DiyEditorFragment;
import com.dalvaren.anwallpaper.ui.diy.DiyEditorViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class DiyClickListener implements View.OnClickListener {
    public final int actionId;
    public final DiyEditorFragment fragment;

    public DiyClickListener(DiyEditorFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 2 and 9 both export and ids 3 and 10 both save. Any id outside 0 to 12 runs redo.
        switch (actionId) {
        case 0:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Navigates with the fragment's NavController to the photo picker action, with no
            // arguments or options.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_diy_editor_to_photo_picker, null, null);
            break;
        case 1:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.checkPermissionAndPick();
            break;
        case 2:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.showExportOptions();
            break;
        case 3:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.saveToAlbum();
            break;
        case 4:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.setBlurType(BlurType.GAUSSIAN);
            break;
        case 5:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.setBlurType(BlurType.RADIAL);
            break;
        case 6:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.setBlurType(BlurType.BRUSH);
            break;
        case 7:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Only shows a fixed message; no editor state changes.
            ToastHelper.show("\u667a\u80fd\u907f\u8ba9\u5df2\u5e94\u7528");
            break;
        case 8:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Acts only when hasStickerImage() is true. The flag is set before picking so that
            // DiyEditorCallback treats the returned image as a sticker instead of the base image.
            if (fragment.hasStickerImage()) {
                    fragment.pendingImagePick = true;
                    fragment.checkPermissionAndPick();
                }
            break;
        case 9:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.showExportOptions();
            break;
        case 10:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.saveToAlbum();
            break;
        case 11:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // With unsaved changes, a dialog asks first: its exit button runs DialogActionListener
            // with id 1, and cancel just dismisses. Otherwise the editor is popped off the parent
            // back stack at once.
            if (fragment.getViewModel().state.getValue().hasUnsavedChanges) {
                    MaterialAlertDialogBuilder title = new MaterialAlertDialogBuilder(fragment.requireContext()).setTitle(R.string.diy_exit_text_editor_title);
                    MaterialAlertDialogBuilder message = title.setMessage(R.string.diy_exit_text_editor_message);
                    DialogActionListener listener = new DialogActionListener(fragment, 1);
                    message.setPositiveButton(R.string.diy_btn_exit, listener)
                            .setNegativeButton(R.string.diy_btn_cancel, null)
                            .show();
                } else {
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    parentFragmentManager.popBackStack();
                }
            break;
        case 12:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            DiyEditorViewModel viewModel = fragment.getViewModel();
            // The emptiness check comes first so remove never gets index -1. Undo pushes the
            // current state onto redoStack, then makes the top of undoStack current.
            if (!viewModel.undoStack.isEmpty()) {
                viewModel.redoStack.add(viewModel.mutableState.getValue());
                EditorState editorState = (EditorState) viewModel.undoStack.remove(viewModel.undoStack.size() - 1);
                // The last two booleans are computed after both stacks have changed. For example,
                // undoing the only entry leaves undoStack empty, so the first becomes false and
                // the second true.
                viewModel.mutableState.setValue(EditorState.copyKeeping(editorState, false, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, null, null, false, false, !viewModel.undoStack.isEmpty(), !viewModel.redoStack.isEmpty(), 16383));
            }
            break;
        default:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            DiyEditorViewModel viewModel2 = fragment.getViewModel();
            // Redo mirrors undo: the current state goes onto undoStack, and the top of redoStack
            // becomes current, with the same two booleans recomputed.
            if (!viewModel2.redoStack.isEmpty()) {
                viewModel2.undoStack.add(viewModel2.mutableState.getValue());
                EditorState editorState2 = (EditorState) viewModel2.redoStack.remove(viewModel2.redoStack.size() - 1);
                viewModel2.mutableState.setValue(EditorState.copyKeeping(editorState2, false, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, null, null, false, false, !viewModel2.undoStack.isEmpty(), !viewModel2.redoStack.isEmpty(), 16383));
            }
        }
    }
}
