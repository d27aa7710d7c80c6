/*
 * Dialog button handler shared by four screens, in which the action code picks both the owning
 * fragment type and the response. Codes 0 and 2 go to login from the detail and main screens, 1
 * pops the editor off the back stack, and any other code clears the cache for the settings screen
 * and reports the amount freed. owner must match the fragment type for its code, because each
 * branch casts it.
 */
package app.ui.common;

import com.dalvaren.anwallpaper.R;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.navigation.fragment.NavHostFragment;

import com.dalvaren.anwallpaper.ui.detail.DetailFragment;
import com.dalvaren.anwallpaper.ui.diy.DiyEditorFragment;
import com.dalvaren.anwallpaper.ui.main.MainFragment;
import com.dalvaren.anwallpaper.ui.settings.SettingsFragment;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import java.util.Iterator;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Fragment owner;

    public DialogActionListener(Fragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                // The cast throws ClassCastException if the listener was built with a fragment of
                // another type for this code.
                DetailFragment detailFragment = (DetailFragment) this.owner;
                NavHostFragment.findNavController(detailFragment).navigate(R.id.action_detail_to_login, null, null);
                return;
            case 1:
                DiyEditorFragment diyEditorFragment = (DiyEditorFragment) this.owner;
                FragmentManager parentFragmentManager = diyEditorFragment.getParentFragmentManager();
                parentFragmentManager.popBackStack();
                return;
            case 2:
                MainFragment mainFragment = (MainFragment) this.owner;
                NavHostFragment.findNavController(mainFragment).navigate(R.id.loginFragment, null, null);
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                // The size is measured before anything is deleted, so the message can report what
                // was freed; measuring afterwards would report only what is left.
                long cacheSize = settingsFragment.calculateCacheSize();
                Context sourceContext = settingsFragment.getContext();
                // Without a context nothing is deleted, but the label and the snackbar below are
                // still updated.
                if (sourceContext != null) {
                    try {
                        // Delete every file in the internal and external cache directories
                        File cacheDir = sourceContext.getCacheDir();
                        // BOTTOM_UP visits a directory's contents before the directory itself.
                        // Only regular files are deleted, so the directory tree stays in place.
                        FileTreeWalk walk = FilesKt.walk(cacheDir, FileWalkDirection.BOTTOM_UP);
                        Iterator<File> it = walk.iterator();
                        while (it.hasNext()) {
                            File file = it.next();
                            if (file.isFile()) {
                                // The boolean result of delete is ignored, so a file that cannot
                                // be removed is skipped and the walk continues.
                                file.delete();
                            }
                        }
                        File externalCacheDir = sourceContext.getExternalCacheDir();
                        // getExternalCacheDir returns null when external storage is unavailable;
                        // in that case only the internal cache is cleared.
                        if (externalCacheDir != null) {
                            FileTreeWalk externalWalk = FilesKt.walk(externalCacheDir, FileWalkDirection.BOTTOM_UP);
                            Iterator<File> externalIterator = externalWalk.iterator();
                            while (externalIterator.hasNext()) {
                                File externalFile = externalIterator.next();
                                if (externalFile.isFile()) {
                                    externalFile.delete();
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        // Any throwable ends the clearing early. The wrapped failure is not used,
                        // so nothing is rethrown and the code below still runs.
                        kotlin.ResultKt.createFailure(throwable);
                    }
                }
                TextView cacheSizeView = settingsFragment.tvCacheSize;
                // The label is set to a formatted zero instead of being measured again.
                cacheSizeView.setText(settingsFragment.getString(R.string.settings_cache_size, SettingsFragment.formatSize(0L)));
                // The message reports the size taken before deletion, formatted by formatSize.
                // requireView throws if the fragment has no view.
                Snackbar.make(settingsFragment.requireView(), settingsFragment.getString(R.string.cache_cleared_size, SettingsFragment.formatSize(cacheSize)), Snackbar.LENGTH_SHORT).show();
                return;
        }
    }
}
