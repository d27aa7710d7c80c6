package com.dalvaren.anwallpaper.ui.diy

// 模糊类型
enum class BlurType { GAUSSIAN, RADIAL, BRUSH }
