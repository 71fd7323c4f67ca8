/*
 * Robolectric tests that pin the text TimeUtil, DateUtil, PriceUtil and NumUtil produce, and the
 * timing of ClickUtils. Tests that depend on the clock build their expected text from
 * System.currentTimeMillis at run time instead of fixed dates. The double-tap test moves the main
 * looper's clock, which is what ClickUtils' timing follows here.
 */
package com.dalriza.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

/** Time, date, price and number formats and the double-tap guard the screens show and act on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    /**
     * Millisecond spans for building relative times.
     */
    private static final long MINUTE = 60_000, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    @Test
    public void timeUtilReadsAndWritesTheChineseDateFormat() {
        long t = TimeUtil.string2Millis("2024年03月05日 08:09:10");
        assertEquals("2024年03月05日 08:09:10", TimeUtil.millis2String(t));
        // 09:10:10 minus 08:09:10 is one hour and one minute, so parsing keeps the exact time of
        // day.
        assertEquals(HOUR + MINUTE, TimeUtil.string2Millis("2024年03月05日 09:10:10") - t);
        // Text in any other format gives -1 from string2Millis and null from string2Date.
        assertEquals(-1, TimeUtil.string2Millis("2024-03-05"));
        assertNull(TimeUtil.string2Date("昨天"));
        // settimeYRSF takes seconds as a string, hence t / 1000; it drops the year and the
        // seconds.
        assertEquals("03月05日 08:09", TimeUtil.settimeYRSF(String.valueOf(t / 1000)));
        assertEquals("暂无", TimeUtil.settimeYRSF(""));
    }

    @Test
    public void translateTimeSaysJustNowMinutesHoursOrTheDate() {
        long now = System.currentTimeMillis();
        // Under a minute reads as just now. 59.5 minutes truncates to 59 minutes.
        assertEquals("刚刚", TimeUtil.getTranslateTime(TimeUtil.millis2String(now - 30_000)));
        assertEquals("59分钟之前", TimeUtil.getTranslateTime(TimeUtil.millis2String(now - 59 * MINUTE - 30_000)));
        // Five hours and one minute shows as 5 hours; the minutes are dropped.
        assertEquals("5小时之前", TimeUtil.getTranslateTime(TimeUtil.millis2String(now - 5 * HOUR - MINUTE)));
        String lastYear = TimeUtil.millis2String(now - 400 * DAY);
        // Over a year back gives the first 17 characters: the full date to the minute, without
        // seconds.
        assertEquals(lastYear.substring(0, 17), TimeUtil.getTranslateTime(lastYear));
        long older = now - 2 * DAY;
        // Two days back drops the year only while still in the current year, so the expected
        // format is chosen the same way.
        boolean sameYear = new SimpleDateFormat("yyyy").format(new Date(older)).equals(new SimpleDateFormat("yyyy").format(new Date(now)));
        assertEquals(new SimpleDateFormat(sameYear ? "MM月dd日 HH:mm" : "yyyy年MM月dd日 HH:mm").format(new Date(older)),
                TimeUtil.getTranslateTime(TimeUtil.millis2String(older)));
        // Text that does not parse comes back unchanged.
        assertEquals("不是时间", TimeUtil.getTranslateTime("不是时间"));
    }

    @Test
    public void dateUtilCountsDaysBackAndKnowsTodayYesterdayTomorrow() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Three days before 1 March 2024 is 27 February, counting across the leap day 29 February.
        assertEquals("2024-02-27", DateUtil.getDateDiff(day.parse("2024-03-01"), 3, day));
        long now = System.currentTimeMillis();
        // The one-argument overload counts back from today in yyyy-MM-dd.
        assertEquals(day.format(new Date(now - DAY)), DateUtil.getDateDiff(1));
        assertTrue(DateUtil.isToday(now));
        assertFalse(DateUtil.isToday(now - DAY));
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Both compare within one calendar year only, so the check skips the year's first and last day.
        if (dayOfYear > 1 && dayOfYear < Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR)) {
            assertTrue(DateUtil.isYesterday(now - DAY));
            assertFalse(DateUtil.isYesterday(now + DAY));
            assertTrue(DateUtil.isTomorrow(now + DAY));
            assertFalse(DateUtil.isTomorrow(now - DAY));
        }
    }

    @Test
    public void priceAndNumberFormats() {
        // getPrice rounds to two decimals and strips trailing zeros: 12.346 gives 12.35 and 3.00
        // gives 3. The text "null" gives "0".
        assertEquals("12.5", PriceUtil.getPrice("12.50"));
        assertEquals("3", PriceUtil.getPrice("3.00"));
        assertEquals("12.35", PriceUtil.getPrice("12.346"));
        assertEquals("0", PriceUtil.getPrice("null"));
        // getJuli always keeps one decimal, and empty input gives 0.0.
        assertEquals("2.0", PriceUtil.getJuli("2"));
        assertEquals("0.0", PriceUtil.getJuli(""));
        assertEquals("0.00", PriceUtil.getPrice2("0"));
        assertEquals("8.1", PriceUtil.getPrice2("8.10"));
        // numFormat keeps at most three decimals: 1.23456 gives 1.235, and a whole number has no
        // decimal point.
        assertEquals("1234567", NumUtil.numFormat(1234567.0));
        assertEquals("1.235", NumUtil.numFormat(1.23456));
    }

    @Test
    public void fastClickLetsOneTapThroughPer500Ms() {
        // A second of idle first puts the first tap outside any earlier window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ClickUtils.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        // 499 ms after an accepted tap is still too soon; one more millisecond reaches 500 and is
        // let through.
        assertFalse(ClickUtils.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(ClickUtils.isFastClick());
    }
}
