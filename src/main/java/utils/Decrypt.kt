package utils

import d5.DecryptUtils

infix fun String?.decrypt(iv: String?): String = DecryptUtils.decrypt(this, iv)
