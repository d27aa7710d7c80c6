/*
 * Logging helper that sends tagged messages to Android Log and can hand messages and throwables to
 * LogWriterThread for saving. Three flags, all set from ISRELESE, gate console output, saving
 * messages and saving throwables. The write method appends text to a per-day file whose path
 * getFile builds under the app's external pictures directory. getStackTraceString renders a
 * throwable as text.
 */
package com.hh.hhlib.util

import logging.LogWriterThread

import android.annotation.SuppressLint
import android.os.Environment
import android.util.Log

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 日志
 */
@SuppressLint("SimpleDateFormat")
object Mylog {
    /**
     * All three flags below copy this value, so while it is false no Log call or LogWriterThread
     * start happens.
     */
    private val ISRELESE = false

    private var isDebugModel = ISRELESE //Debug 模式下才输出日志

    //保存调试日志
    private var isSaveDebugInfo = ISRELESE

    //崩溃日志
    private var isSaveCrashInfo = ISRELESE


    val CACHE_DIR_NAME = "hhlib/testlib"

    /**
     * Returns the current local time in brackets followed by a space, for use as a line prefix.
     */
    fun time(): String {
        return "[" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis())) + "] "
    }

     fun e(tag: String, msg: String) {
         // Any exception from logging or from starting the thread is swallowed, so this method
         // never throws to its caller.
         try {
             if (isDebugModel)
                 Log.e(tag, "--> $msg")
             if (isSaveDebugInfo)
                 LogWriterThread(0, msg, tag).start()
         } catch (e: Exception){

         }

    }

     /**
      * Throwables are only saved, never printed to the console, and only when isSaveCrashInfo is
      * set.
      */
     fun e(tag: String, tr: Throwable) {
        if (isSaveCrashInfo)
            LogWriterThread(1, tr, tag).start()
    }

    private fun date(): String {
        return SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
    }

     fun d(tag: String, msg: String) {
        if (isDebugModel)
            Log.d(tag, "--> $msg")
    }


     fun getFile(): String {
        val logFile: File
        val rootPath = Utils.getContext().getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        )
        // mkdir creates just this one folder inside the directory returned above.
        val file = File("$rootPath/hh")
        if (!file.exists())
            file.mkdir()
        // The file name comes from date(), so each calendar day gets its own file at
        // <dir>/hh/yyyy-MM-dd.txt.
        logFile = File(file.toString() + "/" + date() + ".txt")
        return logFile.toString()
    }


     fun getStackTraceString(tr: Throwable?): String {
        var tr = tr ?: return ""
        /** 异常链中含有 UnknownHostException 时不输出 */
        var t: Throwable? = tr
        // Walks the whole cause chain, so an UnknownHostException at any depth yields an empty
        // string, the same as a null input.
        while (t != null) {
            if (t is UnknownHostException) return ""
            t = t.cause
        }
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        tr.printStackTrace(pw)
        var value = ""
        value = sw.toString()
        return value
    }

     fun i(tag: String, msg: String) {
        if (isDebugModel)
            Log.i(tag, "--> $msg")
    }

     fun v(tag: String, msg: String) {
        if (isDebugModel)
            Log.v(tag, "--> $msg")
    }

     fun w(tag: String, msg: String) {
        if (isDebugModel)
            Log.w(tag, "--> $msg")
    }

    /**
     * 将日志追加写入存储文件
     */
    @Synchronized
    fun write(content: String) {
        // Opened in append mode so earlier entries are kept, and closed even when writing fails;
        // IOException is ignored.
        try {
            FileWriter(getFile(), true).use { it.write(content) }
        } catch (e: IOException) {
        }

    }


}
