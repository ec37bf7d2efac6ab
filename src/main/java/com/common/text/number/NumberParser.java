package com.common.text.number;

public final class NumberParser {
    private NumberParser() {
    }

    /**
     * Parses a decimal string such as a stored emoji id or a date part ("05" gives 5).
     */
    public static int toInt(String text) {
        return Integer.parseInt(text);
    }
}
