/*
 * Read access to committed IME content: its description, content and link URIs, permission request
 * and platform object.
 */
package wallpaper.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    public ClipDescription getDescription();

    public Object getInfoObject();

    public Uri getContentUri();

    public void requestPermission();

    public Uri getLinkUri();
}
