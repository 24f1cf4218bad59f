// Stand-in for the WeChat sign-in screen (the sign-in service can't be had): it signs in a plain
// user who is not VIP, then closes.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.common.LoginManager

class WeChatLoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginManager.saveUser(this, LoginManager.User("微信用户", vip = false))
        setResult(RESULT_OK)
        finish()
    }

    object WeChatLoginLauncher {
        fun launch(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), WeChatLoginActivity::class.java))
        }
    }
}
