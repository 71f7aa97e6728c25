// Stand-in for the CodeView-Android library (JitPack only, not served here): what CodeView
// highlights the code as, and in which colours.
package io.github.kbiakov.codeview.adapters;

import android.content.Context;

import io.github.kbiakov.codeview.highlight.ColorTheme;

public class Options {

    public String language = "java";
    public ColorTheme theme = ColorTheme.MONOKAI;

    public static class Default {
        public static Options get(Context context) {
            return new Options();
        }
    }

    public Options withLanguage(String language) {
        this.language = language;
        return this;
    }

    public Options withTheme(ColorTheme theme) {
        this.theme = theme;
        return this;
    }
}
