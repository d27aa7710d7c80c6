package com.hh.hhlib.base;

import android.app.Application;

/** The application base of hhlib; apps extend it and call HhLib.init in onCreate. */
public class BaseApp extends Application {
}
