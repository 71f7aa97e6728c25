// Stand-in for the CodeView-Android library (JitPack only, not served here): a monospace TextView
// that shows code highlighted by java-prettify for the options' language, in the theme's colours.
package io.github.kbiakov.codeview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import io.github.kbiakov.codeview.adapters.Options;

import prettify.PrettifyParser;
import syntaxhighlight.ParseResult;

public class CodeView extends TextView {

    private Options options;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.MONOSPACE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    /**
     * Highlights the code at once, on the calling thread, into one styled text with no line
     * numbers. The library's CodeView lays the code out as a list of numbered lines.
     */
    public void setCode(String code) {
        SpannableString spans = new SpannableString(code);
        for (ParseResult token : new PrettifyParser().parse(options.language, code)) {
            int color = options.theme.colorOf(token.getStyleKeys().get(0));
            spans.setSpan(new ForegroundColorSpan(color), token.getOffset(),
                    token.getOffset() + token.getLength(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setBackgroundColor(options.theme.background);
        setTextColor(options.theme.plain);
        setText(spans);
    }
}
