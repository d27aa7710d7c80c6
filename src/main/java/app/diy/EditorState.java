/*
 * Holds every editor setting in final fields. Callers make a changed state with copyKeeping, where
 * a bit mask picks which fields keep their old values. Value-based equals and hashCode let two
 * states with the same contents count as equal.
 */
package app.diy;

import android.graphics.Bitmap;

import com.dalvaren.anwallpaper.ui.diy.BlurType;
import com.dalvaren.anwallpaper.ui.diy.EditorTool;

import java.util.List;
import java.util.Objects;

import layer.CanvasLayer;

/**
 * Immutable snapshot of the editor. A change is made by building a new instance, usually through
 * copyKeeping.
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
    /**
     * The constructor stores this list reference as passed and does not copy it, so a state stays
     * unchanged only while that list is not mutated elsewhere.
     */
    public final List<CanvasLayer> layers;

    /**
     * Arguments are assigned one to one, in the same order as the mask bits in copyKeeping.
     */
    public EditorState(boolean hasImage, Bitmap originalBitmap, Bitmap displayBitmap, EditorTool currentTool, float brightness, float contrast, float saturation, float temperature, int blurRadius, BlurType blurType, List layers, CanvasLayer selectedLayer, boolean isProcessing, boolean hasUnsavedChanges, boolean canUndo, boolean canRedo) {
        this.hasImage = hasImage;
        this.originalBitmap = originalBitmap;
        this.displayBitmap = displayBitmap;
        this.currentTool = currentTool;
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.temperature = temperature;
        this.blurRadius = blurRadius;
        this.blurType = blurType;
        this.layers = layers;
        this.selectedLayer = selectedLayer;
        this.isProcessing = isProcessing;
        this.hasUnsavedChanges = hasUnsavedChanges;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
    }

    // Each set bit in keepMask keeps the field of editorState instead of the given argument
    public static EditorState copyKeeping(EditorState editorState, boolean hasImage, Bitmap originalBitmap, Bitmap displayBitmap, EditorTool currentTool, float brightness, float contrast, float saturation, float temperature, int blurRadius, BlurType blurType, List layers, CanvasLayer selectedLayer, boolean isProcessing, boolean hasUnsavedChanges, boolean canUndo, boolean canRedo, int keepMask) {
        // Example: keepMask = 0xFFFF keeps every field and returns a state equal to editorState. keepMask =
        // 0xFFEF clears only bit 0x10, so only brightness comes from its argument.
        boolean newHasImage = (keepMask & 1) != 0 ? editorState.hasImage : hasImage;
        // Each bit matches a parameter in declaration order, from 1 for hasImage up to 0x8000 for
        // canRedo. For example, to change only isProcessing, pass 0xFFFF with 0x1000 cleared,
        // which is 0xEFFF. A mask of 0 takes every argument and ignores editorState.
        Bitmap newOriginalBitmap = (keepMask & 2) != 0 ? editorState.originalBitmap : originalBitmap;
        Bitmap newDisplayBitmap = (keepMask & 4) != 0 ? editorState.displayBitmap : displayBitmap;
        EditorTool newCurrentTool = (keepMask & 8) != 0 ? editorState.currentTool : currentTool;
        float newBrightness = (keepMask & 0x10) != 0 ? editorState.brightness : brightness;
        float newContrast = (keepMask & 0x20) != 0 ? editorState.contrast : contrast;
        float newSaturation = (keepMask & 0x40) != 0 ? editorState.saturation : saturation;
        float newTemperature = (keepMask & 0x80) != 0 ? editorState.temperature : temperature;
        int newBlurRadius = (keepMask & 0x100) != 0 ? editorState.blurRadius : blurRadius;
        BlurType newBlurType = (keepMask & 0x200) != 0 ? editorState.blurType : blurType;
        List newLayers = (keepMask & 0x400) != 0 ? editorState.layers : layers;
        CanvasLayer newSelectedLayer = (keepMask & 0x800) != 0 ? editorState.selectedLayer : selectedLayer;
        boolean newIsProcessing = (keepMask & 0x1000) != 0 ? editorState.isProcessing : isProcessing;
        boolean newHasUnsavedChanges = (keepMask & 0x2000) != 0 ? editorState.hasUnsavedChanges : hasUnsavedChanges;
        boolean newCanUndo = (keepMask & 0x4000) != 0 ? editorState.canUndo : canUndo;
        boolean newCanRedo = (keepMask & 0x8000) != 0 ? editorState.canRedo : canRedo;
        // The result is always a new instance, even when every bit is set, so callers can't rely
        // on identity to detect "no change".
        return new EditorState(newHasImage, newOriginalBitmap, newDisplayBitmap, newCurrentTool, newBrightness, newContrast, newSaturation, newTemperature, newBlurRadius, newBlurType, newLayers, newSelectedLayer, newIsProcessing, newHasUnsavedChanges, newCanUndo, newCanRedo);
    }

    /**
     * Compares the same sixteen fields that hashCode mixes, which keeps the two consistent. Enums
     * are compared by identity; bitmaps, layers and the selected layer go through Objects.equals,
     * so two nulls count as equal.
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
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which ==
        // would not, and it matches Float.hashCode.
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
        // List equality is element by element in order, so the same layers in a different order
        // make the states unequal.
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
     * Uses the usual 31-multiplier fold over the fields in declaration order. The two bitmaps and
     * selectedLayer may be null and then count as 0. currentTool, blurType and layers are called
     * directly, so hashCode needs them to be non-null.
     */
    @Override
    public final int hashCode() {
        int hasImageHash = this.hasImage ? 1 : 0;

        int result = hasImageHash * 31;
        Bitmap bitmap = this.originalBitmap;
        int bitmapHash = bitmap == null ? 0 : bitmap.hashCode();
        result = (result + bitmapHash) * 31;
        bitmap = this.displayBitmap;
        bitmapHash = bitmap == null ? 0 : bitmap.hashCode();
        // Two factors of 31 are applied here because this step folds in both displayBitmap and
        // currentTool before it adds brightness.
        result = ((result + bitmapHash) * 31 + this.currentTool.hashCode()) * 31 + Float.hashCode(this.brightness);
        result = (result * 31 + Float.hashCode(this.contrast)) * 31;
        result = (result + Float.hashCode(this.saturation)) * 31;
        result = (result + Float.hashCode(this.temperature)) * 31;
        // blurRadius and blurType are folded in together, and the trailing multiply readies the
        // result for layers.
        result = ((result + Integer.hashCode(this.blurRadius)) * 31 + this.blurType.hashCode()) * 31;
        result = (result + this.layers.hashCode()) * 31;
        CanvasLayer layer = this.selectedLayer;
        int fieldHash = layer == null ? 0 : layer.hashCode();
        result = result + fieldHash;
        fieldHash = this.isProcessing ? 1 : 0;
        // isProcessing and hasUnsavedChanges each add 1 when true and 0 when false. The final
        // canRedo term is added without a further multiply.
        result = ((result * 31 + fieldHash) * 31 + (this.hasUnsavedChanges ? 1 : 0)) * 31;
        fieldHash = this.canUndo ? 1 : 0;
        result = (result + fieldHash) * 31;
        int canRedoHash = this.canRedo ? 1 : 0;

        return result + canRedoHash;
    }

    /**
     * Bitmaps and layers print through their own toString, so the output shows object
     * descriptions, not pixel data.
     */
    @Override
    public final String toString() {
        return "EditorState(hasImage=" + this.hasImage + ", originalBitmap=" + this.originalBitmap + ", displayBitmap=" + this.displayBitmap + ", currentTool=" + this.currentTool + ", brightness=" + this.brightness + ", contrast=" + this.contrast + ", saturation=" + this.saturation + ", temperature=" + this.temperature + ", blurRadius=" + this.blurRadius + ", blurType=" + this.blurType + ", layers=" + this.layers + ", selectedLayer=" + this.selectedLayer + ", isProcessing=" + this.isProcessing + ", hasUnsavedChanges=" + this.hasUnsavedChanges + ", canUndo=" + this.canUndo + ", canRedo=" + this.canRedo + ")";
    }
}
