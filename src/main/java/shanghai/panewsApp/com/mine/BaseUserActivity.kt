/*
 * Subclasses assign codeButton and call sendPasswordCode or sendMobileCode. sendCode rejects an
 * empty field with a toast, then locks and greys the button, starts the countdown and requests the
 * code. The countdown writes the seconds left into the button on each tick and unlocks it when
 * done. A refused request cancels the countdown and unlocks the button at once, so the user can
 * retry.
 */
package shanghai.panewsApp.com.mine

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.client.core.widget.timer.CodeCountDownTimer
import app.common.core.util.ToastUtil
import m.a.a.q.c3.ArticleApi
import m.a.a.r.ApiCallback
import shanghai.panewsApp.com.R
import shanghai.panewsApp.com.base.BaseActivity
import shanghai.panewsApp.com.mine.widgets.ComInputLayout

/**
 * Base of the account screens that send a code (password change, third-party binding): the send
 * button the screen sets as [codeButton] stays locked for a minute's countdown after a send.
 */
abstract class BaseUserActivity : BaseActivity() {
    @JvmField
    var activity: Activity? = null

    @JvmField
    var codeButton: TextView? = null

    @JvmField
    val countDownTimer = object : CodeCountDownTimer(1000L, 60) {
        override fun onTick(left: Int) {
            codeButton?.text = left.toString() + "秒重新获取"
        }

        override fun onFinish() {
            stop()
            resetCodeButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps ticks from writing into the button of a destroyed screen.
        countDownTimer.cancel()
    }

    /** The clear icon shows while the field has text. */
    fun updateClearIcon(text: String, input: ComInputLayout) {
        input.ivClose.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /** Sends a password code (on the third-party registration, a binding code) to the e-mail address in [input]. */
    open fun sendPasswordCode(input: ComInputLayout) = sendCode(input, R.string.please_input_account)

    /** Sends a password code to the phone in [input]. */
    open fun sendMobileCode(input: ComInputLayout) = sendCode(input, R.string.please_input_mobile)

    private fun sendCode(input: ComInputLayout, emptyTip: Int) {
        val account = input.text
        if (account.isEmpty()) {
            ToastUtil.show(this, emptyTip)
            return
        }
        codeButton?.apply {
            isClickable = false
            isEnabled = false
            setTextColor(ContextCompat.getColor(this@BaseUserActivity, R.color.css_disable_color))
        }
        countDownTimer.start()
        // The purpose depends on the concrete screen: UserThirdRegActivity asks for binding, every
        // other screen for password.
        ArticleApi.requestVerifyCode(account, if (this is UserThirdRegActivity) "binding" else "password", object : ApiCallback<String>() {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                // Only a refusal resets early. A failure with no answer leaves the countdown
                // running, because only the two-argument onFailure is overridden here.
                countDownTimer.cancel()
                resetCodeButton()
            }
        })
    }

    /**
     * Also runs when the countdown ends; it sets the retry label, not the button's first text.
     */
    fun resetCodeButton() {
        codeButton?.apply {
            isClickable = true
            isEnabled = true
            setTextColor(ContextCompat.getColor(this@BaseUserActivity, R.color.css_main_color))
            text = "重新获取"
        }
    }
}
