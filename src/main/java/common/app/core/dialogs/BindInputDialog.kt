/*
 * The dialog has a target field, a code field and two buttons. One button asks the server to send
 * a code to the target; the other exchanges that code for a security token and binds with it. It
 * starts in e-mail mode. Success updates UserSession before posting the event, so handlers read
 * the new value, and then the dialog closes.
 */
package common.app.core.dialogs

import android.app.Activity
import android.app.Dialog
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import app.common.core.util.ToastUtil
import com.pa.news.bean.ChallengeReq
import com.pa.news.bean.Security
import com.pa.news.bean.VerificationReq
import common.app.core.user.UserSession
import m.a.a.e.g.TaskRefreshEvent
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider
import org.greenrobot.eventbus.EventBus
import shanghai.panewsApp.com.R

/**
 * Binds an e-mail address ("input_type_email") or a phone ("input_type_phone") to the account with
 * a code sent to it; a binding tells the account screen with a TaskRefreshEvent of its bind type.
 */
class BindInputDialog(private val activity: Activity) : Dialog(activity) {
    private var email = true

    init {
        setContentView(R.layout.dialog_old_bind_input)
        findViewById<TextView>(R.id.bind_send_code).setOnClickListener { sendCode() }
        findViewById<TextView>(R.id.bind_confirm).setOnClickListener { bind() }
    }

    fun setInputType(type: String) {
        // Any type other than "input_type_email" means a phone.
        email = type == "input_type_email"
        findViewById<EditText>(R.id.bind_target).apply {
            hint = activity.getString(if (email) R.string.article_apply_email_hint_tips else R.string.please_input_mobile)
            inputType = if (email) InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_PHONE
        }
    }

    private val target get() = findViewById<EditText>(R.id.bind_target).text.toString()

    private fun sendCode() {
        // An empty target only shows the matching prompt. The callback overrides nothing, so the
        // send's result gets no handling here.
        if (target.isEmpty()) return ToastUtil.show(activity, if (email) R.string.article_apply_email_hint_tips else R.string.please_input_mobile)
        call(object : ApiCallback<Unit>() {}) { ApiServiceProvider.getApiService().sendOtp(VerificationReq.of(target, "binding", null)) }
    }

    private fun bind() {
        // The address is read once here, so the value saved on success is the one the code was
        // checked against, even if the field changes in the meantime.
        val address = target
        val code = findViewById<EditText>(R.id.bind_code).text.toString()
        if (code.isEmpty()) return ToastUtil.show(activity, R.string.please_input_verify_code)
        call(object : ApiCallback<Unit>() {
            override fun onSuccess(data: Unit) {
                if (email) UserSession.setEmail(address) else UserSession.setPhone(address)
                EventBus.getDefault().post(TaskRefreshEvent(if (email) "bind_type_email" else "bind_type_phone"))
                dismiss()
            }
        }) {
            val api = ApiServiceProvider.getApiService()
            // The two calls run in order: securityChallenge turns the address and code into a
            // token, and userSecurity then submits that token.
            api.userSecurity(Security(api.securityChallenge(ChallengeReq.of(address, code, "binding")).token, null))
        }
    }
}
