package app.diy;

import android.graphics.Bitmap;

import com.dalvaren.anwallpaper.ui.diy.BlurType;
import com.dalvaren.anwallpaper.ui.diy.EditorTool;

import java.util.List;
import java.util.Objects;

import layer.CanvasLayer;

/**
 * Immutable snapshot of the editor. A change is made by building a new instance, usually through
 * copy$default.
 */
public final class EditorState {
    public final float brightness;
    public final boolean canRedo;
    public final boolean canUndo;
    public final Bitmap displayBitmap;
    public final Bitmap originalBitmap;
    public final boolean hasImage;
    public final boolean hasUnsavedChanges;
    public final int blurRadius;
    public final EditorTool currentTool;
    public final BlurType blurType;
    public final float contrast;
    public final boolean isProcessing;
    public final float temperature;
    public final float saturation;
    public final CanvasLayer selectedLayer;
    public final List<CanvasLayer> layers;

    /**
     * The four floats are stored in order as brightness, contrast, saturation and temperature. The
     * list is stored as passed, not copied, so later changes to it change equals and hashCode.
     */
    public EditorState(boolean hasImage, Bitmap originalBitmap, Bitmap displayBitmap, EditorTool currentTool, float f, float f2, float f3, float f4, int blurRadius, BlurType blurType, List list, CanvasLayer selectedLayer, boolean isProcessing, boolean hasUnsavedChanges, boolean canUndo, boolean canRedo) {
        this.hasImage = hasImage;
        this.originalBitmap = originalBitmap;
        this.displayBitmap = displayBitmap;
        this.currentTool = currentTool;
        this.brightness = f;
        this.contrast = f2;
        this.saturation = f3;
        this.temperature = f4;
        this.blurRadius = blurRadius;
        this.blurType = blurType;
        this.layers = list;
        this.selectedLayer = selectedLayer;
        this.isProcessing = isProcessing;
        this.hasUnsavedChanges = hasUnsavedChanges;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
    }

    // Each set bit in n2 keeps the field of editorState instead of the given argument
    public static EditorState copy$default(EditorState editorState, boolean bl, Bitmap bitmap, Bitmap displayBitmap, EditorTool editorTool, float f, float f2, float f3, float f4, int n, BlurType blurType, List list, CanvasLayer canvasLayer, boolean bl2, boolean bl3, boolean bl4, boolean bl5, int n2) {
        // Example: n2 = 0xFFFF keeps every field and returns a state equal to editorState. n2 =
        // 0xFFEF clears only bit 0x10, so only brightness comes from the argument f.
        boolean bl6 = (n2 & 1) != 0 ? editorState.hasImage : bl;
        Bitmap bitmap3 = (n2 & 2) != 0 ? editorState.originalBitmap : bitmap;
        Bitmap bitmap4 = (n2 & 4) != 0 ? editorState.displayBitmap : displayBitmap;
        EditorTool editorTool2 = (n2 & 8) != 0 ? editorState.currentTool : editorTool;
        float f5 = (n2 & 0x10) != 0 ? editorState.brightness : f;
        float f6 = (n2 & 0x20) != 0 ? editorState.contrast : f2;
        float f7 = (n2 & 0x40) != 0 ? editorState.saturation : f3;
        float f8 = (n2 & 0x80) != 0 ? editorState.temperature : f4;
        int n3 = (n2 & 0x100) != 0 ? editorState.blurRadius : n;
        BlurType blurType2 = (n2 & 0x200) != 0 ? editorState.blurType : blurType;
        List list2 = (n2 & 0x400) != 0 ? editorState.layers : list;
        CanvasLayer canvasLayer2 = (n2 & 0x800) != 0 ? editorState.selectedLayer : canvasLayer;
        boolean bl7 = (n2 & 0x1000) != 0 ? editorState.isProcessing : bl2;
        boolean bl8 = (n2 & 0x2000) != 0 ? editorState.hasUnsavedChanges : bl3;
        boolean bl9 = (n2 & 0x4000) != 0 ? editorState.canUndo : bl4;
        boolean bl10 = (n2 & 0x8000) != 0 ? editorState.canRedo : bl5;
        return new EditorState(bl6, bitmap3, bitmap4, editorTool2, f5, f6, f7, f8, n3, blurType2, list2, canvasLayer2, bl7, bl8, bl9, bl10);
    }

    /**
     * This compares the same sixteen fields that hashCode folds in. Keep the two methods in step
     * when a field is added.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EditorState)) {
            return false;
        }
        EditorState editorState = (EditorState)object;
        if (this.hasImage != editorState.hasImage) {
            return false;
        }
        if (!Objects.equals(this.originalBitmap, editorState.originalBitmap)) {
            return false;
        }
        if (!Objects.equals(this.displayBitmap, editorState.displayBitmap)) {
            return false;
        }
        if (this.currentTool != editorState.currentTool) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so equal states always hash alike.
        if (Float.compare(this.brightness, editorState.brightness) != 0) {
            return false;
        }
        if (Float.compare(this.contrast, editorState.contrast) != 0) {
            return false;
        }
        if (Float.compare(this.saturation, editorState.saturation) != 0) {
            return false;
        }
        if (Float.compare(this.temperature, editorState.temperature) != 0) {
            return false;
        }
        if (this.blurRadius != editorState.blurRadius) {
            return false;
        }
        if (this.blurType != editorState.blurType) {
            return false;
        }
        // Layers are compared by List.equals, so two different lists with equal elements in the
        // same order count as the same state.
        if (!Objects.equals(this.layers, editorState.layers)) {
            return false;
        }
        if (!Objects.equals(this.selectedLayer, editorState.selectedLayer)) {
            return false;
        }
        if (this.isProcessing != editorState.isProcessing) {
            return false;
        }
        if (this.hasUnsavedChanges != editorState.hasUnsavedChanges) {
            return false;
        }
        if (this.canUndo != editorState.canUndo) {
            return false;
        }
        return this.canRedo == editorState.canRedo;
    }

    /**
     * Standard multiply-by-31 fold, in field order. The bitmaps and selectedLayer may be null and
     * hash as 0. currentTool, blurType and layers are dereferenced here, so a null in any of them
     * throws, even though equals tolerates it.
     */
    @Override
    public final int hashCode() {
        int n = this.hasImage ? 1 : 0;

        int n2 = n * 31;
        Bitmap bitmap = this.originalBitmap;
        int n3 = bitmap == null ? 0 : bitmap.hashCode();
        n2 = (n2 + n3) * 31;
        bitmap = this.displayBitmap;
        n3 = bitmap == null ? 0 : bitmap.hashCode();
        n2 = ((n2 + n3) * 31 + this.currentTool.hashCode()) * 31 + Float.hashCode(this.brightness);
        n2 = (n2 * 31 + Float.hashCode(this.contrast)) * 31;
        n2 = (n2 + Float.hashCode(this.saturation)) * 31;
        n2 = (n2 + Float.hashCode(this.temperature)) * 31;
        n2 = ((n2 + Integer.hashCode(this.blurRadius)) * 31 + this.blurType.hashCode()) * 31;
        n2 = (n2 + this.layers.hashCode()) * 31;
        CanvasLayer layer = this.selectedLayer;
        int n4 = layer == null ? 0 : layer.hashCode();
        n2 = n2 + n4;
        n4 = this.isProcessing ? 1 : 0;
        n2 = ((n2 * 31 + n4) * 31 + (this.hasUnsavedChanges ? 1 : 0)) * 31;
        n4 = this.canUndo ? 1 : 0;
        n2 = (n2 + n4) * 31;
        int n5 = this.canRedo ? 1 : 0;

        return n2 + n5;
    }

    @Override
    public final String toString() {
        return "EditorState(hasImage=" + this.hasImage + ", originalBitmap=" + this.originalBitmap + ", displayBitmap=" + this.displayBitmap + ", currentTool=" + this.currentTool + ", brightness=" + this.brightness + ", contrast=" + this.contrast + ", saturation=" + this.saturation + ", temperature=" + this.temperature + ", blurRadius=" + this.blurRadius + ", blurType=" + this.blurType + ", layers=" + this.layers + ", selectedLayer=" + this.selectedLayer + ", isProcessing=" + this.isProcessing + ", hasUnsavedChanges=" + this.hasUnsavedChanges + ", canUndo=" + this.canUndo + ", canRedo=" + this.canRedo + ")";
    }
}
