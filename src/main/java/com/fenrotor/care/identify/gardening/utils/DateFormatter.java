package com.fenrotor.care.identify.gardening.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DateFormatter {
    /**
     * Input must be dd-MM-yyyy, or ParseException is thrown. The output is the day and short
     * month, a middle dot and the full weekday, for example "07 Mar · Friday" in English.
     */
    public static String formatReminderDate(String inputDate) throws ParseException {
        // Define the input date format
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");

        // Parse the input date string into a Date object
        Date date = inputFormat.parse(inputDate);

        // Define the desired output format
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM");
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");

        // Format the date accordingly
        String formattedDate = outputFormat.format(date);
        String dayOfWeek = dayFormat.format(date);

        // Return the formatted string
        return formattedDate + " \u00b7 " + dayOfWeek;
    }
}
