/*
 * Formats dates for display: compact yyyyMMdd numbers become long English dates, and millisecond
 * timestamps become a localized elapsed time chosen from plural resources.
 */
package app.util;

import android.content.Context;

import com.beldeza.customrommanager.adfree.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class DateUtils {

    public static String formatDate(Context context, long inputDate) {
        // Zero or negative input shows the not-available string. Otherwise the digits are parsed,
        // so 20190305 becomes 05 March 2019, and a value that fails to parse falls back to its
        // plain digits.
        if (inputDate < 1)
            return context.getString(R.string.not_available);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String output = null;
        try {
            SimpleDateFormat outputFormat =
                    new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
            Date result = inputFormat.parse(inputDate + "");
            Objects.requireNonNull(result);
            output = outputFormat.format(result);
        } catch (ParseException | NullPointerException e) {
        }
        return output == null ? inputDate + "" : output;
    }

    public static String formatElapsed(Context context, long timeStamp) {
        long timeStampInSeconds = (System.currentTimeMillis() - timeStamp) / 1000L;

        // Timestamps in the future clamp to 0 seconds.
        if (timeStampInSeconds < 0)
            timeStampInSeconds = 0;

        int[] divisors = {60, 60, 24, 7};
        int[] pluralIds = {R.plurals.second, R.plurals.minute, R.plurals.hour, R.plurals.day, R.plurals.week};
        int index = 0;
        // Each step divides by the next unit while the quotient stays at least 1, and index picks
        // the plural: 7200 seconds goes to 120 minutes, then 2 hours, then stops because 2/24 is
        // 0, giving the hour plural with 2. Counts truncate, so 119 seconds reads as 1 minute, and
        // weeks are the largest unit.
        for (; index < divisors.length; index++) {
            if ((timeStampInSeconds / divisors[index]) <= 0L) {
                break;
            }
            timeStampInSeconds /= divisors[index];
        }

        return context.getResources().getQuantityString(pluralIds[index], (int) timeStampInSeconds, timeStampInSeconds);
    }
}
