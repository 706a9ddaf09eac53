package me.raldelor.playeremotes.util;

public class StringUtil {

    /**
     * Upper-cases the first letter of each space-separated word and keeps the rest as given. With
     * replaceUnderscores, each "_" becomes a space first, so "hands_up" gives "Hands Up".
     */
    public static String capitalizeFirstLetterOfWords(String text, boolean replaceUnderscores) {
        if (replaceUnderscores)
            text = text.replace('_', ' ');

        StringBuilder result = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            result.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = c == ' ';
        }
        return result.toString();
    }
}
