package com.mellavo.jsspro.utils;

/**
 * String helpers: emptiness, full-width to half-width, \\uXXXX decoding and JSON pretty-printing
 * for the HTTP log.
 */
public class StringUtils {

    /** null or "" */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Full-width characters (and the ideographic space) to their half-width forms. */
    public static String toDBC(String s) {
        if (s == null) return null;
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') c[i] = ' ';
            else if (c[i] > '\uFF00' && c[i] < '\uFF5F') c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /** Decodes the \\uXXXX escapes of a string (as servers write non-ASCII text in JSON). */
    public static String convertUnicode(String s) {
        if (s == null || s.indexOf("\\u") < 0) return s;
        StringBuilder b = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\\' && i + 5 < s.length() && s.charAt(i + 1) == 'u') {
                try {
                    b.append((char) Integer.parseInt(s.substring(i + 2, i + 6), 16));
                    i += 5;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            b.append(ch);
        }
        return b.toString();
    }

    /** Indents a JSON text (objects and arrays one level per line); other text comes back unchanged. */
    public static String format(String json) {
        if (json == null) return null;
        String t = json.trim();
        if (!(t.startsWith("{") || t.startsWith("["))) return json;
        StringBuilder b = new StringBuilder();
        int level = 0;
        boolean inString = false;
        for (int i = 0; i < t.length(); i++) {
            char c = t.charAt(i);
            if (c == '"' && (i == 0 || t.charAt(i - 1) != '\\')) inString = !inString;
            if (inString) {
                b.append(c);
                continue;
            }
            switch (c) {
                case '{':
                case '[':
                    b.append(c).append('\n');
                    indent(b, ++level);
                    break;
                case '}':
                case ']':
                    b.append('\n');
                    indent(b, --level);
                    b.append(c);
                    break;
                case ',':
                    b.append(c).append('\n');
                    indent(b, level);
                    break;
                default:
                    b.append(c);
            }
        }
        return b.toString();
    }

    private static void indent(StringBuilder b, int level) {
        for (int i = 0; i < level; i++) b.append("    ");
    }
}
