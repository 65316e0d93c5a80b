/*
 * Accepts an edit only if the text it would produce is a decimal within the configured integer and
 * fraction digit counts.
 */
package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入限制：整数部分最多 integerDigits 位，小数部分最多 decimalDigits 位
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalDigitsInputFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the would-be text by putting the inserted slice of source in place of dest
        // between dstart and dend.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) return null;
        String pattern = "^\\d{0," + integerDigits + "}(\\.\\d{0," + decimalDigits + "})?$";
        // Returning null keeps the edit and "" drops it. With 3 and 2, "123.45", "12." and "."
        // pass, but "1234" and "1.234" are rejected.
        return result.matches(pattern) ? null : "";
    }
}
