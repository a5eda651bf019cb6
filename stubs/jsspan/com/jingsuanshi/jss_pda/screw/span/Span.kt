// Stand-in for com.jingsuanshi.jss_pda.screw.span (the maker's own span helper, not served):
// appends text pieces, each optionally a coloured clickable span, to a TextView's text.
package com.jingsuanshi.jss_pda.screw.span

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.withSpan(): Span = Span(this)

class Span(private val textView: TextView) {
    private val builder = SpannableStringBuilder(textView.text ?: "")

    fun append(text: String, config: (RenderConfiguration) -> Unit): Span {
        val start = builder.length
        builder.append(text)
        RenderConfiguration().also(config).applyTo(builder, start, builder.length)
        return this
    }

    fun apply() {
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    class RenderConfiguration {
        private var click: ClickableSpan? = null

        fun setClickSpan(color: Int, underline: Boolean, listener: View.OnClickListener) {
            click = object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(widget)
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }
        }

        internal fun applyTo(b: SpannableStringBuilder, start: Int, end: Int) {
            click?.let { b.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }
}
