/*
 * Unit tests for date helpers, a time range and weekday rule, a letter password generator, a key
 * cache, and affiliate and share-rule lookups. setUp pins the default zone and locale so the
 * expected strings and millisecond values are fixed. tearDown restores them, along with the static
 * date-order setting that one test changes; the tests share nothing else.
 */
package com.sellarel;

import static org.junit.Assert.*;
import com.sellarel.ws.lsn.share.WsLsnAffiliate;
import com.sellarel.ws.lsn.share.WsLsnShare;
import com.sellarel.ws.lsn.share.WsLsnShareRule;
import com.sellarel.ws.lsn.share.WsLsnTimeRule;
import com.sellarel.ws.lsn.share.WsLsnTimeRuleDow;
import com.sellarel.ws.obj.time.WsDtmRange;
import com.sellarel.ws.utils.WsDtmUtils;
import com.sellarel.ws.utils.WsDtmUtils.WsDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LibraryLogicTest {
    private TimeZone zone;
    private Locale locale;

    /**
     * The current defaults are saved before they are overridden, so tearDown can put the machine's
     * own values back.
     */
    @Before public void setUp() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // +05:30, no DST
        Locale.setDefault(Locale.US);
    }

    @After public void tearDown() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
        // DT_FORMAT is static; resetting it to MDY stops the order set in one test from leaking
        // into the next.
        WsDtmUtils.DT_FORMAT = WsDateFormat.MDY;
    }

    @Test public void dtmFormatsFollowPatternAndSetting() {
        LocalDate d = LocalDate.of(2024, 3, 5);
        // One pattern follows DT_FORMAT: month first gives 3/05/24, day first gives 5/03/24, year
        // first gives 24/03/05, and a null date gives an empty string.
        assertEquals("3/05/24", WsDtmUtils.formatDateMMDDYY(d));
        WsDtmUtils.DT_FORMAT = WsDateFormat.DMY;
        assertEquals("5/03/24", WsDtmUtils.formatDateMMDDYY(d.atTime(23, 59)));
        WsDtmUtils.DT_FORMAT = WsDateFormat.YMD;
        assertEquals("24/03/05", WsDtmUtils.formatDateMMDDYY(WsDtmUtils.asDate(d)));
        assertEquals("", WsDtmUtils.formatDateMMDDYY((Date) null));
        LocalDateTime t = LocalDateTime.of(2024, 3, 5, 15, 7, 9, 123_000_000);
        assertEquals("15:07", WsDtmUtils.formatTime24(t));
        assertEquals("15:07:09.123", WsDtmUtils.formatTime24Millis(t));
        assertEquals("9:05 AM", WsDtmUtils.formatTimeAmPm(LocalTime.of(9, 5)));
        // The short form drops the minutes on a whole hour (3pm) but keeps them otherwise
        // (3:30pm).
        assertEquals("3pm", WsDtmUtils.formatTimeAmPmShort(LocalTime.of(15, 0)));
        assertEquals("3:30pm", WsDtmUtils.formatTimeAmPmShort(WsDtmUtils.asDate(d, LocalTime.of(15, 30))));
        assertEquals("", WsDtmUtils.formatTimeAmPmShort((LocalTime) null));
    }

    @Test public void dtmConversionsUseDefaultZoneExceptUtc() {
        // 5 h 30 min is 330 minutes, or 19,800,000 ms. Local midnight of 2 January 1970 is
        // therefore 86,400,000 − 19,800,000 = 66,600,000 ms.
        long offset = (5 * 60 + 30) * 60_000L;
        assertEquals(86_400_000L - offset, WsDtmUtils.toMillis(LocalDate.of(1970, 1, 2)));
        assertEquals(-offset, WsDtmUtils.asDate(LocalDateTime.of(1970, 1, 1, 0, 0)).getTime());
        assertEquals(LocalDateTime.of(1970, 1, 1, 5, 30), WsDtmUtils.asLocalDateTime(0L));
        // Only the Utc variant ignores the default zone: epoch zero is 05:30 locally but 00:00 in
        // UTC.
        assertEquals(LocalDateTime.of(1970, 1, 1, 0, 0), WsDtmUtils.asLocalDateTimeUtc(0L));
        // One millisecond before local midnight of 1 January 1970 still falls on 31 December 1969.
        assertEquals(LocalDate.of(1969, 12, 31), WsDtmUtils.asLocalDate(-offset - 1));
        assertEquals(LocalTime.of(5, 30), WsDtmUtils.asLocalTime(new Date(0)));
        LocalDateTime t = LocalDateTime.of(2024, 3, 5, 15, 7, 9);
        assertEquals(t, WsDtmUtils.asLocalDateTime(WsDtmUtils.toMillis(t)));
        // 23:00 in the default zone; the start and the end of the day must both stay on the same
        // local date.
        Date late = WsDtmUtils.asDate(t.withHour(23));
        assertEquals(LocalDate.of(2024, 3, 5).atStartOfDay(), WsDtmUtils.atStartOfDay(late));
        assertEquals(LocalDate.of(2024, 3, 5).atTime(LocalTime.MAX), WsDtmUtils.atEndOfDay(late));
        assertNull(WsDtmUtils.asDate((LocalDate) null));
        // Two nulls count as the same, but null against a value does not.
        assertTrue(WsDtmUtils.isSame((LocalDate) null, null));
        assertFalse(WsDtmUtils.isSame(LocalDate.of(2024, 3, 5), null));
        assertTrue(WsDtmUtils.isSame(LocalTime.of(1, 2), LocalTime.of(1, 2)));
    }

    @Test public void dtmRangeWithOnlyAnEndStopsAtTheEnd() {
        // A range with no start and an end at noon: 11:59 passes and noon itself fails, so the end
        // is exclusive.
        WsDtmRange r = new WsDtmRange(null, LocalDateTime.of(2024, 3, 5, 12, 0));
        assertTrue(r.validateDtm(LocalDateTime.of(2024, 3, 5, 11, 59)));
        assertFalse(r.validateDtm(LocalDateTime.of(2024, 3, 5, 12, 0)));
        WsLsnTimeRuleDow monday = new WsLsnTimeRuleDow();
        monday.setStartDowId(1); monday.setStartTm(LocalTime.of(9, 0)); monday.setEndDowId(1); monday.setEndTm(LocalTime.of(17, 0));
        WsLsnTimeRule rule = new WsLsnTimeRule();
        rule.setEndDtm(LocalDateTime.of(2024, 3, 5, 12, 0));
        rule.setDowTimes(List.of(monday));
        // Both dates are Mondays at 10:00, inside the 9 to 17 window; only the one past the rule's
        // end date is refused.
        assertTrue(rule.validateDtm(LocalDateTime.of(2024, 3, 4, 10, 0)));
        assertFalse(rule.validateDtm(LocalDateTime.of(2024, 3, 11, 10, 0)));
    }

    @Test public void passwordIsLettersOfRequestedLength() {
        PasswordGenerator g = new PasswordGenerator();
        // Zero and negative lengths give an empty string rather than an error.
        assertEquals("", g.generate(0));
        assertEquals("", g.generate(-3));
        String p = g.generate(5000);
        assertEquals(5000, p.length());
        assertTrue(p.matches("[A-Za-z]+"));
        Set<Character> seen = new HashSet<>();
        for (char c : p.toCharArray()) seen.add(c);
        assertEquals(52, seen.size()); // every letter, both cases, can come out
        assertNotEquals(g.generate(20), g.generate(20));
    }

    @Test public void cacheReloadsOnlyAfterTimeout() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // The loader appends a running count to the key, so the suffix shows which call produced a
        // value; the timeout is 2000 ms and there is no error handler.
        SimpleCacheable<String, String> c = new SimpleCacheable<>(k -> k + calls.incrementAndGet(), 2000L, null, false);
        assertEquals("a1", c.getByKey("a"));
        assertEquals("a1", c.getByKey("a"));
        assertEquals("b2", c.getByKey("b"));
        // A null key is cached like any other key, so the second read returns null3 again.
        assertEquals("null3", c.getByKey(null));
        assertEquals("null3", c.getByKey(null));
        Thread.sleep(2500);
        // After 2500 ms, past the 2000 ms timeout, "a" is loaded again and gets the next count, 4.
        assertEquals("a4", c.getByKey("a"));
        // A null timeout keeps values with no expiry.
        SimpleCacheable<String, Integer> forever = new SimpleCacheable<>(k -> calls.incrementAndGet(), null, null, false);
        int first = forever.getByKey("k");
        Thread.sleep(20);
        assertEquals(first, (int) forever.getByKey("k"));
    }

    @Test public void cacheErrorsGoToCallbackAndAreStoredOnlyWhenAsked() {
        List<Throwable> errors = new ArrayList<>();
        AtomicInteger calls = new AtomicInteger();
        SimpleCacheable.CustomCallable<String, String> failing = k -> { calls.incrementAndGet(); throw new IllegalStateException(k); };
        // With the last argument false, a failure is not stored: each read calls the loader again,
        // so two reads make two calls.
        SimpleCacheable<String, String> noCache = new SimpleCacheable<>(failing, null, errors::add, false);
        assertNull(noCache.getByKey("x"));
        assertNull(noCache.getByKey("x"));
        assertEquals(2, calls.get());
        // With it true, the failed result is kept: the second read returns null from the cache, so
        // the count reaches only 3.
        SimpleCacheable<String, String> cache = new SimpleCacheable<>(failing, null, errors::add, true);
        assertNull(cache.getByKey("x"));
        assertNull(cache.getByKey("x"));
        assertEquals(3, calls.get());
        // Every failure reaches the handler, three in all, each carrying the key as its message.
        assertEquals(3, errors.size());
        assertEquals("x", errors.get(0).getMessage());
    }

    @Test public void shareFromAffiliateFindsItAndItsRules() {
        WsLsnAffiliate a = affiliate(11, "A", "7");
        WsLsnShare share = new WsLsnShare(a);
        assertEquals(1, share.getAffiliates().size());
        // Lookup is by the pair of system and company id; if either part differs the result is
        // null.
        assertSame(a, share.getAffiliate("A", "7"));
        assertNull(share.getAffiliate("A", "8"));
        assertNull(share.getAffiliate("", "7"));
        WsLsnAffiliate b = affiliate(12, "B", "7");
        // b's lsnId of 12 is what ties it to the rule below through setToLsnId.
        share.addAffiliate(b); // after the table is built
        assertSame(b, share.getAffiliate("B", "7"));
        WsLsnShareRule r = new WsLsnShareRule();
        r.setToLsnId(12);
        share.addShareRule(r);
        assertEquals(List.of(r), share.getAffiliateRules("B", "7"));
        // An affiliate with no rules yields null, not an empty list.
        assertNull(share.getAffiliateRules("A", "7"));
        // A share built from a null affiliate has no affiliate list at all.
        assertNull(new WsLsnShare((WsLsnAffiliate) null).getAffiliates());
    }

    @Test public void weekdayWindowsDifferingOnlyInTimeAreNotTheSame() {
        WsLsnTimeRuleDow a = new WsLsnTimeRuleDow(), b = new WsLsnTimeRuleDow();
        for (WsLsnTimeRuleDow w : List.of(a, b)) {
            w.setStartDowId(1); w.setStartTm(LocalTime.of(9, 0)); w.setEndDowId(1); w.setEndTm(LocalTime.of(17, 0));
        }
        // Windows with the same days and times compare equal; changing only the end time or only
        // the start time breaks the equality.
        assertTrue(a.isSameValues(b));
        b.setEndTm(LocalTime.of(18, 0));
        assertFalse(a.isSameValues(b));
        b.setEndTm(LocalTime.of(17, 0));
        b.setStartTm(LocalTime.of(8, 0));
        assertFalse(a.isSameValues(b));
    }

    /**
     * Builds an affiliate with only the three fields that the lookups read.
     */
    private static WsLsnAffiliate affiliate(int lsnId, String sysComp, String compId) {
        WsLsnAffiliate a = new WsLsnAffiliate();
        a.setLsnId(lsnId);
        a.setSysComp(sysComp);
        a.setCompId(compId);
        return a;
    }
}
