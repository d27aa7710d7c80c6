/*
 * Mutable user profile kept in one process-wide userBean, which UserInfoManager saves to and
 * restores from preferences.
 */
package com.dalvaren.anwallpaper.bean

var userBean = UserInfoBean()

class UserInfoBean {
    var access_token: String? = null
    var userId: String? = null
    var nickName: String? = null
    var avatar: String? = null // 头像URL
    var phonenumber: String? = null
    var userName: String? = null
    var dept: DeptBean? = null
}
