package com.dalvaren.anwallpaper.ui.diy

// 编辑工具类型
enum class EditorTool {
    /**
     * Ordinals follow declaration order, so reordering changes them.
     */
    NONE,           // 无工具（默认）
    ADJUST,         // 调整
    TEXT,           // 文字
    STICKER,        // 贴纸
    COLLAGE,        // 拼贴
    BLUR,           // 模糊
    CROP            // 裁切
}
