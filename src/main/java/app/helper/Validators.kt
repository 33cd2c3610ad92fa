/*
 * Checks phone numbers and email addresses against fixed patterns, and rejects empty input before
 * any regex runs.
 */
package app.helper

object Validators {

    fun isPhoneValid(phone: String): Boolean {
        if (phone.isEmpty()) {
            return false
        }
        // 使用正则表达式验证手机号码
        val regex = "^1\\d{10}$" // 11位数字，以1开头
        val pattern = Regex(regex)
        // matches() needs the whole string to fit, so "12345678901" passes and "+12345678901"
        // fails.
        return pattern.matches(phone)
    }

    fun isEmailValid(email: String): Boolean {
        if (email.isEmpty()) {
            return false
        }
        // 使用正则表达式验证电子邮件地址
        val regex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"
        val pattern = Regex(regex)
        return pattern.matches(email)
    }
}
