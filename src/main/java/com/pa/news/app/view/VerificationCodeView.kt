/*
 * A single EditText for a numeric code, limited to CODE_LENGTH digits. A text-change hook reports
 * every edit and reports the full code once the length is reached.
 */
package com.pa.news.app.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * The entry of a six-digit code: it reports each change and, once all digits are in, the
 * completed code; it can show an error in a colour and be cleared.
 */
class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    /**
     * The colours in use when the view is created, restored when the error ends.
     */
    private val normalColors = textColors
    private var onCodeChanged: ((String) -> Unit)? = null
    private var onCodeCompleted: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter stops input at six digits.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        setOnClickListener { handleClick() }
        // Runs after every edit, including clearCode, which reports "".
        doAfterTextChanged {
            val code = it.toString()
            onCodeChanged?.invoke(code)
            // Fires each time the text reaches six digits, including when one digit of a full code
            // is replaced.
            if (code.length == CODE_LENGTH) onCodeCompleted?.invoke(code)
        }
    }

    fun setOnCodeChangedListener(listener: (String) -> Unit) {
        onCodeChanged = listener
    }

    fun setOnCodeCompletedListener(listener: (String) -> Unit) {
        onCodeCompleted = listener
    }

    /** Shows the digits in [color] while [error] holds, else in their own colour. */
    fun setErrorColor(color: Int, error: Boolean) {
        if (error) setTextColor(color) else setTextColor(normalColors)
    }

    /** Clears the code. */
    fun clearCode() {
        setText("")
    }

    /** Takes the keyboard, the next digit going after the last. */
    fun handleClick() {
        requestFocus()
        // The caret goes to the end so the next digit is appended.
        setSelection(length())
        // Focus is requested first because showSoftInput needs a focused view to work.
        context.getSystemService(InputMethodManager::class.java).showSoftInput(this, 0)
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
