/*
 * Nullable department name, nested inside the saved user info JSON.
 */
package com.dalvaren.anwallpaper.bean

class DeptBean {
    var deptName :String?=null
}
