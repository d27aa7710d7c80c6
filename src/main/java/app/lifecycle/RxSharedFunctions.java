/*
 * Bundles several small RxJava callbacks into one class, where the int kind picks what each
 * interface method does. It also holds static helpers that check package signatures against known
 * certificates and that parse a function class name into kind and arity. Kinds 19 and 22 give
 * constant predicates, 17 and 18 carry the names of the no-op action and consumer, and 20 is
 * identity. Kind 24 filters lifecycle errors, and kinds without a case in apply map an
 * ActivityEvent to the event that closes it. The repository getters create shared singletons
 * lazily by checking, locking and checking again.
 */
package app.lifecycle;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import com.dalvaren.anwallpaper.data.repository.AppRepository;
import com.dalvaren.anwallpaper.data.repository.AuthRepository;

import com.trello.rxlifecycle4.OutsideLifecycleException;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.text.StringsKt;

public class RxSharedFunctions implements Predicate, Function, Action, Consumer, BiPredicate, BiFunction
{
    /**
     * Selects what b, apply, a and toString do; it is fixed at construction.
     */
    public final int kind;
    public static RxSharedFunctions sharedInstance;
    /**
     * Reads the shared field without locking, then checks it again under this object's monitor
     * before creating the instance, so callers racing on the same RxSharedFunctions do not each
     * build one.
     */
    public AuthRepository getLocalRepository()
    {
        AuthRepository instance = AuthRepository.sharedInstance;
        if (instance == null)
            synchronized (this)
            {
                instance = AuthRepository.sharedInstance;
                if (instance == null)
                    AuthRepository.sharedInstance = instance = new AuthRepository();
            }
        return instance;
    }
    /**
     * Each AppRepository getter passes its own constructor argument (0, 1 or 2) and caches the
     * result in its own static field.
     */
    public AppRepository getMainRepository()
    {
        AppRepository instance = AppRepository.wallpaperInstance;
        if (instance == null)
            synchronized (this)
            {
                instance = AppRepository.wallpaperInstance;
                if (instance == null)
                    AppRepository.wallpaperInstance = instance = new AppRepository(0);
            }
        return instance;
    }
    public AppRepository getFavoriteRepository()
    {
        AppRepository instance = AppRepository.weatherInstance;
        if (instance == null)
            synchronized (this)
            {
                instance = AppRepository.weatherInstance;
                if (instance == null)
                    AppRepository.weatherInstance = instance = new AppRepository(1);
            }
        return instance;
    }
    public AppRepository getHistoryRepository()
    {
        AppRepository instance = AppRepository.localInstance;
        if (instance == null)
            synchronized (this)
            {
                instance = AppRepository.localInstance;
                if (instance == null)
                    AppRepository.localInstance = instance = new AppRepository(2);
            }
        return instance;
    }
    public RxSharedFunctions(int kind)
    {
        this.kind = kind;
    }
    private void ignore(Object item)
    {
    }
    /**
     * Returns kind and arity when str starts with a listed kind's prefix and that kind's package
     * equals packageFqName, and null otherwise.
     */
    public static FunctionTypeKindExtractor.KindWithArity parseFunctionClassId(String str, FqName packageFqName)
    {
        Object matchedKind = null;
        // Kinds are tried in this order and the first one whose package and prefix both match
        // wins; a match on the prefix alone does not count.
        for (FunctionTypeKind classKind : new FunctionTypeKind[] {FunctionTypeKind.Function.INSTANCE, FunctionTypeKind.SuspendFunction.INSTANCE, FunctionTypeKind.KFunction.INSTANCE, FunctionTypeKind.KSuspendFunction.INSTANCE}) {
            if (Intrinsics.areEqual(classKind.getPackageFqName(), packageFqName) && StringsKt.startsWith(str, classKind.getClassNamePrefix(), false)) {
                matchedKind = classKind;
                break;
            }
        }
        if (matchedKind == null)
            return null;
        String substring = str
                .substring(((FunctionTypeKind) matchedKind).getClassNamePrefix().length());
        // the rest after the prefix must be a non-empty run of decimal digits
        Integer arity;
        parsed:
        {
            digits:
            {
                // An empty remainder, where str equals the prefix, gives null rather than arity 0.
                if (substring.length() != 0) {
                    int length = substring.length();
                    int value = 0;
                    for (int index = 0; index < length; index++) {
                        int digit = substring.charAt(index) - '0';
                        // Any non-digit ends parsing with a null arity. For example, the remainder
                        // "12" gives 1*10+2 = 12, while "1a" gives null.
                        if (digit < 0 || digit >= 10)
                            break digits;
                        value = value * 10 + digit;
                    }
                    arity = value;
                    break parsed;
                }
            }
            arity = null;
        }
        if (arity != null) {
            return new FunctionTypeKindExtractor.KindWithArity((FunctionTypeKind) matchedKind, arity);
        }
        return null;
    }
    /**
     * Returns the first certificate, in argument order, that equals the package's only signature,
     * or null.
     */
    public static final GoogleCertificate matchSignature(
            PackageInfo packageInfo,
            GoogleCertificate... certificates) {
        final Signature[] signatures = packageInfo.signatures;
        if (signatures == null)
            return null;
        // Zero signatures end up here too, because any count other than one is refused.
        if (signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        // Wrapping the signature bytes gives them the same 25-byte prefix hash, so a known
        // certificate's equals can reject most mismatches by hash alone.
        final ByteArrayCertificate byteArrayCertificate
                = new ByteArrayCertificate(packageInfo.signatures[0].toByteArray());
        // The known certificate's equals is the one called; it compares its own hash and full
        // bytes with the package's.
        for (GoogleCertificate googleCertificate : certificates)
            if (googleCertificate.equals(byteArrayCertificate))
                return googleCertificate;
        return null;
    }
    /**
     * Returns true only when packageInfo is non-null, has signatures, and its single signature
     * matches a known certificate.
     */
    public static final boolean isGoogleSignedPackage(PackageInfo packageInfo) {
        if (packageInfo != null) {
            // Play Store and Play services that are not system apps only match the first known certificate
            boolean checkAllCertificates = true;
            if ("com.android.vending".equals(packageInfo.packageName)
                    || "com.google.android.gms".equals(packageInfo.packageName)) {
                final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // A null applicationInfo is treated the same as flags with neither bit of 0x81
                // set, and either one limits the check to knownCerts[0].
                if (applicationInfo == null || (applicationInfo.flags & 0x81) == 0x0) {
                    checkAllCertificates = false;
                }
            }
            GoogleCertificate matchSignature;
            if (packageInfo != null && packageInfo.signatures != null) {
                if (checkAllCertificates)
                    matchSignature = matchSignature(packageInfo,
                            KnownCertificates.knownCerts);
                else
                    matchSignature = matchSignature(packageInfo,
                            KnownCertificates.knownCerts[0]);
            }
            else {
                matchSignature = null;
            }
            return matchSignature != null;
        }
        return false;
    }
    /**
     * The predicate body behind test. Kind 16 throws a NullPointerException, 19 always rejects and
     * 22 always accepts. Any other kind unboxes o, so a null or non-Boolean o throws.
     */
    public boolean b(final Object o) {
        if(kind==16)
            throw null;
        if(kind==19)return false;
        if(kind==22)return true;
        return ((Boolean)o).booleanValue();
    }

    /**
     * A no-op Action for every kind.
     */
    @Override
    public void run() {
    }

    @Override
    public Object apply(final Object o) {
        // The kinds listed here return or throw before the ActivityEvent mapping; every other kind
        // falls through to it, and that step casts o.
        switch (kind)
        {
            case 24:
            {
                // Kind 24 turns an OutsideLifecycleException into true and rethrows any other
                // error: an Error as it is, a runtime exception unchanged, and a checked exception
                // wrapped in a RuntimeException.
                if (!(o instanceof OutsideLifecycleException))
                    throw ExceptionHelper.wrapOrThrow((Throwable) o);
                return true;
            }
            case 20:return o;
            case 9:
            {
                final Object[] array;
                // Kinds 9 to 15 each require an array of kind minus 6 elements; for example, kind
                // 12 needs 6. A wrong length throws IllegalArgumentException naming the actual
                // size.
                if((array = ((Object[]) o)).length != 3)
                    throw new IllegalArgumentException("Array of size 3 expected but got "+ array.length);
                Object item = array[0];
                Object item2 = array[1];
                Object item3 = array[2];
                throw null;
            }
            case 10:
            {
                final Object[] array;
                if((array = ((Object[]) o)).length != 4)
                    throw new IllegalArgumentException("Array of size 4 expected but got "+ array.length);
                Object item = array[0];
                Object item2 = array[1];
                Object item3 = array[2];
                Object item4 = array[3];
                throw null;
            }
            case 11:
            {
                final Object[] array;
                if((array = ((Object[]) o)).length != 5)
                    throw new IllegalArgumentException("Array of size 5 expected but got "+ array.length);
                Object item = array[0];
                Object item2 = array[1];
                Object item3 = array[2];
                Object item4 = array[3];
                Object item5 = array[4];
                throw null;
            }
            case 12:
            {
                final Object[] array;
                if((array = ((Object[]) o)).length != 6)
                    throw new IllegalArgumentException("Array of size 6 expected but got "+ array.length);
                Object item = array[0];
                Object item2 = array[1];
                Object item3 = array[2];
                Object item4 = array[3];
                Object item5 = array[4];
                Object item6 = array[5];
                throw null;
            }
            case 13:
            {
                final Object[] array;
                if((array = ((Object[]) o)).length != 7)
                    throw new IllegalArgumentException("Array of size 7 expected but got "+ array.length);
                Object item = array[0];
                Object item2 = array[1];
                Object item3 = array[2];
                Object item4 = array[3];
                Object item5 = array[4];
                Object item6 = array[5];
                Object item7 = array[6];
                throw null;
            }
            case 14:
            {
                final Object[] array;
                if((array = ((Object[]) o)).length != 8)
                    throw new IllegalArgumentException("Array of size 8 expected but got "+ array.length);
                Object item = array[0];
                Object item2 = array[1];
                Object item3 = array[2];
                Object item4 = array[3];
                Object item5 = array[4];
                Object item6 = array[5];
                Object item7 = array[6];
                Object item8 = array[7];
                throw null;
            }
            case 15:
            {
                final Object[] array;
                if((array = ((Object[]) o)).length != 9)
                    throw new IllegalArgumentException("Array of size 9 expected but got "+ array.length);
                Object item = array[0];
                Object item2 = array[1];
                Object item3 = array[2];
                Object item4 = array[3];
                Object item5 = array[4];
                Object item6 = array[5];
                Object item7 = array[6];
                Object item8 = array[7];
                Object item9 = array[8];
                throw null;
            }
        }
        final ActivityEvent event;
        // Maps each event to the one that ends it, by ordinal: 0 and 4 give DESTROY, 1 and 3 give
        // STOP, and 2 gives PAUSE. Ordinal 5 throws OutsideLifecycleException, which kind 24 can
        // turn into true, and any other ordinal throws UnsupportedOperationException.
        switch ((event = (ActivityEvent) o).ordinal()) {
            default: {
                throw new UnsupportedOperationException("Binding to " + event + " not yet implemented");
            }
            case 5: {
                throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");
            }
            case 4: {
                return ActivityEvent.DESTROY;
            }
            case 3:
            case 1: {
                return ActivityEvent.STOP;
            }
            case 2: {
                return ActivityEvent.PAUSE;
            }
            case 0: {
                return ActivityEvent.DESTROY;
            }
        }
    }

    /**
     * The consumer body. Kind 18 ignores o. Every other kind casts o to Throwable and reports it
     * to RxJavaPlugins.onError inside an OnErrorNotImplementedException, using a
     * NullPointerException as the cause when o is null.
     */
    public void a(Object o) {
        if(kind!=18) {
            Throwable error = (Throwable) o;
            RxJavaPlugins.onError(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | "
                    + error, error == null ? new NullPointerException() : error));
        }
    }

    /**
     * Calls equals on second rather than first, so a null second throws a NullPointerException.
     */
    public Object c(Object first, Object second) {
        return second.equals(first);
    }

    @Override
    public boolean test(Object o) {
        return b(o);
    }

    @Override
    public void accept(Object o) {
        a(o);
    }

    @Override
    public boolean test(Object first, Object second) {
        // The Boolean from c is unboxed for BiPredicate, while the two-argument apply returns it
        // boxed.
        return (Boolean) c(first, second);
    }

    @Override
    public Object apply(Object first, Object second) {
        return c(first, second);
    }

    /**
     * Throws PackageManager.NameNotFoundException when no package has that name.
     */
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, 64).signatures;
    }
    @Override
    public String toString(){
        String s;
        // Kinds 17, 18 and 20 get fixed names; every other kind uses Object's default toString.
        switch (kind)
        {
            default:s=super.toString();break;case 18:s="EmptyConsumer";break;case 17:s="EmptyAction";break;case 20:s="IdentityFunction";
        }
        return s;
    }
}
