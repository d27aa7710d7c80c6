/*
 * A Handler that, on message 1, rechecks Google Play services availability and, for a fixed set of
 * result codes, posts an error notification that carries a resolution PendingIntent. It only logs
 * other message codes. It runs on the creating thread's looper, or on the main looper when that
 * thread has none.
 */
package app.lifecycle;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class GoogleApiErrorHandler extends Handler
{
    public final Context appContext;
    public final GoogleApiAvailability availability;

    public GoogleApiErrorHandler(GoogleApiAvailability googleApiAvailability, Context context)
    {
        // Creating a Handler on a thread without a looper would throw, so the main looper is the
        // fallback.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = googleApiAvailability;
        // Only the application context is kept, so the handler does not hold on to the caller's
        // context.
        this.appContext = context.getApplicationContext();
    }

    public final void handleMessage(Message message)
    {
        int what = message.what;
        if (what != 1)
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Don't know how to handle this message: ");
            sb.append(what);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }

        int errorCode = this.availability.isGooglePlayServicesAvailable(this.appContext, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        // Any other result, success included, posts nothing.
        if (errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9)
        {
            GoogleApiAvailability googleApiAvailability = this.availability;
            Context context = this.appContext;
            Intent intent = googleApiAvailability.getErrorResolutionIntent(context, errorCode, "n");
            // When there is no resolution intent the PendingIntent is null, and the notification
            // is still shown.
            PendingIntent activity = intent != null ? PendingIntent.getActivity(context, 0, intent, 201326592) : null;
            googleApiAvailability.showErrorNotification(context, new ConnectionResult(errorCode, activity));
        }
    }
}
