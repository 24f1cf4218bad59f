// Stand-in for the com.ahzy common library's account store (the library and its sign-in service
// can't be had): the signed-in user, kept in the app's preferences.
package com.ahzy.common

import android.content.Context
import com.google.gson.Gson

object LoginManager {
    data class User(val nickName: String? = null, val vip: Boolean = false)

    private fun prefs(context: Context) = context.getSharedPreferences("login", Context.MODE_PRIVATE)

    fun getUser(context: Context): User? =
        prefs(context).getString("user", null)?.let { Gson().fromJson(it, User::class.java) }

    fun saveUser(context: Context, user: User) {
        prefs(context).edit().putString("user", Gson().toJson(user)).apply()
    }

    fun isLogin(context: Context) = getUser(context) != null

    fun isVip(context: Context) = getUser(context)?.vip == true
}
