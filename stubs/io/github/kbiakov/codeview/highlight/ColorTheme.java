// Stand-in for the CodeView-Android library (JitPack only, not served here): the colours CodeView
// gives each kind of token.
package io.github.kbiakov.codeview.highlight;

public enum ColorTheme {
    MONOKAI(0xFF272822, 0xFFF8F8F2, 0xFFF92672, 0xFFE6DB74, 0xFF75715E, 0xFF66D9EF, 0xFFAE81FF);

    public final int background, plain, keyword, string, comment, type, literal;

    ColorTheme(int background, int plain, int keyword, int string, int comment, int type, int literal) {
        this.background = background;
        this.plain = plain;
        this.keyword = keyword;
        this.string = string;
        this.comment = comment;
        this.type = type;
        this.literal = literal;
    }

    /** The colour for a java-prettify style key such as "kwd" or "str". */
    public int colorOf(String styleKey) {
        switch (styleKey) {
            case "kwd": return keyword;
            case "str": return string;
            case "com": return comment;
            case "typ": return type;
            case "lit": return literal;
            default: return plain;
        }
    }
}
