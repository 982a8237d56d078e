package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Trace
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine

object CommonUtils {

    var sharedState: ve0? = null
    var traceTagApp = 0L
    var isTagEnabledMethod: Method? = null

    /**
     * Non-xq continuations are returned unchanged. For an xq the delegate is built once, wrapped
     * in nw when the context holds a wr under o2.J, and kept in g for later calls.
     */
    fun getOrCreateDelegate(continuation: wq): wq {
        val baseContinuation = continuation as? xq ?: return continuation
        return baseContinuation.g ?: run {
            val dispatcher = baseContinuation.e().l(o2.J) as wr?
            val delegate: wq = if (dispatcher != null) nw(dispatcher, baseContinuation) else baseContinuation
            baseContinuation.g = delegate
            delegate
        }
    }

    fun isTraceEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            return d12.a()
        }
        return try {
            // The reflective lookup is cached after the first call
            val method = isTagEnabledMethod ?: run {
                // traceTagApp is set before the method is cached, so a cached method always has
                // its tag.
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE).also { isTagEnabledMethod = it }
            }
            method.invoke(null, traceTagApp) as Boolean
        } catch (exception: Exception) {
            // A failure inside isTagEnabled is rethrown, with unchecked causes as they are and
            // others wrapped. Only lookup or access failures are logged and reported as false.
            if (exception is InvocationTargetException) {
                val cause = exception.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", exception)
            false
        }
    }

    /**
     * b carries two Floats packed in one Long, in bits 32–63 and bits 0–31. Each half is unpacked,
     * interpolated on its own and repacked in place. a goes through fp.w and c through kb0.r, both
     * with the same fraction.
     */
    fun lerpVector(start: lo1, stop: lo1, fraction: Float): lo1 {
        val w = fp.w(fraction, start.a, stop.a)
        val b1 = start.b
        val b2 = stop.b
        val r1 = kb0.r(Float.fromBits((b1 shr 32).toInt()), Float.fromBits((b2 shr 32).toInt()), fraction)
        val r2 = kb0.r(Float.fromBits((0xffffffffL and b1).toInt()), Float.fromBits((b2 and 0xffffffffL).toInt()), fraction)
        return lo1(
            kb0.r(start.c, stop.c, fraction),
            w,
            (r2.toRawBits().toLong() and 4294967295L) or (r1.toRawBits().toLong() shl 32)
        )
    }

    fun filterActiveRanges(v: SearchableItem, dt: LocalDateTime): ArrayList<ScheduleEntry> {
        val filtered = ArrayList<ScheduleEntry>()
        v.events.forEach { scheduleEntry ->
            if (ScheduleFormatter.isBeforeDate(scheduleEntry.dates, dt)) {
                filtered.add(scheduleEntry)
            }
        }
        return filtered
    }

    fun isOpenOnSchedule(v: SearchableItem, dt: LocalDateTime): Boolean {
        val hours = v.scheduleHours
        // A missing scheduleHours leaves the week effective, but isOpenAt then gets null and
        // returns false.
        val isEffectiveWeek = if (hours != null) hours.disabled != true else true
        return isEffectiveWeek && isOpenAt(v, hours?.intervals, dt)
    }

    fun registerSnapshotObserver(node: mw0, block: k70) {
        var scope = node.k
        // The scope is created once per node and kept in k. node must also be an i21 or the cast
        // throws.
        if (scope == null) {
            scope = j21(node as i21)
            node.k = scope
        }
        val snapshotObserverVar = wi0.m0(node).snapshotObserver
        snapshotObserverVar.a.c(scope, j21.f, block)
    }

    fun applyModifier(modifier: nw0, element: a7): nw0 {
        return modifier.c(sb1(element))
    }

    /**
     * Fits y ≈ c0 + c1·x + c2·x² to the first count points. The degree is capped at 2 and drops to
     * count - 1 for fewer points. coefficients receives c0..c_degree and must hold at least degree
     * + 1 entries. For the points (0, 1) and (1, 3) the degree is 1, giving c0 = 1 and c1 = 2.
     */
    fun solveLeastSquares(x: FloatArray, y: FloatArray, count: Int, coefficients: FloatArray) {
        if (count == 0) {
            ng0.a("At least one point must be provided")
        }
        val degree = if (2 < count) 2 else count - 1
        val size = degree + 1
        // powers[k][i] holds x[i] raised to k, so row 0 is all ones.
        val powers = Array(size) { FloatArray(count) }
        for (i2 in 0 until count) {
            powers[0][i2] = 1.0f
            for (i3 in 1 until size) {
                powers[i3][i2] = powers[i3 - 1][i2] * x[i2]
            }
        }
        val orthonormal = Array(size) { FloatArray(count) }
        val upper = Array(size) { FloatArray(size) }
        // Each orthonormal row is its power row minus its projections on earlier rows, scaled to
        // unit length. upper collects the dot products that rebuild the power rows, with zeros
        // below the diagonal.
        for (i4 in 0 until size) {
            val row = orthonormal[i4]
            val source = powers[i4]
            System.arraycopy(source, 0, row, 0, count)
            for (i5 in 0 until i4) {
                val previous = orthonormal[i5]
                val projection = dotProduct(row, previous)
                for (i6 in 0 until count) {
                    row[i6] = row[i6] - (previous[i6] * projection)
                }
            }
            var magnitude = Math.sqrt(dotProduct(row, row).toDouble()).toFloat()
            // When every x is equal a row can shrink to zero length, and the floor keeps 1 /
            // magnitude finite.
            if (magnitude < 1.0E-6f) {
                magnitude = 0.000001f
            }
            val invMagnitude = 1.0f / magnitude
            for (i7 in 0 until count) {
                row[i7] = row[i7] * invMagnitude
            }
            val upperRow = upper[i4]
            for (i8 in 0 until size) {
                upperRow[i8] = if (i8 < i4) 0.0f else dotProduct(row, powers[i8])
            }
        }
        // Back substitution on the upper triangular system
        for (i9 in degree downTo 0) {
            var value = dotProduct(orthonormal[i9], y)
            val upperRow = upper[i9]
            for (i10 in degree downTo i9 + 1) {
                value -= upperRow[i10] * coefficients[i10]
            }
            coefficients[i9] = value / upperRow[i9]
        }
    }

    fun sendPendingIntent(pendingIntent: PendingIntent) {
        val sdkInt = Build.VERSION.SDK_INT
        // From API 34 the intent goes out with an ActivityOptions bundle, set up by va0.s from 36
        // and va0.z below. Only this path logs and swallows CanceledException; below 34 it
        // propagates.
        if (sdkInt >= 34) {
            try {
                val activityOptions = ActivityOptions.makeBasic()
                if (sdkInt >= 36) {
                    va0.s(activityOptions)
                } else {
                    va0.z(activityOptions)
                }
                pendingIntent.send(activityOptions.toBundle())
            } catch (e: PendingIntent.CanceledException) {
                Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
            }
            return
        }
        pendingIntent.send()
    }

    /**
     * Times are minutes since midnight, and an interval counts as open when start <= now < end.
     * weekHours needs seven day lists indexed by dayOfWeekIndex. Null hours or a SHUT status
     * always give false, even when an interval would match.
     */
    fun isOpenAt(v: SearchableItem, weekHours: List<List<List<Int>>>?, dt: LocalDateTime): Boolean {
        if (weekHours == null) return false
        if ((getOpeningStatus(v, dt).status as OpenStatus) == OpenStatus.SHUT) return false

        val dow = ScheduleFormatter.dayOfWeekIndex(dt)
        val totalMinutes = dt.hour * 60 + dt.minute

        for (interval in weekHours[dow]) {
            if (totalMinutes >= interval[0] && totalMinutes < interval[1]) return true
        }
        // Intervals of the previous day may run past midnight (end > 1440)
        val prevDay = weekHours[(dow + 6) % 7]
        // (dow + 6) % 7 is the previous day and wraps index 0 to 6. With a previous-day interval
        // of [1200, 1560], 01:00 is minute 60 and 60 < 120, so it counts as open. An end of 1441
        // matches only at exactly 00:00.
        for (interval in prevDay) {
            if (interval[1] > 1440 && totalMinutes < interval[1] - 1440) return true
        }
        return false
    }

    /**
     * Checks run in a fixed order and the first hit wins. The order is: closed-until window,
     * missing weekly hours, empty or all-day week, an interval covering now, a previous-day
     * interval past midnight, a later opening today, then the next seven days. Every result
     * carries 3.
     */
    fun getOpeningStatus(v: SearchableItem, dateTime: LocalDateTime): OpeningStatus {
        var closedUntil: String? = null
        val untilDate = v.until?.let { ScheduleFormatter.parseDate(it) }
        if (untilDate != null) {
            val holiday = v.holiday?.let { ScheduleFormatter.parseDate(it) }
            val currentDate = dateTime.toLocalDate()
            // Closed while today is before until, unless holiday is set and today is still before
            // it. A date that fails to parse counts as absent.
            if (currentDate.isBefore(untilDate) && (holiday == null || !currentDate.isBefore(holiday))) {
                // Locale.US keeps the month abbreviation in English whatever the device locale, so
                // a March 5 date reads "Closed until Mar 5".
                val dateText = untilDate.format(DateTimeFormatter.ofPattern("MMM d", Locale.US))
                closedUntil = "Closed until $dateText"
            }
        }
        val shut = OpenStatus.SHUT
        if (closedUntil != null) return OpeningStatus(shut, closedUntil, 3)

        val weekHours = getWeeklyHoursWithOverrides(v, dateTime)
            ?: return OpeningStatus(OpenStatus.UNKNOWN, "Hours not listed", 3)
        // Only an empty week list, not a week of empty days, is reported as open all day.
        if (weekHours.isEmpty()) return OpeningStatus(OpenStatus.OPEN, "Open 24 hours", 3)

        if (weekHours.all { ScheduleFormatter.isAllDay(it) }) {
            return OpeningStatus(OpenStatus.OPEN, "Open 24 hours", 3)
        }

        val dow = ScheduleFormatter.dayOfWeekIndex(dateTime)
        val totalMinutes = dateTime.hour * 60 + dateTime.minute

        for (interval in weekHours[dow]) {
            if (totalMinutes >= interval[0] && totalMinutes < interval[1]) {
                // An end of 1441 marks an interval open until late
                if (interval[1] == 1441) return OpeningStatus(OpenStatus.OPEN, "Open until late", 3)
                return buildClosingStatus(interval[1], interval[1] - totalMinutes)
            }
        }

        val yesterdayIntervals = weekHours[(dow + 6) % 7]
        for (interval in yesterdayIntervals) {
            // 1441 is left out so the open-until-late marker never yields a closing time after
            // midnight.
            if (interval[1] > 1440 && interval[1] != 1441 && totalMinutes < interval[1] - 1440) {
                val endTime = interval[1] - 1440
                // The raw end above 1440 is formatted, while minutes left count to end - 1440. For
                // an end of 1560 at 01:30 that is 120 - 90 = 30, so the status is SOON.
                return buildClosingStatus(interval[1], endTime - totalMinutes)
            }
        }

        val todayIntervals = weekHours[dow]
        // Takes the first listed interval that starts later, which is the earliest only when the
        // day's intervals are in start order.
        val nextOpening = todayIntervals.firstOrNull { it[0] > totalMinutes }
        if (nextOpening != null) {
            val timeStr = ScheduleFormatter.formatTime(nextOpening[0])
            return OpeningStatus(shut, "Opens $timeStr", 3)
        }

        // daysAhead 7 is today's weekday a week later, shown by its short name.
        for (daysAhead in 1..7) {
            val nextDow = (dow + daysAhead) % 7
            val firstInterval = weekHours[nextDow].firstOrNull()
            if (firstInterval != null) {
                val dayName = if (daysAhead == 1) "tomorrow" else ScheduleFormatter.WEEKDAY_SHORT_NAMES[nextDow]
                val timeStr = ScheduleFormatter.formatTime(firstInterval[0])
                return OpeningStatus(shut, "Opens $dayName $timeStr", 3)
            }
        }
        return OpeningStatus(OpenStatus.UNKNOWN, "Hours not listed", 3)
    }

    /**
     * 45 minutes or fewer gives SOON, anything more OPEN. Closing at 1320 with now at 1290 leaves
     * 30, so the status is SOON.
     */
    fun buildClosingStatus(closingTime: Int, minutesLeft: Int): OpeningStatus {
        val timeStr = ScheduleFormatter.formatTime(closingTime)
        return if (minutesLeft <= 45) OpeningStatus(OpenStatus.SOON, "Closes $timeStr", 3)
        else OpeningStatus(OpenStatus.OPEN, "Open until $timeStr", 3)
    }

    /**
     * Keeps e and f and takes the step's size with g's sign, so g = -1 with step 3 gives -3.
     */
    fun bi0.progressionWithStep(step: Int): zh0 {
        if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
        val end = if (g > 0) step else -step
        return zh0(e, f, end)
    }

    /**
     * Reads the Long as unsigned 64-bit. The top 53 bits convert exactly and are scaled by 2048,
     * so rounding happens only when the low 11 bits are added. For -1L, top is 2^53 - 1 and bottom
     * is 2047, giving about 1.8446744073709552E19.
     */
    val Long.toUnitDouble: Double
        get() {
            val top = (this ushr 11).toDouble()
            val bottom = (this and 2047L).toDouble()
            return top * (1 shl 11) + bottom
        }

    fun throwUnsupported() {
        throw UnsupportedOperationException()
    }

    /**
     * end is exclusive, so rangeUntil(0, 3) covers 0..2. For Int.MIN_VALUE, end - 1 would wrap to
     * Int.MAX_VALUE, so bi0.h is returned.
     */
    fun rangeUntil(start: Int, end: Int): bi0 {
        return if (end <= Int.MIN_VALUE) {
            bi0.h
        } else {
            bi0(start, end - 1, 1)
        }
    }

    fun createEmptyParagraph(text: String, flags: Int): x42 {
        return x42(kh0(0, 0, 0, 0), text)
    }

    /**
     * Both corners travel as packed Longs, the first Float in the high 32 bits and the second in
     * the low 32 bits.
     */
    fun im0.toBoundsRect(): zf1 {
        val bounds = n90.k(this, true)
        val topLeft = i(bounds.d())
        val right = bounds.c
        val bottom = bounds.d
        val bottomRight = i((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
        return zf1(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((bottomRight shr 32).toInt()),
            Float.fromBits((bottomRight and 0xffffffffL).toInt())
        )
    }

    /**
     * Returns null without weekly hours. Overrides dated 0 to 6 days after dt replace that
     * weekday's slot. Other or unparsable dates are ignored, and when two overrides hit one slot
     * the later one in the list wins.
     */
    fun getWeeklyHoursWithOverrides(v: SearchableItem, dt: LocalDateTime): ArrayList<List<List<Int>>>? {
        val week = v.week ?: return null
        // Copied so overrides never change v.week itself.
        val eff = ArrayList(week)
        val dow = ScheduleFormatter.dayOfWeekIndex(dt)
        v.hours_override.forEach { override ->
            val overrideDate = ScheduleFormatter.parseDate(override.date)
            val ahead = overrideDate?.let { ChronoUnit.DAYS.between(dt.toLocalDate(), it) }
            if (ahead != null && ahead in 0..6) {
                // An override 2 days ahead with dow 6 lands in slot (6 + 2) % 7 = 1.
                eff[(dow + ahead.toInt()) % 7] = override.hours
            }
        }
        return eff
    }

    fun withContext(block: z70, receiver: Any?, completion: wq): Any? {
        val context = completion.e()
        val wrapped: od = if (context === o10.e) zi0(completion) else aj0(completion, context)
        h22.h(2, block)
        return block.h(receiver, wrapped)
    }

    fun ContentWithIndicator(
        nw: nw0,
        textStyle: xm,
        badgeShape: xm,
        badgePadding: xm,
        badgeOffset: xm,
        maxCount: Int,
        color: Long,
        badgeBackgroundColor: Long,
        contentColor: x32,
        content: xm,
        composer: r80,
        i: Int
    ) {
        composer.W(-1211482744)
        val h4 = i or 0x36c36 or (if (composer.e(color)) 1048576 else 524288) or 0x2400000
        var modifier = nw
        var style = textStyle
        var padding = badgePadding
        var offset = badgeOffset
        var count = maxCount
        var backgroundColor = badgeBackgroundColor
        var insets = contentColor
        if (composer.N(h4 and 1, (h4 and 0x12492493) != 306783378)) {
            composer.S()
            val changedMask: Int
            if ((i and 1) != 0 && !composer.x()) {
                composer.Q()
                changedMask = h4 and 0xf03fffff.toInt()
            } else {
                style = dn.a
                padding = dn.b
                offset = dn.c
                backgroundColor = cl.b(color, composer)
                val g = rememberViewController(composer).g
                val b = rememberViewController(composer).b
                insets = x32(g, b)
                modifier = kw0.b
                count = 2
                changedMask = h4 and 0xf03fffff.toInt()
            }
            composer.q()
            val empty = zn.a
            val insetsChanged = composer.f(insets)
            var objK = composer.K()
            if (insetsChanged || objK === empty) {
                objK = xy0(insets)
                composer.f0(objK)
            }
            val mutableInsets = objK as xy0
            val z = composer.f(mutableInsets) or composer.f(insets)
            var block = composer.K()
            if (z || block === empty) {
                block = f(mutableInsets, insets, 24)
                composer.f0(block)
            }
            ku1.a(
                fp.x(modifier, block as v70),
                null,
                color,
                backgroundColor,
                0.0f,
                h22.B(848889571, ik1(count, style, content, padding, offset, mutableInsets, badgeShape), composer),
                composer,
                0xc00000 or ((changedMask shr 12) and 0x380),
                114
            )
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = ek1(modifier, style, badgeShape, padding, offset, count, color, backgroundColor, insets, content, i)
        }
    }

    fun ProviderLayer(
        mode: Int,
        topSlot: xm,
        mainSlot: xm,
        overlaySlot: xm,
        actionSlot: xm,
        insets: x72,
        bottomSlot: xm,
        composer: r80,
        changed: Int
    ) {
        composer.W(-280287501)
        // Each argument takes three bits, starting at bit 1, and the higher set bit marks it
        // changed. For topSlot, 32 means changed and 16 unchanged.
        val dirty = changed or
                (if (composer.d(mode)) 4 else 2) or
                (if (composer.h(topSlot)) 32 else 16) or
                (if (composer.h(mainSlot)) 256 else 128) or
                (if (composer.h(overlaySlot)) 2048 else 1024) or
                (if (composer.h(actionSlot)) 16384 else 8192) or
                (if (composer.f(insets)) 131072 else 65536) or
                (if (composer.h(bottomSlot)) 1048576 else 524288)

        // The test is false only when bit 0 is clear and every argument has its unchanged bit set.
        if (composer.N(dirty and 1, (dirty and 0x92493) != 599186)) {
            val empty = zn.a
            var placementObj = composer.K()
            if (placementObj === empty) {
                placementObj = jk1()
                composer.f0(placementObj)
            }
            val placement = placementObj as jk1

            var topObj = composer.K()
            // Each slot lambda is rebuilt only when its own argument changed or nothing is stored
            // yet.
            if ((dirty and 0x70) == 32 || topObj === empty) {
                topObj = xm(605195056, true, wv0(topSlot, 5))
                composer.f0(topObj)
            }
            val top = topObj as z70

            var overlayObj = composer.K()
            if ((dirty and 0x1c00) == 2048 || overlayObj === empty) {
                overlayObj = xm(418899191, true, wv0(overlaySlot, 4))
                composer.f0(overlayObj)
            }
            val overlay = overlayObj as z70

            var actionObj = composer.K()
            if ((dirty and 0xe000) == 16384 || actionObj === empty) {
                actionObj = xm(338600263, true, wv0(actionSlot, 3))
                composer.f0(actionObj)
            }
            val action = actionObj as z70

            var mainObj = composer.K()
            if ((dirty and 0x380) == 256 || mainObj === empty) {
                mainObj = xm(-1776388365, true, jh(mainSlot, placement, 3))
                composer.f0(mainObj)
            }
            val main = mainObj as z70

            var bottomObj = composer.K()
            if ((dirty and 0x380000) == 1048576 || bottomObj === empty) {
                bottomObj = xm(-1731662488, true, wv0(bottomSlot, 2))
                composer.f0(bottomObj)
            }
            val bottom = bottomObj as z70

            // The measure block is rebuilt when insets or mode changed or any slot lambda differs.
            val inputsChanged = ((dirty and 0x70000) == 131072) or composer.f(top) or composer.f(overlay) or
                    composer.f(action) or ((dirty and 0xe) == 4) or composer.f(bottom) or composer.f(main)
            var measureObj = composer.K()
            if (inputsChanged || measureObj === empty) {
                measureObj = fk1(insets, top, overlay, action, mode, bottom, placement, main)
                composer.f0(measureObj)
            }
            h22.b(null, measureObj as z70, composer, 0, 1)
        } else {
            composer.Q()
        }

        val scope = composer.r()
        if (scope != null) {
            scope.d = gk1(mode, topSlot, mainSlot, overlaySlot, actionSlot, insets, bottomSlot, changed)
        }
    }

    fun ItemStateHolder(
        vn: vn0,
        stateHolder: Any?,
        index: Int,
        key: Any?,
        composer: r80,
        changed: Int
    ) {
        composer.W(1439843069)
        val result1 = (if (composer.f(vn)) 4 else 2) or changed or
                (if (composer.f(stateHolder)) 32 else 16) or
                (if (composer.d(index)) 256 else 128) or
                (if (composer.f(key)) 2048 else 1024)
        // 0x493 picks bit 0 and each argument's unchanged bit, and 1170 is that mask without bit
        // 0.
        if (composer.N(result1 and 1, (result1 and 0x493) != 1170)) {
            (stateHolder as hj1).b(key, h22.B(980966366, un0(index, vn, key), composer), composer, 48)
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = r7(vn, stateHolder, index, key, changed)
        }
    }

    /**
     * Both axes and the last time are cleared when n90.m(change) holds. Otherwise historical
     * samples go in before the current one, keeping time order. The stored time always ends as
     * this change's uptime.
     */
    fun updateSlidingWindow(tracker: vm1, change: wb1) {
        val velocityTracker = tracker.b as ut0
        val secondAxis = velocityTracker.c as p52
        val firstAxis = velocityTracker.b as p52
        val isReset = n90.m(change)
        val uptimeMillis = change.b
        if (isReset) {
            sb.X(firstAxis.d)
            firstAxis.e = 0
            sb.X(secondAxis.d)
            secondAxis.e = 0
            velocityTracker.a = 0L
        }
        if (!n90.o(change)) {
            val historical = change.b()
            for (index in 0 until historical.size) {
                val entry = historical[index] as ob0
                velocityTracker.a(entry.a, k21.e(entry.e, 0L))
            }
            velocityTracker.a(uptimeMillis, k21.e(change.n, 0L))
        }
        // A gap of more than 40 ms restarts the window
        if (n90.o(change) && uptimeMillis - velocityTracker.a > 40L) {
            sb.X(firstAxis.d)
            firstAxis.e = 0
            sb.X(secondAxis.d)
            secondAxis.e = 0
            velocityTracker.a = 0L
        }
        velocityTracker.a = uptimeMillis
    }

    suspend fun tq0.awaitStartedState() {
        // Returns at once when d is STARTED or later in enum order.
        if (d.compareTo(iq0.STARTED) >= 0) return

        var observer: qq0? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val started = ar0(continuation)
                // Assigned before registration so the finally block removes the observer whether
                // the wait resumes, is cancelled or throws.
                observer = started
                this.a(started)
            }
        } finally {
            observer?.let { f(it) }
        }
    }

    fun beginTraceSection(sectionName: String) {
        // Trace.beginSection rejects names over 127 characters, so longer names keep their first
        // 127.
        val nameToTrace = if (sectionName.length > 127) {
            sectionName.substring(0, 127)
        } else {
            sectionName
        }
        Trace.beginSection(nameToTrace)
    }

    fun isOpenUsingAltHours(v: SearchableItem, dt: LocalDateTime): Boolean {
        return isOpenAt(v, v.altHours?.intervals, dt)
    }

    fun getAlignmentLine(node: lt0, alignmentLine: r2): Int {
        val child = node.w0()
        if (child == null) {
            ng0.b("Child of $node cannot be null when calculating alignment line")
        }
        // A cached entry wins, and a null entry reads as Int.MIN_VALUE, the value that also means
        // absent.
        return if (node.A0().c().containsKey(alignmentLine)) {
            node.A0().c()[alignmentLine] ?: Int.MIN_VALUE
        } else {
            val offset = child!!.f0(alignmentLine)
            if (offset == Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                val wasDeactivated = node.r
                val wasPlaced = node.s
                child.r = true
                node.s = true
                node.G0()
                child.r = wasDeactivated
                node.s = wasPlaced
                val padding = child.C0()
                // C0() packs two Ints in a Long; a zb0 line adds the low 32 bits, any other line
                // the high 32 bits.
                offset + if (alignmentLine is zb0) padding.toInt() else (padding shr 32).toInt()
            }
        }
    }

    /**
     * Throws IllegalArgumentException when d2 > d3. Equal bounds pin the result, and a NaN value
     * is returned as is.
     */
    fun clampDouble(d: Double, d2: Double, d3: Double): Double {
        require(d2 <= d3) { "Cannot coerce value to an empty range: maximum $d3 is less than minimum $d2." }
        return when {
            d < d2 -> d2
            d > d3 -> d3
            else -> d
        }
    }

    fun clampFloat(f: Float, f2: Float, f3: Float): Float {
        require(f2 <= f3) { "Cannot coerce value to an empty range: maximum $f3 is less than minimum $f2." }
        return when {
            f < f2 -> f2
            f > f3 -> f3
            else -> f
        }
    }

    fun clampInt(i: Int, i2: Int, i3: Int): Int {
        require(i2 <= i3) { "Cannot coerce value to an empty range: maximum $i3 is less than minimum $i2." }
        return when {
            i < i2 -> i2
            i > i3 -> i3
            else -> i
        }
    }

    fun clampLong(j: Long, j2: Long, j3: Long): Long {
        require(j2 <= j3) { "Cannot coerce value to an empty range: maximum $j3 is less than minimum $j2." }
        return when {
            j < j2 -> j2
            j > j3 -> j3
            else -> j
        }
    }

    fun chainWith(receiver: wq, completion: wq, block: z70): wq {
        if (block is od) {
            return block.p(completion, receiver)
        }
        val context = completion.e()
        return if (context === o10.e) {
            xi0(completion, receiver, block)
        } else {
            yi0(completion, context, block, receiver)
        }
    }

    fun rememberViewController(composer: r80): h92 {
        val view = composer.j(m4.f) as View
        val holders = h92.v
        // One h92 per View lives in the shared h92.v; the lock gives concurrent callers the same
        // instance.
        val currentView: h92 = synchronized(holders) {
            holders[view] ?: h92(view).also { holders[view] = it }
        }
        val changed = composer.h(currentView) or composer.h(view)
        var objK = composer.K()
        if (changed || objK === zn.a) {
            objK = sx1(currentView, view, 8)
            composer.f0(objK)
        }
        wi.c(currentView, objK as v70, composer)
        return currentView
    }

    /**
     * Length is taken from first, so second must be at least as long or the loop throws. In
     * solveLeastSquares this means y needs at least count entries.
     */
    fun dotProduct(first: FloatArray, second: FloatArray): Float {
        var res = 0f
        for (i in first.indices) {
            res += first[i] * second[i]
        }
        return res
    }

    /**
     * For "ab\ncd" from 0 this returns 2, and the length when no '\n' follows.
     */
    fun findLineEnd(text: CharSequence, start: Int): Int {
        var index = start
        val length = text.length
        while (index < length) {
            if (text[index] == '\n') return index
            index++
        }
        return text.length
    }

    /**
     * Returns the index after the nearest earlier '\n', or 0; for "ab\ncd" from 4 that is 3.
     */
    fun findLineStart(text: CharSequence, start: Int): Int {
        var index = start
        while (index > 0) {
            if (text[index - 1] == '\n') return index
            index--
        }
        return 0
    }

    /**
     * Under a quarter mile, feet are rounded to the nearest 10 with 10 as the floor: 100 m gives
     * "330 ft" and 1 m gives "10 ft". Below 10 miles one decimal is kept (5000 m gives "3.1 mi"),
     * and above that whole miles (20000 m gives "12 mi").
     */
    fun formatDistance(meters: Double): String {
        val miles = meters / 1609.344
        return when {
            miles < 0.25 -> {
                val feet = miles * 5280
                val rounded = max(Math.round(feet / 10.0), 1L) * 10
                "$rounded ft"
            }
            miles < 10.0 -> String.format(Locale.US, "%.1f mi", miles)
            else -> "${Math.round(miles)} mi"
        }
    }

    /**
     * Text starting with a digit gets one leading "$", so " $4.50 " becomes "$4.50", unless it
     * reads as a size like "12 oz" or "2 pcs". Other text passes each two-decimal amount through
     * c50(9).
     */
    fun formatPrice(text: String): String {
        val cleaned = text.trim().replace("$", "")
        val startsWithDigit = cleaned.firstOrNull()?.isDigit() == true
        val hasSizeIndicator = Pattern.compile("^\\d+([\"\u2033]|\\s*(piece|pc|pcs|oz|inch)\\b)", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(cleaned).find()
        val isSizeContext = startsWithDigit && hasSizeIndicator
        return if (startsWithDigit && !isSizeContext) {
            "$" + cleaned
        } else {
            Regex("(^|[^\\d.])(\\d+\\.\\d\\d)\\b").replace(cleaned, c50(9))
        }
    }

    /**
     * Tries the passed entry, then the shared fw0.h, and only then builds one that replaces fw0.h.
     * direction and resolver must be the same instances.
     */
    fun getOrUpdateCache(
        cached: fw0?,
        direction: jm0,
        style: yz1,
        scale: lv,
        resolver: k60
    ): fw0 {
        if (cached != null && direction === cached.a && ta0.z(style, direction) == cached.b && scale.b() == cached.c.e && resolver === cached.d) {
            return cached
        }
        val previous = fw0.h
        if (previous != null && direction === previous.a && ta0.z(style, direction) == previous.b && scale.b() == previous.c.e && resolver === previous.d) {
            return previous
        }
        val newStyle = ta0.z(style, direction)
        val created = fw0(direction, newStyle, ov(scale.b(), scale.n()), resolver)
        fw0.h = created
        return created
    }

    fun TextPaint.measureTextBounds(text: CharSequence, startIndex: Int, endIndex: Int): Rect {
        // Starting one before startIndex catches a span beginning exactly there.
        if (text is Spanned && text.nextSpanTransition(startIndex - 1, endIndex, MetricAffectingSpan::class.java) != endIndex) {
            val bounds = Rect()
            val tempBounds = Rect()
            val tempPaint = TextPaint()
            var currentIndex = startIndex
            // Each run between transitions is measured with this paint updated by its spans.
            // Widths are summed into right, and top and bottom keep the extremes. Since bounds
            // starts at zero, left stays 0 and the result always spans the baseline.
            while (currentIndex < endIndex) {
                val nextTransition = text.nextSpanTransition(currentIndex, endIndex, MetricAffectingSpan::class.java)
                val spans = text.getSpans(currentIndex, nextTransition, MetricAffectingSpan::class.java)
                tempPaint.set(this)
                for (span in spans) {
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        span.updateMeasureState(tempPaint)
                    }
                }
                // getTextBounds taking a CharSequence exists only from API 29, so older releases
                // measure a String copy.
                if (Build.VERSION.SDK_INT >= 29) {
                    tempPaint.getTextBounds(text, currentIndex, nextTransition, tempBounds)
                } else {
                    tempPaint.getTextBounds(text.toString(), currentIndex, nextTransition, tempBounds)
                }
                bounds.right += tempBounds.width()
                bounds.top = min(bounds.top, tempBounds.top)
                bounds.bottom = max(bounds.bottom, tempBounds.bottom)
                currentIndex = nextTransition
            }
            return bounds
        }
        val bounds = Rect()
        if (Build.VERSION.SDK_INT >= 29) {
            this.getTextBounds(text, startIndex, endIndex, bounds)
        } else {
            this.getTextBounds(text.toString(), startIndex, endIndex, bounds)
        }
        return bounds
    }

    inline val KeyEvent.keyId: Long
        get() {
            return oa0.a(keyCode)
        }

    /**
     * Returns the first offset whose segment rectangle satisfies inclusion against bounds, or -1
     * when the line is empty or nothing matches. Runs are visited forward or backward. Forward
     * searches return a segment's start and backward ones its end.
     */
    fun fz1.findOffsetInLine(
        layout: Layout,
        bidiSource: ad,
        line: Int,
        bounds: RectF,
        segmentFinder: yl1,
        inclusion: s,
        forward: Boolean
    ): Int {
        val lineTop = layout.getLineTop(line)
        val lineBottom = layout.getLineBottom(line)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (lineStart == lineEnd) {
            return -1
        }
        // Two horizontal positions (left, right) per character of the line
        val size = (lineEnd - lineStart) shl 1
        val positions = FloatArray(size)
        val textLayout = this.f
        var offset = textLayout.getLineStart(line)
        val endOffset = this.f(line)
        if (size < (endOffset - offset) shl 1) {
            og0.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
        }
        val horizontal = ac0(this)
        val ltrParagraph = textLayout.getParagraphDirection(line) == 1
        var index = 0
        while (offset < endOffset) {
            val isRtl = textLayout.isRtlCharAt(offset)
            val left: Float
            val right: Float
            if (ltrParagraph) {
                if (!isRtl) {
                    left = horizontal.a(offset, false, false, true)
                    right = horizontal.a(offset + 1, true, true, true)
                } else {
                    right = horizontal.a(offset, false, false, false)
                    left = horizontal.a(offset + 1, true, true, false)
                }
            } else if (isRtl) {
                right = horizontal.a(offset, false, false, true)
                left = horizontal.a(offset + 1, true, true, true)
            } else {
                left = horizontal.a(offset, false, false, false)
                right = horizontal.a(offset + 1, true, true, false)
            }
            // Character offset o keeps its left edge at index 2 * (o - lineStart) and its right
            // edge at the next index, whatever the writing direction.
            positions[index] = left
            positions[index + 1] = right
            index += 2
            offset++
        }

        val bidiLayout = bidiSource.a as Layout
        val runLineStart = bidiLayout.getLineStart(line)
        val runLineEnd = bidiLayout.getLineEnd(line)
        val paragraph = bidiSource.l(runLineStart, false)
        val paragraphStart = bidiSource.m(paragraph)
        val paragraphBidi = bidiSource.d(paragraph)
        val lineBidi = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
        // Runs with an odd bidi level are RTL. Without line bidi the whole line is one run that
        // takes the direction of its first character.
        val runs: Array<lm0> = if (lineBidi != null) {
            Array(lineBidi.runCount) { run ->
                lm0(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart, lineBidi.getRunLevel(run) % 2 == 1)
            }
        } else {
            arrayOf(lm0(runLineStart, runLineEnd, bidiLayout.isRtlCharAt(runLineStart)))
        }

        val progression: zh0 = if (forward) bi0(0, runs.size - 1, 1) else zh0(runs.size - 1, 0, -1)
        var runIndex = progression.e
        val last = progression.f
        val step = progression.g
        if (step > 0 && runIndex <= last || step < 0 && last <= runIndex) {
            while (true) {
                val run = runs[runIndex]
                val isRtlRun = run.c
                val runStart = run.a
                val runEnd = run.b
                val runLeft: Float
                val runRight: Float
                if (isRtlRun) {
                    // In an RTL run the first logical character sits rightmost, so the run's left
                    // edge comes from its last character.
                    runLeft = positions[(runEnd - 1 - lineStart) shl 1]
                    runRight = positions[((runStart - lineStart) shl 1) + 1]
                } else {
                    runLeft = positions[(runStart - lineStart) shl 1]
                    runRight = positions[((runEnd - 1 - lineStart) shl 1) + 1]
                }
                val found: Int = if (forward) {
                    run search@{
                        val left = bounds.left
                        if (runRight >= left) {
                            val right = bounds.right
                            if (runLeft <= right) {
                                val startOffset: Int
                                if (if (!isRtlRun) left <= runLeft else right >= runRight) {
                                    startOffset = runStart
                                } else {
                                    var high = runEnd
                                    var low = runStart
                                    // Narrows low..high to the character under bounds.left for LTR
                                    // or bounds.right for RTL. startOffset then takes low for LTR
                                    // and high for RTL.
                                    while (high - low > 1) {
                                        val mid = (high + low) / 2
                                        val position = positions[(mid - lineStart) shl 1]
                                        if (if (!isRtlRun) position > bounds.left else position < bounds.right) {
                                            high = mid
                                        } else {
                                            low = mid
                                        }
                                    }
                                    startOffset = if (isRtlRun) high else low
                                }
                                var segmentEnd = segmentFinder.b(startOffset)
                                if (segmentEnd != -1) {
                                    var segmentStart = segmentFinder.a(segmentEnd)
                                    if (segmentStart < runEnd) {
                                        // Segments are clamped to the run so their rectangles use
                                        // only this run's positions.
                                        if (segmentStart < runStart) segmentStart = runStart
                                        if (segmentEnd > runEnd) segmentEnd = runEnd
                                        val rect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            rect.left = if (isRtlRun) positions[(segmentEnd - 1 - lineStart) shl 1] else positions[(segmentStart - lineStart) shl 1]
                                            rect.right = if (isRtlRun) positions[((segmentStart - lineStart) shl 1) + 1] else positions[((segmentEnd - 1 - lineStart) shl 1) + 1]
                                            if (inclusion.h(rect, bounds) as Boolean) {
                                                return@search segmentStart
                                            }
                                            segmentStart = segmentFinder.c(segmentStart)
                                            if (segmentStart == -1 || segmentStart >= runEnd) {
                                                break
                                            }
                                            segmentEnd = segmentFinder.b(segmentStart)
                                            if (segmentEnd > runEnd) segmentEnd = runEnd
                                        }
                                    }
                                }
                            }
                        }
                        -1
                    }
                } else {
                    run search@{
                        val left = bounds.left
                        if (runRight >= left) {
                            val right = bounds.right
                            if (runLeft <= right) {
                                var lastOffset: Int
                                if (if (!isRtlRun) right >= runRight else left <= runLeft) {
                                    lastOffset = runEnd - 1
                                } else {
                                    lastOffset = runEnd
                                    var low = runStart
                                    while (lastOffset - low > 1) {
                                        val mid = (lastOffset + low) / 2
                                        val position = positions[(mid - lineStart) shl 1]
                                        if (if (!isRtlRun) position > bounds.right else position < bounds.left) {
                                            lastOffset = mid
                                        } else {
                                            low = mid
                                        }
                                    }
                                    if (!isRtlRun) {
                                        lastOffset = low
                                    }
                                }
                                // Moves one past the last character before its segment is looked
                                // up.
                                lastOffset++
                                var segmentStart = segmentFinder.a(lastOffset)
                                if (segmentStart != -1) {
                                    var segmentEnd = segmentFinder.b(segmentStart)
                                    if (segmentEnd > runStart) {
                                        if (segmentStart < runStart) segmentStart = runStart
                                        if (segmentEnd > runEnd) segmentEnd = runEnd
                                        val rect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            rect.left = if (isRtlRun) positions[(segmentEnd - 1 - lineStart) shl 1] else positions[(segmentStart - lineStart) shl 1]
                                            rect.right = if (isRtlRun) positions[((segmentStart - lineStart) shl 1) + 1] else positions[((segmentEnd - 1 - lineStart) shl 1) + 1]
                                            if (inclusion.h(rect, bounds) as Boolean) {
                                                return@search segmentEnd
                                            }
                                            segmentEnd = segmentFinder.d(segmentEnd)
                                            if (segmentEnd == -1 || segmentEnd <= runStart) {
                                                break
                                            }
                                            segmentStart = segmentFinder.a(segmentEnd)
                                            if (segmentStart < runStart) segmentStart = runStart
                                        }
                                    }
                                }
                            }
                        }
                        -1
                    }
                }
                if (found >= 0) {
                    return found
                }
                if (runIndex == last) {
                    return -1
                }
                runIndex += step
            }
        }
        return -1
    }

    fun classifyKeyAction(keyEvent: KeyEvent): Int {
        // ACTION_DOWN (0) maps to 2, ACTION_UP (1) to 1 and any other action to 0.
        if (keyEvent.action != 0) {
            return if (keyEvent.action == 1) 1 else 0
        }
        return 2
    }

    fun isOpenUsingOverrideHours(v: SearchableItem, dt: LocalDateTime): Boolean {
        return isOpenAt(v, v.overrideHours?.intervals, dt)
    }

    /**
     * Lines come in order: the override for exactly tag.date with its note, active notices for
     * tag.key, then active events naming this day.
     */
    fun buildDayHoursText(v: SearchableItem, tag: FeedMeta, dt: LocalDateTime): ArrayList<String> {
        val shortDayName = tag.name
        val dayTag = tag.date
        val lines = ArrayList<String>()
        val overrideForDay = v.hours_override.find { it.date == dayTag }

        if (overrideForDay != null) {
            val dayHoursStr = if (overrideForDay.hours.isEmpty()) {
                "Closed " + shortDayName + " Day."
            } else {
                val joinedHours = overrideForDay.hours.joinToString(", ", transform = c50(8))
                "$shortDayName Day: $joinedHours."
            }
            lines.add(dayHoursStr)

            val notes = overrideForDay.note
            // Drops a leading repeat of the day name, optionally with " Day" and a period, so name
            // "Harvest" turns "Harvest Day. Open late" into "Open late". Pattern.quote keeps the
            // name literal.
            val regexPattern = Pattern.compile("^" + Pattern.quote(shortDayName) + "( Day)?\\.?\\s*", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val matcher = regexPattern.matcher(notes)
            val cleanNotes = matcher.replaceAll("")

            if (cleanNotes.isNotEmpty()) {
                lines.add(cleanNotes)
            }
        }

        val relevantWeekClosures = v.notices.filter {
            it.holidayKey == tag.key && ScheduleFormatter.isBeforeDate(it.dates, dt)
        }
        relevantWeekClosures.forEach { closure -> lines.add(closure.text) }

        val activeEvents = v.events.filter { ScheduleFormatter.isBeforeDate(it.dates, dt) }
        for (event in activeEvents) {
            // days wins over daysText; with neither the event matches no day.
            val eventDays = event.days ?: event.daysText?.let { ListParser.parse(it) } ?: emptyList()
            val altDate = tag.altDate
            // Only events listing at most two days are shown. A missing details value yields
            // "Title: .".
            if (eventDays.size <= 2 && (eventDays.contains(dayTag) || (altDate != null && eventDays.contains(altDate)))) {
                lines.add("${event.title}: ${event.details ?: ""}.")
            }
        }

        return lines
    }
}
