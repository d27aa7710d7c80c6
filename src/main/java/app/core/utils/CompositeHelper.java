package app.core.utils;

import wallpaper.input.InputContentSource;

import app.emoji.text.CallbackList;
import app.emoji.text.EmojiCompatConfig;
import app.emoji.text.EmojiMetadata;
import app.emoji.text.EmojiSpan;
import app.emoji.text.GlyphChecker;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.view.Choreographer;
import android.view.KeyEvent;

import androidx.appcompat.app.V_2;
import androidx.constraintlayout.solver.widgets.ConstraintWidget$DimensionBehaviour;
import androidx.fragment.app.D;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Y_2;

import com.hjq.permissions.OnPermissionCallback;
import com.zhihu.matisse.internal.entity.Album;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import animation.FrameDispatcher;
import cache.ModuleCache;
import callbacks.ItemClickListener;
import callbacks.ResultCallback;
import checks.NullChecks;
import descriptors.TypeClassifier;
import wire.reader.CodedReader;
import function.Mapping;
import function.PairAccumulator;
import functional.EntryAccumulator;
import functional.Transform;
import gallery.MediaCallbacks;
import graphics.GlyphCompat;
import graphics.PaintState;
import loading.ContentLoader;
import loading.LoadListener;
import measure.Measurement;
import media.MediaLoader;
import metadata.MetadataBuffer;
import solver.LayoutWidget;
import solver.LayoutWidgetContainer;
import util.IndexRange;

public final class CompositeHelper implements OnPermissionCallback, EntryAccumulator, InputContentSource, LoadListener, PairAccumulator {
    public static CompositeHelper instance;
    public static CompositeHelper fallbackInstance;
    public int type;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    // Deletes a whole emoji span when a delete key reaches it.
    public static boolean handleBackspace(
            Editable content, KeyEvent event, boolean isCtrlPressed) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(content);
        int selectionEnd = Selection.getSelectionEnd(content);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        EmojiSpan[] emojiSpans = content.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (emojiSpans != null && emojiSpans.length > 0) {
            for (EmojiSpan span : emojiSpans) {
                int start = content.getSpanStart(span);
                int end = content.getSpanEnd(span);

                // Delete the whole emoji when the cursor is inside it or on the edge
                // that is being deleted from
                if ((isCtrlPressed && start == selectionStart)
                        || (!isCtrlPressed && end == selectionStart)
                        || (selectionStart > start && selectionStart < end)) {
                    content.delete(start, end);
                    return true;
                }
            }
        }
        return false;
    }
    public static CompositeHelper getInstance() {
        if (instance == null) {
            synchronized (CompositeHelper.class) {
                if (instance == null) {
                    CompositeHelper helper = new CompositeHelper(0);
                    helper.primary = new EmojiCompatConfig(6);
                    helper.secondary = new EmojiCompatConfig(3);
                    helper.tertiary = new EmojiCompatConfig(4);
                    instance = helper;
                }
            }
        }
        return instance;
    }
    public static void throwNotInitialized() {
        getInstance().getClass();
        throw new ExceptionInInitializerError("请先在全局Application中调用 XUpdate.get().init() 初始化！");
    }

    public CompositeHelper(int offset){
        type  = offset;
    }
    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) secondary;
    }

    @Override
    public void accept(Object object, Object object2) {
        int type  = this.type;
        Map map = (Map) object;
        switch(type){
          case 4:
              Object valueSelector = ((Transform) tertiary).apply(object2);
              Collection According = (Collection) map.get(valueSelector);
              if (According == null) {
                  According = (Collection) ((Transform) primary).apply(valueSelector);
                  map.put(valueSelector, According);
              }
              According.add(((Transform) secondary).apply(object2));
              return;
          default:
              Object keySelector = ((Mapping) tertiary).apply(object2);
              Collection Accumulator = (Collection) map.get(keySelector);
              if (Accumulator == null) {
                  Accumulator = (Collection) ((Mapping) primary).apply(keySelector);
                  map.put(keySelector, Accumulator);
              }
              Accumulator.add(((Mapping) secondary).apply(object2));
              return;
        }
    }
    @Override
    public Object getInfoObject() {
        return null;
    }

    @Override
    public Uri getContentUri() {
        return (Uri) primary;
    }

    @Override
    public void reloadIfAttached() {
        Context fileprovider = (Context) ((WeakReference) primary).get();
        if (fileprovider == null) {
            return;
        }
        ((MediaCallbacks) this.tertiary).onReset();
    }

    @Override
    public void requestPermission() {
    }
    @Override
    public void onLoadFinished( Object obj) {
        Cursor cursor = (Cursor) obj;
        Context file = (Context) ((WeakReference)primary).get();
        if (file == null) {
            return;
        }
        ((MediaCallbacks) tertiary).onLoad(cursor);
    }

    @Override
    public Uri getLinkUri() {
        return (Uri)tertiary;
    }
    public boolean isSupportedText(CharSequence charSequence, int i, int i2, EmojiMetadata emojiMetadata) {
        if (emojiMetadata.refCount == 0) {
            GlyphChecker source = (GlyphChecker)this.tertiary;
            CodedReader tableContext = emojiMetadata.getTableContext();
            int typeIdOffset = tableContext.fieldOffset(8);
            if (typeIdOffset != 0) {
                ((ByteBuffer) tableContext.buffer).getShort(typeIdOffset + tableContext.position);
            }

            CallbackList callbackList = (CallbackList)source;
            ThreadLocal mCodepointsBuffer = CallbackList.builderCache;
            if (mCodepointsBuffer.get() == null) {
                mCodepointsBuffer.set(new StringBuilder());
            }

            StringBuilder mStringBuilder = (StringBuilder) mCodepointsBuffer.get();
            mStringBuilder.setLength(0);

            while(i < i2) {
                mStringBuilder.append(charSequence.charAt(i));
                ++i;
            }

            TextPaint mEmojiPaint = callbackList.paint;
            String emoji = mStringBuilder.toString();
            int paintFlag = PaintState.flag;
            emojiMetadata.refCount = GlyphCompat.hasGlyph(mEmojiPaint, emoji) ? 2 : 1;
        }
        return emojiMetadata.refCount == 2;
    }

    public boolean measureWidget(androidx.constraintlayout.widget.f_2 viewWidget, LayoutWidget constraintWidget, boolean z) {
        Measurement measure = (Measurement)this.secondary;
        ConstraintWidget$DimensionBehaviour[] constraintWidget$DimensionBehaviourArray = constraintWidget.dimensionBehaviours;
        measure.horizontalBehaviour = constraintWidget$DimensionBehaviourArray[0];
        measure.verticalBehaviour = constraintWidget$DimensionBehaviourArray[1];
        measure.horizontalDimension = constraintWidget.getWidth();
        measure.verticalDimension = constraintWidget.getHeight();
        measure.needsSolverPass = false;
        measure.useCurrentDimensions = z;
        ConstraintWidget$DimensionBehaviour constraintWidget$DimensionBehaviour = measure.horizontalBehaviour;
        ConstraintWidget$DimensionBehaviour constraintWidget$DimensionBehaviour2 = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
        boolean z2 = constraintWidget$DimensionBehaviour == constraintWidget$DimensionBehaviour2;
        boolean z3 = measure.verticalBehaviour == constraintWidget$DimensionBehaviour2;
        boolean z4 = z2 && constraintWidget.dimensionRatio > 0.0f;
        boolean z5 = z3 && constraintWidget.dimensionRatio > 0.0f;
        int[] nArray = constraintWidget.matchConstraintDefaults;
        if (z4 && nArray[0] == 4) {
            measure.horizontalBehaviour = ConstraintWidget$DimensionBehaviour.FIXED;
        }
        if (z5 && nArray[1] == 4) {
            measure.verticalBehaviour = ConstraintWidget$DimensionBehaviour.FIXED;
        }
        viewWidget.a(constraintWidget, measure);
        constraintWidget.setWidth(measure.measuredWidth);
        constraintWidget.setHeight(measure.measuredHeight);
        constraintWidget.hasBaseline = measure.measuredHasBaseline;
        int n = measure.measuredBaseline;
        constraintWidget.baselineDistance = n;
        constraintWidget.hasBaseline = n > 0;
        measure.useCurrentDimensions = false;
        z3 = measure.needsSolverPass;
        return z3;
    }

    public ContentLoader createMediaCursorLoader(Bundle bundle) {
        Context context = (Context) ((WeakReference) primary).get();
        if (context == null) {
            return null;
        }
        Album album = (Album) bundle.getParcelable("args_album");
        if (album == null) {
            return null;
        }
        boolean z7 =
                Album.ALBUM_ID_ALL.equals(album.mId) && bundle.getBoolean("args_enable_capture", false);
        String[] selectionArgs;
        String selection;
        if (Album.ALBUM_ID_ALL.equals(album.mId)) {
            selection = "(media_type=? OR media_type=?) AND _size>0";
            selectionArgs = MediaLoader.SELECTION_ALL_ARGS;
        } else {

            selection = "(media_type=? OR media_type=?) AND  bucket_id=? AND _size>0";
            selectionArgs = new String[] {String.valueOf(1), String.valueOf(3), album.mId};
        }
        return new MediaLoader(context, selection, selectionArgs, z7);
    }


    public void handleLifecycleEvent(Lifecycle$Event event) {
        Y_2 runnable = (Y_2) tertiary;
        if (runnable != null) {
            runnable.run();
        }
        tertiary = (new Y_2((LifecycleRegistry)primary, event));
        ((Handler)secondary).postAtFrontOfQueue((Runnable)tertiary);
    }

    public void layoutWidget(LayoutWidgetContainer viewWidget, int i, int i2) {

        int n = viewWidget.minWidth;
        int n2 = viewWidget.minHeight;
        viewWidget.minWidth = 0;
        viewWidget.minHeight = 0;
        viewWidget.setWidth( i);
        viewWidget.setHeight( i2);
        viewWidget.minWidth = n < 0 ? 0 : n;
        viewWidget.minHeight = n2 < 0 ? 0 : n2;
        ((LayoutWidgetContainer)this.tertiary).layout();

    }

    @Override
    public void onDenied(List<String> list, boolean z) {
        NullChecks.checkParameter(list, "denied");

        String string = ((D) primary).getString(z ? 2131886506 : 2131886505);
        NullChecks.checkExpression(string, "if (never) {\n           …                        }");
        ((ItemClickListener) tertiary).invoke(string);
    }

    @Override
    public void onGranted(List<String> list, boolean z) {
        NullChecks.checkParameter(list, "granted");

        com.dalvaren.anwallpaper.core.utils.PermissionRequester.fetchLastLocation((D) primary, (ResultCallback) secondary, (ItemClickListener) tertiary);
    }

    @Override
    public String toString() {
        int type = this.type;
        switch(type){
           case 14:
               StringBuilder sb = new StringBuilder();
               sb.append("NavDeepLinkRequest");
               sb.append("{");
               Uri uri = (Uri) primary;
               String str = " mimetype=";
               String str2 = " action=";
               if (uri != null) {
                   sb.append(" uri=");
                   sb.append(String.valueOf(uri));
               }
               String str3 = (String) secondary;
               if (str3 != null) {
                   sb.append(str2);
                   sb.append(str3);
               }
               String str4 = (String) tertiary;
               if (str4 != null) {
                   sb.append(str);
                   sb.append(str4);
               }
               sb.append(" }");
               String sb1 = sb.toString();
               NullChecks.checkExpression(sb1, "sb.toString()");
               return sb1;
           default:
               return super.toString();
        }
    }

    public CompositeHelper(Object primary,Object secondary, int type,Object tertiary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public CompositeHelper(List allDependencies,Set modulesWhoseInternalsAreVisible, List directExpectedByDependencies, Set Set) {
        type = 7;
        NullChecks.checkParameter(modulesWhoseInternalsAreVisible, "modulesWhoseInternalsAreVisible");
        NullChecks.checkParameter(directExpectedByDependencies, "directExpectedByDependencies");
        NullChecks.checkParameter(Set, "allExpectedByDependencies");
        this.primary = allDependencies;
        this.secondary = modulesWhoseInternalsAreVisible;
        this.tertiary = directExpectedByDependencies;
    }

    public CompositeHelper(LayoutWidgetContainer viewWidget) {
        type = 16;
        primary = new ArrayList();
        secondary = new Measurement();
        tertiary = viewWidget;
    }

    public CompositeHelper(LifecycleOwner lifecycleOwner) {
        type = 13;
        NullChecks.checkParameter(lifecycleOwner, "provider");
        primary = (new LifecycleRegistry(lifecycleOwner));
        secondary = (new Handler());
    }

    public CompositeHelper(MetadataBuffer metadataBuffer, EmojiCompatConfig emojiCompatConfig, GlyphChecker source){
        type = 9;
        this.primary = emojiCompatConfig;
        this.secondary = metadataBuffer;
        this.tertiary = source;
    }

    public CompositeHelper(Context context, LocationManager locationManager) {
        type = 11;
        tertiary = new V_2();
        this.primary = context;
        this.secondary = locationManager;
    }

    public CompositeHelper(FrameDispatcher viewModelStore) {
        type = 12;
        this.primary = viewModelStore;
        this.secondary = Choreographer.getInstance();
        this.tertiary = (new androidx.dynamicanimation.animation.a_2(this));
    }

    public CompositeHelper(Intent intent) {
        this(intent.getData(), intent.getAction(), 14, intent.getType());
    }

    public CompositeHelper(TypeClassifier classifierDescriptor, List arguments, CompositeHelper substitutor){
        type =  5;
        NullChecks.checkParameter(classifierDescriptor, "classifierDescriptor");
        NullChecks.checkParameter(arguments, "arguments");
        primary = (classifierDescriptor);
        secondary = (arguments);
        tertiary = substitutor;
    }

    public CompositeHelper(kotlin.reflect.jvm.internal.impl.load.kotlin.c_2 storageManager, ModuleCache importedModules) {
        type =  8;
        primary = (storageManager);
        secondary = (importedModules);
        tertiary = (new ConcurrentHashMap());
    }

    public CompositeHelper(IndexRange argumentRange, Method[] methods, Method javaMethod) {
        type = 2;
        NullChecks.checkParameter(argumentRange, "argumentRange");
        primary = (argumentRange);
        secondary = (methods);
        tertiary = (javaMethod);
    }
}
