/*
 * Gathers unrelated helpers in one object: coroutine continuation wrapping, trace checks, Compose
 * scaffold and lazy-item composables, text bounds and offset lookup, pointer velocity sampling,
 * and opening-hours logic for a SearchableItem. The hours code works in minutes of the day, each
 * interval a [start, end) pair whose end may pass 1440 to run into the next day.
 * getWeeklyHoursWithOverrides lays dated overrides over the week, getOpeningStatus turns that week
 * into a status and text, and isOpenAt and its wrappers test other hour sets only after
 * getOpeningStatus has not reported SHUT. Shared state lives in the reflection cache fields here,
 * in MinLinesConstrainer.last and in WindowInsetsHolder.viewMap.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.CoroutineDispatcher

object CommonUtils {

    var sharedState: ImageVector? = null
    /**
     * Read from Trace.TRACE_TAG_APP by isTraceEnabled before isTagEnabledMethod is stored, so once
     * the method is cached this tag has already been read.
     */
    var traceTagApp = 0L
    /**
     * Reflective handle to Trace.isTagEnabled, looked up on the first call below API 29 and reused
     * on later calls.
     */
    var isTagEnabledMethod: Method? = null

    /**
     * Continuations other than ContinuationBase are returned unchanged. For a ContinuationBase the
     * delegate is built once, wrapped by the dispatcher when the context holds a CoroutineDispatcher
     * under ContinuationInterceptor, and kept in delegate for later calls.
     */
    fun getOrCreateDelegate(continuation: Continuation<Any?>): Continuation<Any?> {
        val baseContinuation = continuation as? ContinuationBase ?: return continuation
        return baseContinuation.delegate ?: run {
            // The element under ContinuationInterceptor is cast to CoroutineDispatcher, so the
            // context must hold either no interceptor or a dispatcher; any other interceptor fails
            // the cast.
            val dispatcher = baseContinuation.context[ContinuationInterceptor] as CoroutineDispatcher?
            val delegate: Continuation<Any?> = if (dispatcher != null) dispatcher.interceptContinuation(baseContinuation) else baseContinuation
            baseContinuation.delegate = delegate
            delegate
        }
    }

    /**
     * From API 29 the public Trace.isEnabled answers directly; older levels reach isTagEnabled by
     * reflection with the app tag. An exception thrown inside isTagEnabled comes out unwrapped, a
     * RuntimeException as it is and anything else wrapped in a new RuntimeException, while a
     * failed lookup or access is logged at verbose level and reported as false.
     */
    fun isTraceEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled()
        }
        return try {
            // The reflective lookup is cached after the first call
            val method = isTagEnabledMethod ?: run {
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE).also { isTagEnabledMethod = it }
            }
            method.invoke(null, traceTagApp) as Boolean
        } catch (exception: Exception) {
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
     * offset carries two Floats packed in one Long, in bits 32–63 and bits 0–31. Each half is unpacked,
     * interpolated on its own and repacked in place. color goes through the colour lerp and blurRadius through MathHelpersKt.lerp, both
     * with the same fraction.
     */
    fun lerpVector(start: Shadow, stop: Shadow, fraction: Float): Shadow {
        // Both colours go through Color(ULong) so each packed Long is read as a Compose colour,
        // and the interpolated colour's raw value is stored back as a Long.
        val color = androidx.compose.ui.graphics.lerp(androidx.compose.ui.graphics.Color(start.color.toULong()), androidx.compose.ui.graphics.Color(stop.color.toULong()), fraction).value.toLong()
        val startOffset = start.offset
        val stopOffset = stop.offset
        // Example: start offset (0, 10), stop offset (20, 30) and fraction 0.5 give x = 10 from
        // the high halves and y = 20 from the low halves, repacked with x back in the high 32
        // bits.
        val offsetX = MathHelpersKt.lerp(Float.fromBits((startOffset shr 32).toInt()), Float.fromBits((stopOffset shr 32).toInt()), fraction)
        val offsetY = MathHelpersKt.lerp(Float.fromBits((0xffffffffL and startOffset).toInt()), Float.fromBits((stopOffset and 0xffffffffL).toInt()), fraction)
        return Shadow(
            MathHelpersKt.lerp(start.blurRadius, stop.blurRadius, fraction),
            color,
            (offsetY.toRawBits().toLong() and 4294967295L) or (offsetX.toRawBits().toLong() shl 32)
        )
    }

    /**
     * Returns a new list, in place.events order, holding each entry for which
     * ScheduleFormatter.isBeforeDate(endDate, dt) is true; place.events itself is not changed.
     */
    @JvmStatic
    fun filterActiveRanges(place: SearchableItem, dt: LocalDateTime): ArrayList<ScheduleEntry> {
        val filtered = ArrayList<ScheduleEntry>()
        place.events.forEach { scheduleEntry ->
            if (ScheduleFormatter.isBeforeDate(scheduleEntry.endDate, dt)) {
                filtered.add(scheduleEntry)
            }
        }
        return filtered
    }

    /**
     * True only when place.lunch is not marked matched and isOpenAt finds dt inside its
     * hoursByDay; a matched value of null counts as not matched.
     */
    @JvmStatic
    fun isOpenOnSchedule(place: SearchableItem, dt: LocalDateTime): Boolean {
        val hours = place.lunch
        // A missing lunch rule leaves the week effective, but isOpenAt then gets null and
        // returns false.
        val isEffectiveWeek = if (hours != null) hours.matched != true else true
        return isEffectiveWeek && isOpenAt(place, hours?.hoursByDay, dt)
    }

    fun registerSnapshotObserver(node: ModifierNode, block: () -> Unit) {
        var scope = node.ownerScope
        // The scope is created once per node and kept in ownerScope. node must also be an ObserverModifierNode or the cast
        // throws.
        if (scope == null) {
            scope = ObserverNodeOwnerScope(node as ObserverModifierNode)
            node.ownerScope = scope
        }
        // block runs now, and the reads it makes are recorded under the node's scope with
        // ObserverNodeOwnerScope.OnObserveReadsChanged passed as the callback for their changes.
        NodeOwner.requireOwner(node).snapshotObserver.observer.observeReads(scope, ObserverNodeOwnerScope.OnObserveReadsChanged, block)
    }

    /**
     * then puts the wrapped element after everything already in modifier, so modifier's own
     * elements come first in the chain.
     */
    fun applyModifier(modifier: Modifier, element: ModifierElement): Modifier {
        return modifier.then(ElementWrapper(element))
    }

    /**
     * Fits y ≈ c0 + c1·x + c2·x² by least squares over the first count points, using Gram–Schmidt
     * to build an orthonormal basis Q and an upper triangle R from the power columns, then solving
     * R·c = Qᵀ·y. The degree is count − 1 capped at 2, so one point gives a constant and two give
     * a line. coefficients must hold at least degree + 1 slots and is written lowest power first;
     * x and y need count entries each.
     */
    fun solveLeastSquares(x: FloatArray, y: FloatArray, count: Int, coefficients: FloatArray) {
        if (count == 0) {
            IllegalStates.throwIllegalArgument("At least one point must be provided")
        }
        val degree = if (2 < count) 2 else count - 1
        val size = degree + 1
        // powers[p][i] holds x[i] to the power p, each built by multiplying the previous power, so
        // row 0 is all ones.
        val powers = Array(size) { FloatArray(count) }
        for (pointIndex in 0 until count) {
            powers[0][pointIndex] = 1.0f
            for (power in 1 until size) {
                powers[power][pointIndex] = powers[power - 1][pointIndex] * x[pointIndex]
            }
        }
        val orthonormal = Array(size) { FloatArray(count) }
        val upper = Array(size) { FloatArray(size) }
        // Each row starts as a power column and has its projections on the earlier orthonormal
        // rows removed, which leaves it orthogonal to them before it is normalized.
        for (rowIndex in 0 until size) {
            val row = orthonormal[rowIndex]
            val source = powers[rowIndex]
            System.arraycopy(source, 0, row, 0, count)
            for (previousIndex in 0 until rowIndex) {
                val previous = orthonormal[previousIndex]
                val projection = dotProduct(row, previous)
                for (pointIndex in 0 until count) {
                    row[pointIndex] = row[pointIndex] - (previous[pointIndex] * projection)
                }
            }
            var magnitude = Math.sqrt(dotProduct(row, row).toDouble()).toFloat()
            // Repeated x values make a row collapse to near zero; the floor keeps the division
            // finite instead of dividing by zero.
            if (magnitude < 1.0E-6f) {
                magnitude = 0.000001f
            }
            val invMagnitude = 1.0f / magnitude
            for (pointIndex in 0 until count) {
                row[pointIndex] = row[pointIndex] * invMagnitude
            }
            val upperRow = upper[rowIndex]
            for (columnIndex in 0 until size) {
                // upper holds R = Qᵀ·powers; entries below the diagonal are set to zero without
                // computing them, because the orthogonalization makes them zero.
                upperRow[columnIndex] = if (columnIndex < rowIndex) 0.0f else dotProduct(row, powers[columnIndex])
            }
        }
        // Back substitution on the upper triangular system
        for (rowIndex in degree downTo 0) {
            var value = dotProduct(orthonormal[rowIndex], y)
            val upperRow = upper[rowIndex]
            for (columnIndex in degree downTo rowIndex + 1) {
                value -= upperRow[columnIndex] * coefficients[columnIndex]
            }
            coefficients[rowIndex] = value / upperRow[rowIndex]
        }
    }

    fun sendPendingIntent(pendingIntent: PendingIntent) {
        val sdkInt = Build.VERSION.SDK_INT
        // From API 34 the intent goes out with an ActivityOptions bundle, set up by
        // ActivityOptionsHelper.allowBackgroundStartIfVisible from 36 and allowBackgroundStart
        // below. Only this path logs and swallows CanceledException; below 34 it
        // propagates.
        if (sdkInt >= 34) {
            try {
                val activityOptions = ActivityOptions.makeBasic()
                if (sdkInt >= 36) {
                    ActivityOptionsHelper.allowBackgroundStartIfVisible(activityOptions)
                } else {
                    ActivityOptionsHelper.allowBackgroundStart(activityOptions)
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
     * weekHours is indexed by ScheduleFormatter.dayOfWeekIndex and needs seven day lists, each
     * interval a [start, end) pair in minutes.
     */
    @JvmStatic
    fun isOpenAt(place: SearchableItem, weekHours: List<List<List<Int>>>?, dt: LocalDateTime): Boolean {
        if (weekHours == null) return false
        // getOpeningStatus works from the place's regular week, so any SHUT result there, from a
        // closed-until period or from a moment outside the regular hours with a later opening,
        // makes this false whatever weekHours says.
        if ((getOpeningStatus(place, dt).status as OpenStatus) == OpenStatus.SHUT) return false

        val dow = ScheduleFormatter.dayOfWeekIndex(dt)
        // Example: 14:30 gives 870, which falls in an interval [540, 900] but not in [900, 1260],
        // because the end is exclusive.
        val totalMinutes = dt.hour * 60 + dt.minute

        for (interval in weekHours[dow]) {
            if (totalMinutes >= interval[0] && totalMinutes < interval[1]) return true
        }
        // Intervals of the previous day may run past midnight (end > 1440)
        val prevDay = weekHours[(dow + 6) % 7]
        // Example: at 00:30 (30 minutes) yesterday's [1320, 1500] still counts, because 30 < 1500
        // − 1440 = 60; an end of 1441 covers only minute 0.
        for (interval in prevDay) {
            if (interval[1] > 1440 && totalMinutes < interval[1] - 1440) return true
        }
        return false
    }

    /**
     * The checks run in a fixed order and the first match wins: a closed-until period, missing
     * hours, round-the-clock hours, an interval covering now, a previous-day interval running past
     * midnight, a later opening today, and then the next day within a week that has any interval.
     * Every result carries 3 as its last argument.
     */
    @JvmStatic
    fun getOpeningStatus(place: SearchableItem, dateTime: LocalDateTime): OpeningStatus {
        var closedUntil: String? = null
        // The place counts as shut when today is before shutUntil and, if shutFrom parses, not
        // before shutFrom; on the shutUntil day itself the rule no longer applies, and a shutUntil
        // that does not parse skips the check.
        val untilDate = place.shutUntil?.let { ScheduleFormatter.parseDate(it) }
        if (untilDate != null) {
            val holiday = place.shutFrom?.let { ScheduleFormatter.parseDate(it) }
            val currentDate = dateTime.toLocalDate()
            if (currentDate.isBefore(untilDate) && (holiday == null || !currentDate.isBefore(holiday))) {
                // Locale.US keeps the month abbreviation in English whatever the device locale is.
                val dateText = untilDate.format(DateTimeFormatter.ofPattern("MMM d", Locale.US))
                closedUntil = "Closed until $dateText"
            }
        }
        val shut = OpenStatus.SHUT
        if (closedUntil != null) return OpeningStatus(shut, closedUntil, 3)

        val weekHours = getWeeklyHoursWithOverrides(place, dateTime)
            ?: return OpeningStatus(OpenStatus.UNKNOWN, "Hours not listed", 3)
        // all() would also accept an empty list, but the empty week is answered here first, with
        // the same open-all-day result.
        if (weekHours.isEmpty()) return OpeningStatus(OpenStatus.OPEN, "Open 24 hours", 3)

        if (weekHours.all { ScheduleFormatter.isAllDay(it) }) {
            return OpeningStatus(OpenStatus.OPEN, "Open 24 hours", 3)
        }

        val dow = ScheduleFormatter.dayOfWeekIndex(dateTime)
        val totalMinutes = dateTime.hour * 60 + dateTime.minute

        // Example: at 21:00 (1260) an interval [1080, 1290] ends in 30 minutes, so
        // buildClosingStatus gives SOON; with [1080, 1380] 120 minutes remain and the status is
        // OPEN.
        for (interval in weekHours[dow]) {
            if (totalMinutes >= interval[0] && totalMinutes < interval[1]) {
                // An end of 1441 marks an interval open until late
                if (interval[1] == 1441) return OpeningStatus(OpenStatus.OPEN, "Open until late", 3)
                return buildClosingStatus(interval[1], interval[1] - totalMinutes)
            }
        }

        // Yesterday's intervals that end after midnight are measured against end − 1440: at 01:00
        // (60) an interval [1200, 1560] leaves 60 minutes and gives OPEN, and buildClosingStatus
        // still receives 1560 as the time to format. The 1441 marker is skipped here.
        val yesterdayIntervals = weekHours[(dow + 6) % 7]
        for (interval in yesterdayIntervals) {
            if (interval[1] > 1440 && interval[1] != 1441 && totalMinutes < interval[1] - 1440) {
                val endTime = interval[1] - 1440
                return buildClosingStatus(interval[1], endTime - totalMinutes)
            }
        }

        val todayIntervals = weekHours[dow]
        // Only the first interval that starts after now is used, so today's intervals are expected
        // in start order.
        val nextOpening = todayIntervals.firstOrNull { it[0] > totalMinutes }
        if (nextOpening != null) {
            val timeStr = ScheduleFormatter.formatTime(nextOpening[0])
            return OpeningStatus(shut, "Opens $timeStr", 3)
        }

        // daysAhead 7 wraps to today's own list, so a week whose only hours are earlier today
        // reports them under today's short name; the final UNKNOWN is reached only when every day
        // list is empty.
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
     * minutesLeft of 45 or fewer gives SOON with "Closes" text, and anything more gives OPEN with
     * "Open until"; closingTime is only passed to ScheduleFormatter.formatTime.
     */
    fun buildClosingStatus(closingTime: Int, minutesLeft: Int): OpeningStatus {
        val timeStr = ScheduleFormatter.formatTime(closingTime)
        return if (minutesLeft <= 45) OpeningStatus(OpenStatus.SOON, "Closes $timeStr", 3)
        else OpeningStatus(OpenStatus.OPEN, "Open until $timeStr", 3)
    }

    /**
     * Keeps first and last and takes the step's size with the range's own step sign.
     */
    fun IntRange.progressionWithStep(step: Int): IntProgression {
        if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
        // Example: (0..10).progressionWithStep(3) yields 0, 3, 6, 9, because fromClosedRange moves
        // last down to the final value the step reaches.
        val signedStep = if (this.step > 0) step else -step
        return IntProgression.fromClosedRange(first, last, signedStep)
    }

    /**
     * Splits the Long with an unsigned shift into its high 53 bits and low 11 bits and rebuilds it
     * as top·2048 + bottom, which reads the bits as an unsigned 64-bit number: −1L gives about 1.8
     * × 10^19 rather than −1.0.
     */
    val Long.toUnitDouble: Double
        get() {
            val top = (this ushr 11).toDouble()
            val bottom = (this and 2047L).toDouble()
            return top * (1 shl 11) + bottom
        }

    @JvmStatic
    fun throwUnsupported() {
        throw UnsupportedOperationException()
    }

    /**
     * end is exclusive, so rangeUntil(0, 3) covers 0..2. For Int.MIN_VALUE, end - 1 would wrap to
     * Int.MAX_VALUE, so IntRange.EMPTY is returned.
     */
    fun rangeUntil(start: Int, end: Int): IntRange {
        return if (end <= Int.MIN_VALUE) {
            IntRange.EMPTY
        } else {
            IntRange(start, end - 1)
        }
    }

    fun createEmptyParagraph(text: String, flags: Int): ParagraphInfo {
        return ParagraphInfo(IntBounds(0, 0, 0, 0), text)
    }

    /**
     * Takes the local bounding box from PointerHelpers.localBoundingBoxOf with true, maps its
     * top-left and bottom-right corners to window coordinates, and unpacks each returned Long with
     * x in the high 32 bits and y in the low 32 bits.
     */
    fun LayoutCoordinates.toBoundsRect(): GeometryRect {
        val bounds = PointerHelpers.localBoundingBoxOf(this, true)
        val topLeft = localToWindow(bounds.getTopLeft())
        val right = bounds.right
        val bottom = bounds.bottom
        val bottomRight = localToWindow((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
        return GeometryRect(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((bottomRight shr 32).toInt()),
            Float.fromBits((bottomRight and 0xffffffffL).toInt())
        )
    }

    fun getWeeklyHoursWithOverrides(place: SearchableItem, dt: LocalDateTime): ArrayList<List<List<Int>>>? {
        // Returns null when place.week is null; otherwise it returns a copy of the week in which
        // each special whose date parses and falls 0 to 6 days after dt's date replaces that
        // weekday's list.
        val week = place.week ?: return null
        // Copied so overrides never change place.week itself.
        val eff = ArrayList(week)
        val dow = ScheduleFormatter.dayOfWeekIndex(dt)
        place.special.forEach { override ->
            val overrideDate = ScheduleFormatter.parseDate(override.date)
            val ahead = overrideDate?.let { ChronoUnit.DAYS.between(dt.toLocalDate(), it) }
            // Example: dt on day index 5 and an override three days later land on index (5 + 3) %
            // 7 = 1. Past dates, dates a week or more ahead and dates that fail to parse are
            // ignored, and a later special for the same day replaces an earlier one.
            if (ahead != null && ahead in 0..6) {
                eff[(dow + ahead.toInt()) % 7] = override.hours
            }
        }
        return eff
    }

    /**
     * Runs block at once with receiver and a continuation that wraps completion:
     * RestrictedSimpleSuspendCoroutine for an EmptyCoroutineContext and SimpleSuspendCoroutine
     * otherwise. block's arity is checked before the call, and its return value is handed back
     * unchanged.
     */
    fun withContext(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Continuation<Any?>): Any? {
        val context = completion.context
        val wrapped: Continuation<Any?> = if (context === EmptyCoroutineContext) RestrictedSimpleSuspendCoroutine(completion) else SimpleSuspendCoroutine(completion, context)
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)
        return block.invoke(receiver, wrapped)
    }

    /**
     * Composes a scaffold by hand: it opens a restart group, fills defaults, remembers a
     * MutableWindowInsets for the current insets and the ConsumedInsetsUpdate callback handed to
     * onConsumedWindowInsetsChanged, and draws everything inside SurfaceKt.Surface with
     * ScaffoldSurfaceContent as its content. The rememberedValue calls read slots by position, so
     * their number and order must stay the same on every composition.
     */
    fun Scaffold(
        initialModifier: Modifier,
        topBar: ComposableLambda,
        bottomBar: ComposableLambda,
        snackbarHost: ComposableLambda,
        floatingActionButton: ComposableLambda,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: UnionInsets,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1211482744)
        val dirty = changed or 0x36c36 or (if (composer.changed(containerColor)) 1048576 else 524288) or 0x2400000
        var modifier = initialModifier
        var topBarContent = topBar
        var snackbarContent = snackbarHost
        var fabContent = floatingActionButton
        var fabPosition = floatingActionButtonPosition
        var resolvedContentColor = contentColor
        var insets = contentWindowInsets
        if (composer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
            composer.startDefaults()
            val changedMask: Int
            // Defaults are skipped only when the caller's low changed bit is set and the
            // composer's defaults are still valid; otherwise the values below come from
            // ScaffoldSingletons lambdas, contentColorFor(containerColor), system-bar plus
            // display-cutout insets, the empty Modifier and FAB position 2.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                changedMask = dirty and 0xf03fffff.toInt()
            } else {
                topBarContent = ScaffoldSingletons.emptyTopBar
                snackbarContent = ScaffoldSingletons.emptySnackbarHost
                fabContent = ScaffoldSingletons.emptyFloatingActionButton
                resolvedContentColor = ColorSchemeKt.contentColorFor(containerColor, composer)
                // Both calls look up the same View in WindowInsetsHolder.viewMap and so return the
                // same holder, and each call also remembers and registers its own effect.
                val systemBars = rememberViewController(composer).systemBars
                val displayCutout = rememberViewController(composer).displayCutout
                insets = UnionInsets(systemBars, displayCutout)
                modifier = ModifierCompanion.INSTANCE
                fabPosition = 2
                changedMask = dirty and 0xf03fffff.toInt()
            }
            composer.endDefaults()
            val empty = Composer.Empty
            val insetsChanged = composer.changed(insets)
            var mutableInsetsObj = composer.rememberedValue()
            // A new MutableWindowInsets is made whenever insets compares as changed, and once when
            // the slot is still empty.
            if (insetsChanged || mutableInsetsObj === empty) {
                mutableInsetsObj = MutableWindowInsets(insets)
                composer.updateRememberedValue(mutableInsetsObj)
            }
            val mutableInsets = mutableInsetsObj as MutableWindowInsets
            val blockInputsChanged = composer.changed(mutableInsets) or composer.changed(insets)
            var block = composer.rememberedValue()
            // The consumed-insets callback is rebuilt when either the remembered
            // MutableWindowInsets or insets has changed.
            if (blockInputsChanged || block === empty) {
                block = ConsumedInsetsUpdate(mutableInsets, insets, 24)
                composer.updateRememberedValue(block)
            }
            SurfaceKt.Surface(
                WindowInsetsPaddingKt.onConsumedWindowInsetsChanged(modifier, block as (Any?) -> Any?),
                null,
                containerColor,
                resolvedContentColor,
                0.0f,
                MergedUiFunctions.rememberComposableLambda(848889571, ScaffoldSurfaceContent(fabPosition, topBarContent, content, snackbarContent, fabContent, mutableInsets, bottomBar), composer),
                composer,
                0xc00000 or ((changedMask shr 12) and 0x380),
                114
            )
        } else {
            composer.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, its recomposition reruns Scaffold through
        // ScaffoldRestart with the values resolved above and the original changed flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScaffoldRestart(modifier, topBarContent, bottomBar, snackbarContent, fabContent, fabPosition, containerColor, resolvedContentColor, insets, content, changed))
        }
    }

    /**
     * Lays out the scaffold slots in a SubcomposeLayout: each slot lambda is wrapped in a
     * remembered composable lambda, and a ScaffoldMeasurePolicy built from those wrappers, insets,
     * mode and a shared MutablePaddingValues does the measuring.
     */
    fun ScaffoldLayout(
        mode: Int,
        topSlot: ComposableLambda,
        mainSlot: ComposableLambda,
        overlaySlot: ComposableLambda,
        actionSlot: ComposableLambda,
        insets: WindowInsets,
        bottomSlot: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-280287501)
        // Each argument sets one of two bits in its own field, the higher one when the composer
        // reports a change: mode 4 or 2, topSlot 32 or 16, mainSlot 256 or 128, and so on up to
        // bottomSlot 1048576 or 524288. The masked tests below pick these fields out again.
        val dirty = changed or
                (if (composer.changed(mode)) 4 else 2) or
                (if (composer.changedInstance(topSlot)) 32 else 16) or
                (if (composer.changedInstance(mainSlot)) 256 else 128) or
                (if (composer.changedInstance(overlaySlot)) 2048 else 1024) or
                (if (composer.changedInstance(actionSlot)) 16384 else 8192) or
                (if (composer.changed(insets)) 131072 else 65536) or
                (if (composer.changedInstance(bottomSlot)) 1048576 else 524288)

        if (composer.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
            val empty = Composer.Empty
            var placementObj = composer.rememberedValue()
            // The MutablePaddingValues is made only once and passed both to ScaffoldContent and to
            // the measure policy, so both hold the same object across recompositions.
            if (placementObj === empty) {
                placementObj = MutablePaddingValues()
                composer.updateRememberedValue(placementObj)
            }
            val placement = placementObj as MutablePaddingValues

            var topObj = composer.rememberedValue()
            // Example: a changed topSlot puts 32 in the 0x70 field, so (dirty and 0x70) == 32
            // rebuilds its wrapper; an unchanged topSlot leaves 16 there and the remembered
            // wrapper is reused.
            if ((dirty and 0x70) == 32 || topObj === empty) {
                topObj = composableLambdaInstance(605195056, true, ScaffoldSlot(topSlot, 5))
                composer.updateRememberedValue(topObj)
            }
            val top = topObj as (Any?, Any?) -> Any?

            var overlayObj = composer.rememberedValue()
            if ((dirty and 0x1c00) == 2048 || overlayObj === empty) {
                overlayObj = composableLambdaInstance(418899191, true, ScaffoldSlot(overlaySlot, 4))
                composer.updateRememberedValue(overlayObj)
            }
            val overlay = overlayObj as (Any?, Any?) -> Any?

            var actionObj = composer.rememberedValue()
            if ((dirty and 0xe000) == 16384 || actionObj === empty) {
                actionObj = composableLambdaInstance(338600263, true, ScaffoldSlot(actionSlot, 3))
                composer.updateRememberedValue(actionObj)
            }
            val action = actionObj as (Any?, Any?) -> Any?

            var mainObj = composer.rememberedValue()
            if ((dirty and 0x380) == 256 || mainObj === empty) {
                mainObj = composableLambdaInstance(-1776388365, true, ScaffoldContent(mainSlot, placement, 3))
                composer.updateRememberedValue(mainObj)
            }
            val main = mainObj as (Any?, Any?) -> Any?

            var bottomObj = composer.rememberedValue()
            if ((dirty and 0x380000) == 1048576 || bottomObj === empty) {
                bottomObj = composableLambdaInstance(-1731662488, true, ScaffoldSlot(bottomSlot, 2))
                composer.updateRememberedValue(bottomObj)
            }
            val bottom = bottomObj as (Any?, Any?) -> Any?

            val inputsChanged = ((dirty and 0x70000) == 131072) or composer.changed(top) or composer.changed(overlay) or
                    composer.changed(action) or ((dirty and 0xe) == 4) or composer.changed(bottom) or composer.changed(main)
            // The measure policy is rebuilt when the dirty bits show insets or mode changed, or
            // when any of the five remembered wrappers is a different instance.
            var measureObj = composer.rememberedValue()
            if (inputsChanged || measureObj === empty) {
                measureObj = ScaffoldMeasurePolicy(insets, top, overlay, action, mode, bottom, placement, main)
                composer.updateRememberedValue(measureObj)
            }
            MergedUiFunctions.SubcomposeLayout(null, measureObj as (Any?, Any?) -> Any?, composer, 0, 1)
        } else {
            composer.skipToGroupEnd()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScaffoldLayoutRestart(mode, topSlot, mainSlot, overlaySlot, actionSlot, insets, bottomSlot, changed))
        }
    }

    /**
     * Composes the item at index from itemProvider inside stateHolder's SaveableStateProvider for
     * key, so state the item saves is kept per key; stateHolder must be a
     * SaveableStateHolderBridge or the cast throws.
     */
    fun ItemStateHolder(
        itemProvider: LazyLayoutItemProvider,
        stateHolder: Any?,
        index: Int,
        key: Any?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1439843069)
        val dirty = (if (composer.changed(itemProvider)) 4 else 2) or changed or
                (if (composer.changed(stateHolder)) 32 else 16) or
                (if (composer.changed(index)) 256 else 128) or
                (if (composer.changed(key)) 2048 else 1024)
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            (stateHolder as SaveableStateHolderBridge).SaveableStateProvider(key, MergedUiFunctions.rememberComposableLambda(980966366, LazyItemContent(index, itemProvider, key), composer), composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ItemStateHolderRestart(itemProvider, stateHolder, index, key, changed))
        }
    }

    /**
     * Both axes and the last time are cleared when PointerHelpers.changedToDownIgnoreConsumed(change) holds. Otherwise historical
     * samples go in before the current one, keeping time order. The stored time always ends as
     * this change's uptime.
     */
    fun updateSlidingWindow(tracker: VelocityTrackerHolder, change: PointerInputChange) {
        val velocityTracker = tracker.velocityTracker as VelocityTracker
        val secondAxis = velocityTracker.yVelocityTracker as VelocityTrackerAxis
        val firstAxis = velocityTracker.xVelocityTracker as VelocityTrackerAxis
        val isReset = PointerHelpers.changedToDownIgnoreConsumed(change)
        val uptimeMillis = change.uptimeMillis
        if (isReset) {
            java.util.Arrays.fill(firstAxis.samples, null)
            firstAxis.index = 0
            java.util.Arrays.fill(secondAxis.samples, null)
            secondAxis.index = 0
            velocityTracker.lastMoveEventTimeStamp = 0L
        }
        // An up change adds no samples and only goes through the gap check below, which compares
        // its uptime with the stamp left by the previous call.
        if (!PointerHelpers.changedToUpIgnoreConsumed(change)) {
            val historical = change.getHistorical()
            for (index in 0 until historical.size) {
                val entry = historical[index] as HistoricalChange
                velocityTracker.addPosition(entry.uptimeMillis, Offsets.plus(entry.position, 0L))
            }
            velocityTracker.addPosition(uptimeMillis, Offsets.plus(change.position, 0L))
        }
        // A gap of more than 40 ms restarts the window
        if (PointerHelpers.changedToUpIgnoreConsumed(change) && uptimeMillis - velocityTracker.lastMoveEventTimeStamp > 40L) {
            java.util.Arrays.fill(firstAxis.samples, null)
            firstAxis.index = 0
            java.util.Arrays.fill(secondAxis.samples, null)
            secondAxis.index = 0
            velocityTracker.lastMoveEventTimeStamp = 0L
        }
        velocityTracker.lastMoveEventTimeStamp = uptimeMillis
    }

    suspend fun Lifecycle.awaitStartedState() {
        // Returns at once when currentState is STARTED or later in enum order.
        if (currentState.compareTo(Lifecycle.State.STARTED) >= 0) return

        // observer is held outside the coroutine block so the finally removes it whether the wait
        // ends by resumption, by cancellation or by an exception.
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val started = StartedStateObserver(continuation)
                observer = started
                this.addObserver(started)
            }
        } finally {
            observer?.let { removeObserver(it) }
        }
    }

    /**
     * Names longer than 127 characters are cut to their first 127, since Trace.beginSection
     * rejects longer names.
     */
    fun beginTraceSection(sectionName: String) {
        val nameToTrace = if (sectionName.length > 127) {
            sectionName.substring(0, 127)
        } else {
            sectionName
        }
        Trace.beginSection(nameToTrace)
    }

    /**
     * Checks place.brunch's hoursByDay through isOpenAt; with no brunch hours the answer is false.
     */
    @JvmStatic
    fun isOpenUsingAltHours(place: SearchableItem, dt: LocalDateTime): Boolean {
        return isOpenAt(place, place.brunch?.hoursByDay, dt)
    }

    /**
     * A line already cached on the alignment-lines owner comes from the cache, with a stored null
     * read as Int.MIN_VALUE. Otherwise the child computes it, and Int.MIN_VALUE from the child is
     * passed through without adding the position.
     */
    fun getAlignmentLine(node: LookaheadCapablePlaceable, alignmentLine: AlignmentLine): Int {
        val child = node.getChild()
        if (child == null) {
            IllegalStates.throwIllegalState("Child of $node cannot be null when calculating alignment line")
        }
        return if (node.getAlignmentLinesOwner().getCachedAlignmentLines().containsKey(alignmentLine)) {
            node.getAlignmentLinesOwner().getCachedAlignmentLines()[alignmentLine] ?: Int.MIN_VALUE
        } else {
            val offset = child!!.calculateAlignmentLine(alignmentLine)
            if (offset == Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                val wasPlacingForAlignment = child.isPlacingForAlignment
                val wasShallowPlacing = node.isShallowPlacing
                // replace() runs with both flags set, and each flag is then put back to the value
                // saved above rather than cleared, so a call made while either was already set
                // leaves it set.
                child.isPlacingForAlignment = true
                node.isShallowPlacing = true
                node.replace()
                child.isPlacingForAlignment = wasPlacingForAlignment
                node.isShallowPlacing = wasShallowPlacing
                val position = child.getPosition()
                // getPosition() packs two Ints in a Long; a HorizontalAlignmentLine line adds the low 32 bits, any other line
                // the high 32 bits.
                offset + if (alignmentLine is HorizontalAlignmentLine) position.toInt() else (position shr 32).toInt()
            }
        }
    }

    /**
     * Throws IllegalArgumentException when minimum > maximum. Equal bounds pin the result, and a NaN value
     * is returned as is.
     */
    fun clampDouble(value: Double, minimum: Double, maximum: Double): Double {
        require(minimum <= maximum) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
        return when {
            value < minimum -> minimum
            value > maximum -> maximum
            else -> value
        }
    }

    /**
     * Same rule as clampDouble: clampFloat(1.5f, 0f, 1f) gives 1f, and a NaN value fails both
     * comparisons and comes back as NaN.
     */
    fun clampFloat(value: Float, minimum: Float, maximum: Float): Float {
        require(minimum <= maximum) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
        return when {
            value < minimum -> minimum
            value > maximum -> maximum
            else -> value
        }
    }

    /**
     * clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives 0; a minimum above maximum makes
     * require throw IllegalArgumentException.
     */
    fun clampInt(value: Int, minimum: Int, maximum: Int): Int {
        require(minimum <= maximum) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
        return when {
            value < minimum -> minimum
            value > maximum -> maximum
            else -> value
        }
    }

    /**
     * Same comparisons on Long values; equal bounds return that bound for every input.
     */
    fun clampLong(value: Long, minimum: Long, maximum: Long): Long {
        require(minimum <= maximum) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
        return when {
            value < minimum -> minimum
            value > maximum -> maximum
            else -> value
        }
    }

    /**
     * A block that is a compiled suspend lambda, a BaseContinuationImpl, builds its own
     * continuation through create; any other block is wrapped together with receiver and
     * completion, in a restricted wrapper for an EmptyCoroutineContext and a general one
     * otherwise.
     */
    @Suppress("INVISIBLE_REFERENCE")
    fun chainWith(receiver: Any?, completion: Continuation<Any?>, block: (Any?, Any?) -> Any?): Continuation<Unit> {
        if (block is kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
            return block.create(receiver, completion)
        }
        val context = completion.context
        return if (context === EmptyCoroutineContext) {
            RestrictedSuspendFunctionCoroutine(completion, receiver, block)
        } else {
            SuspendFunctionCoroutine(completion, context, block, receiver)
        }
    }

    /**
     * Reads the current View from AndroidCompositionLocals.LocalView, so it must run inside a
     * composition that provides one.
     */
    fun rememberViewController(composer: Composer): WindowInsetsHolder {
        val view = composer.consume(AndroidCompositionLocals.LocalView) as View
        val holders = WindowInsetsHolder.viewMap
        // One WindowInsetsHolder per View lives in the shared WindowInsetsHolder.viewMap; the lock gives concurrent callers the same
        // instance.
        val currentView: WindowInsetsHolder = synchronized(holders) {
            holders[view] ?: WindowInsetsHolder(view).also { holders[view] = it }
        }
        // The InsetsAccessEffect is remembered and rebuilt only when the holder or the View is a
        // different instance, and it is handed to DisposableEffect together with the holder.
        val changed = composer.changedInstance(currentView) or composer.changedInstance(view)
        var effectObj = composer.rememberedValue()
        if (changed || effectObj === Composer.Empty) {
            effectObj = InsetsAccessEffect(currentView, view, 8)
            composer.updateRememberedValue(effectObj)
        }
        BackgroundKt.DisposableEffect(currentView, effectObj as (Any?) -> Any?, composer)
        return currentView
    }

    /**
     * Sums over first's length only: second must be at least that long, and empty arrays give 0f.
     * solveLeastSquares relies on this to read just count entries of y.
     */
    fun dotProduct(first: FloatArray, second: FloatArray): Float {
        var res = 0f
        for (i in first.indices) {
            res += first[i] * second[i]
        }
        return res
    }

    /**
     * Returns the index of the first '\n' at or after start, or text.length when none follows; in
     * "ab\ncd" start 0 gives 2 and start 3 gives 5.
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
     * Returns the index just after the nearest '\n' before start, or 0; in "ab\ncd" start 4 gives
     * 3 and start 2 gives 0. start must lie in 0..text.length.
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
     * Converts metres to miles at 1609.344 m each and picks a unit: under a quarter mile, feet
     * rounded to the nearest 10 with a floor of 10; under 10 miles, one decimal; otherwise whole
     * miles. Examples: 100 m is 328.08 ft and shows "330 ft", 1 m shows "10 ft", 5000 m shows "3.1
     * mi" and 20000 m shows "12 mi".
     */
    @JvmStatic
    fun formatDistance(meters: Double): String {
        val miles = meters / 1609.344
        return when {
            miles < 0.25 -> {
                val feet = miles * 5280
                val rounded = max(Math.round(feet / 10.0), 1L) * 10
                "$rounded ft"
            }
            // Locale.US keeps the decimal separator a period on every device locale.
            miles < 10.0 -> String.format(Locale.US, "%.1f mi", miles)
            else -> "${Math.round(miles)} mi"
        }
    }

    /**
     * Text starting with a digit gets one leading "$", so " $4.50 " becomes "$4.50", unless it
     * reads as a size like "12 oz" or "2 pcs". Other text passes each two-decimal amount through
     * FormatLambdas(9).
     */
    @JvmStatic
    fun formatPrice(text: String): String {
        // Every "$" is removed first, so a leading one is never doubled; an empty or blank input
        // goes to the second branch and yields an empty string.
        val cleaned = text.trim().replace("$", "")
        val startsWithDigit = cleaned.firstOrNull()?.isDigit() == true
        // The size check needs digits at the very start followed by a straight quote, a U+2033
        // mark, or optional spaces and piece, pc, pcs, oz or inch as a whole word, matched without
        // regard to case.
        val hasSizeIndicator = Pattern.compile("^\\d+([\"\u2033]|\\s*(piece|pc|pcs|oz|inch)\\b)", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(cleaned).find()
        val isSizeContext = startsWithDigit && hasSizeIndicator
        return if (startsWithDigit && !isSizeContext) {
            "$" + cleaned
        } else {
            // Only amounts with exactly two decimals that stand at the start or after a character
            // other than a digit or dot go to FormatLambdas(9): "Large 12.50" matches "12.50",
            // while "1.255" does not, because \b needs a word boundary after the second decimal.
            Regex("(^|[^\\d.])(\\d+\\.\\d\\d)\\b").replace(cleaned, FormatLambdas(9))
        }
    }

    /**
     * Tries the passed entry, then the shared MinLinesConstrainer.last, and only then builds one that replaces MinLinesConstrainer.last.
     * direction and resolver must be the same instances.
     */
    fun getOrUpdateCache(
        cached: MinLinesConstrainer?,
        direction: androidx.compose.ui.unit.LayoutDirection,
        style: TextStyle,
        scale: Density,
        resolver: FontFamilyResolver
    ): MinLinesConstrainer {
        if (cached != null && direction === cached.layoutDirection && TextStyleKt.resolveDefaults(style, direction) == cached.inputTextStyle && scale.getDensity() == cached.density.density && resolver === cached.fontFamilyResolver) {
            return cached
        }
        val previous = MinLinesConstrainer.last
        if (previous != null && direction === previous.layoutDirection && TextStyleKt.resolveDefaults(style, direction) == previous.inputTextStyle && scale.getDensity() == previous.density.density && resolver === previous.fontFamilyResolver) {
            return previous
        }
        val newStyle = TextStyleKt.resolveDefaults(style, direction)
        val created = MinLinesConstrainer(direction, newStyle, DensityValue(scale.getDensity(), scale.getFontScale()), resolver)
        // MinLinesConstrainer.last holds a single entry, so callers that switch between two
        // configurations rebuild on each switch unless they keep their own cached value.
        MinLinesConstrainer.last = created
        return created
    }

    /**
     * Without a MetricAffectingSpan boundary inside [startIndex, endIndex), the paint measures the
     * range in one call; otherwise each span run is measured with a copy of this paint updated by
     * its non-empty spans, and the results are combined.
     */
    fun TextPaint.measureTextBounds(text: CharSequence, startIndex: Int, endIndex: Int): Rect {
        if (text is Spanned && text.nextSpanTransition(startIndex - 1, endIndex, MetricAffectingSpan::class.java) != endIndex) {
            val bounds = Rect()
            val tempBounds = Rect()
            val tempPaint = TextPaint()
            var currentIndex = startIndex
            while (currentIndex < endIndex) {
                val nextTransition = text.nextSpanTransition(currentIndex, endIndex, MetricAffectingSpan::class.java)
                val spans = text.getSpans(currentIndex, nextTransition, MetricAffectingSpan::class.java)
                tempPaint.set(this)
                for (span in spans) {
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        span.updateMeasureState(tempPaint)
                    }
                }
                // From API 29 getTextBounds takes the CharSequence directly; earlier levels
                // measure a String copy of the whole text with the same indices.
                if (Build.VERSION.SDK_INT >= 29) {
                    tempPaint.getTextBounds(text, currentIndex, nextTransition, tempBounds)
                } else {
                    tempPaint.getTextBounds(text.toString(), currentIndex, nextTransition, tempBounds)
                }
                // Run widths add up in right while left stays 0, and top and bottom only widen
                // away from 0. Example: runs 30 and 20 wide with tops −12 and −9 give right 50 and
                // top −12.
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
            return KeyHelper.Key(keyCode)
        }

    /**
     * Finds on one line the first segment (forward) or the last (backward) from segmentFinder
     * whose horizontal rectangle satisfies inclusion against bounds. It returns that segment's
     * start when searching forward or its end when searching backward, or -1 when nothing
     * qualifies or the line is empty. It first records both edges of every character, then splits
     * the line into bidi runs and walks them first to last, or last to first when backward. Inside
     * each run that overlaps bounds horizontally it finds a starting character by binary search
     * before testing segments one by one.
     */
    fun TextLayout.findOffsetInLine(
        layout: Layout,
        bidiSource: LayoutHelper,
        line: Int,
        bounds: RectF,
        segmentFinder: android.text.SegmentFinder,
        inclusion: (RectF, RectF) -> Any?,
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
        // positions[2k] and positions[2k + 1] hold the left and right edge of the character at
        // lineStart + k.
        val positions = FloatArray(size)
        val textLayout = this.layout
        var offset = textLayout.getLineStart(line)
        val endOffset = this.getLineEnd(line)
        if (size < (endOffset - offset) shl 1) {
            IllegalStates.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
        }
        val horizontal = HorizontalPositionCache(this)
        // In either paragraph direction an LTR character takes its left edge from offset and its
        // right edge from offset + 1, and an RTL character the reverse; the paragraph direction
        // changes only the last argument passed to horizontalPosition.
        val ltrParagraph = textLayout.getParagraphDirection(line) == 1
        var index = 0
        while (offset < endOffset) {
            val isRtl = textLayout.isRtlCharAt(offset)
            val left: Float
            val right: Float
            if (ltrParagraph) {
                if (!isRtl) {
                    left = horizontal.horizontalPosition(offset, false, false, true)
                    right = horizontal.horizontalPosition(offset + 1, true, true, true)
                } else {
                    right = horizontal.horizontalPosition(offset, false, false, false)
                    left = horizontal.horizontalPosition(offset + 1, true, true, false)
                }
            } else if (isRtl) {
                right = horizontal.horizontalPosition(offset, false, false, true)
                left = horizontal.horizontalPosition(offset + 1, true, true, true)
            } else {
                left = horizontal.horizontalPosition(offset, false, false, false)
                right = horizontal.horizontalPosition(offset + 1, true, true, false)
            }
            positions[index] = left
            positions[index + 1] = right
            index += 2
            offset++
        }

        val bidiLayout = bidiSource.layout as Layout
        val runLineStart = bidiLayout.getLineStart(line)
        val runLineEnd = bidiLayout.getLineEnd(line)
        val paragraph = bidiSource.getParagraphForOffset(runLineStart, false)
        val paragraphStart = bidiSource.getParagraphStart(paragraph)
        val paragraphBidi = bidiSource.analyzeBidi(paragraph)
        val lineBidi = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
        // Each run is (start, limit, isRtl) in offsets counted from the text start, with an odd
        // bidi level meaning right-to-left; without line bidi data the whole line is one run whose
        // direction comes from its first character.
        val runs: Array<Triple<Int, Int, Boolean>> = if (lineBidi != null) {
            Array(lineBidi.runCount) { run ->
                Triple(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart, lineBidi.getRunLevel(run) % 2 == 1)
            }
        } else {
            arrayOf(Triple(runLineStart, runLineEnd, bidiLayout.isRtlCharAt(runLineStart)))
        }

        val progression: IntProgression = if (forward) IntRange(0, runs.size - 1) else IntProgression.fromClosedRange(runs.size - 1, 0, -1)
        var runIndex = progression.first
        val last = progression.last
        val step = progression.step
        if (step > 0 && runIndex <= last || step < 0 && last <= runIndex) {
            while (true) {
                val run = runs[runIndex]
                val isRtlRun = run.third
                val runStart = run.first
                val runEnd = run.second
                val runLeft: Float
                val runRight: Float
                // For an RTL run the leftmost edge belongs to its last character and the rightmost
                // edge to its first, so the indices swap compared with an LTR run.
                if (isRtlRun) {
                    runLeft = positions[(runEnd - 1 - lineStart) shl 1]
                    runRight = positions[((runStart - lineStart) shl 1) + 1]
                } else {
                    runLeft = positions[(runStart - lineStart) shl 1]
                    runRight = positions[((runEnd - 1 - lineStart) shl 1) + 1]
                }
                val found: Int = if (forward) {
                    run search@{
                        val left = bounds.left
                        // Runs lying wholly to the left or right of bounds fall through to -1.
                        if (runRight >= left) {
                            val right = bounds.right
                            if (runLeft <= right) {
                                val startOffset: Int
                                // When bounds already starts before the run's leading edge, the
                                // search begins at runStart; otherwise a binary search finds the
                                // character under bounds' leading edge. Example (LTR, lineStart 0,
                                // left edges 0, 10, 20, 30, 40, bounds.left 25): low/high go 0/5,
                                // 2/5, 2/3, giving startOffset 2, the character that spans 25.
                                if (if (!isRtlRun) left <= runLeft else right >= runRight) {
                                    startOffset = runStart
                                } else {
                                    var high = runEnd
                                    var low = runStart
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
                                // The first segment runs from the previous start boundary of the
                                // first end boundary after startOffset, clamped to the run; later
                                // segments follow nextStartBoundary until the finder has none or
                                // leaves the run.
                                var segmentEnd = segmentFinder.nextEndBoundary(startOffset)
                                if (segmentEnd != -1) {
                                    var segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
                                    if (segmentStart < runEnd) {
                                        if (segmentStart < runStart) segmentStart = runStart
                                        if (segmentEnd > runEnd) segmentEnd = runEnd
                                        val rect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            rect.left = if (isRtlRun) positions[(segmentEnd - 1 - lineStart) shl 1] else positions[(segmentStart - lineStart) shl 1]
                                            rect.right = if (isRtlRun) positions[((segmentStart - lineStart) shl 1) + 1] else positions[((segmentEnd - 1 - lineStart) shl 1) + 1]
                                            // The first rectangle that inclusion accepts ends the
                                            // search, and its start offset is the result of the
                                            // forward direction.
                                            if (inclusion.invoke(rect, bounds) as Boolean) {
                                                return@search segmentStart
                                            }
                                            segmentStart = segmentFinder.nextStartBoundary(segmentStart)
                                            if (segmentStart == -1 || segmentStart >= runEnd) {
                                                break
                                            }
                                            segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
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
                                // Backward search mirrors the forward one: it starts from the
                                // character under bounds' trailing edge, or from the run's last
                                // character when bounds reaches past the run, and lastOffset is
                                // moved one past that character before its previous start boundary
                                // is taken.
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
                                lastOffset++
                                var segmentStart = segmentFinder.previousStartBoundary(lastOffset)
                                if (segmentStart != -1) {
                                    var segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
                                    if (segmentEnd > runStart) {
                                        if (segmentStart < runStart) segmentStart = runStart
                                        if (segmentEnd > runEnd) segmentEnd = runEnd
                                        val rect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            rect.left = if (isRtlRun) positions[(segmentEnd - 1 - lineStart) shl 1] else positions[(segmentStart - lineStart) shl 1]
                                            rect.right = if (isRtlRun) positions[((segmentStart - lineStart) shl 1) + 1] else positions[((segmentEnd - 1 - lineStart) shl 1) + 1]
                                            // A match returns the segment's end offset; otherwise
                                            // the search steps to the previous end boundary until
                                            // it reaches runStart or the finder has none.
                                            if (inclusion.invoke(rect, bounds) as Boolean) {
                                                return@search segmentEnd
                                            }
                                            segmentEnd = segmentFinder.previousEndBoundary(segmentEnd)
                                            if (segmentEnd == -1 || segmentEnd <= runStart) {
                                                break
                                            }
                                            segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
                                            if (segmentStart < runStart) segmentStart = runStart
                                        }
                                    }
                                }
                            }
                        }
                        -1
                    }
                }
                // A run with no match moves the index on by step; after the last run in the chosen
                // direction the result is -1.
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

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2, ACTION_UP (1) to 1 and any other action to 0.
     */
    fun classifyKeyAction(keyEvent: KeyEvent): Int {
        if (keyEvent.action != 0) {
            return if (keyEvent.action == 1) 1 else 0
        }
        return 2
    }

    /**
     * Same check as isOpenUsingAltHours, but against place.happyHour's hoursByDay.
     */
    @JvmStatic
    fun isOpenUsingOverrideHours(place: SearchableItem, dt: LocalDateTime): Boolean {
        return isOpenAt(place, place.happyHour?.hoursByDay, dt)
    }

    /**
     * Builds the text lines for the day described by tag in a fixed order: the special-hours line
     * and its cleaned note when a special's date equals tag.date, then notes whose holiday equals
     * tag.key and that pass ScheduleFormatter.isBeforeDate(until, dt), then short events that
     * include tag.date or tag.altDate. An empty list means nothing applies.
     */
    @JvmStatic
    fun buildDayHoursText(place: SearchableItem, tag: FeedMeta, dt: LocalDateTime): ArrayList<String> {
        val shortDayName = tag.name
        val dayTag = tag.date
        val lines = ArrayList<String>()
        val overrideForDay = place.special.find { it.date == dayTag }

        if (overrideForDay != null) {
            // An empty hours list for the special means closed that day; otherwise each interval
            // is rendered by FormatLambdas(8) and the results are joined with commas.
            val dayHoursStr = if (overrideForDay.hours.isEmpty()) {
                "Closed " + shortDayName + " Day."
            } else {
                val joinedHours = overrideForDay.hours.joinToString(", ", transform = FormatLambdas(8))
                "$shortDayName Day: $joinedHours."
            }
            lines.add(dayHoursStr)

            val notes = overrideForDay.note
            // The note loses a leading repeat of the day's name with an optional " Day" and full
            // stop, and Pattern.quote makes the name match literally. Example: name "Easter" and
            // note "easter day. Brunch only" leave "Brunch only", while a note made only of that
            // prefix adds no line.
            val regexPattern = Pattern.compile("^" + Pattern.quote(shortDayName) + "( Day)?\\.?\\s*", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val matcher = regexPattern.matcher(notes)
            val cleanNotes = matcher.replaceAll("")

            if (cleanNotes.isNotEmpty()) {
                lines.add(cleanNotes)
            }
        }

        val relevantWeekClosures = place.notes.filter {
            it.holiday == tag.key && ScheduleFormatter.isBeforeDate(it.until, dt)
        }
        relevantWeekClosures.forEach { closure -> lines.add(closure.text) }

        // Uses the same isBeforeDate(endDate, dt) test as filterActiveRanges.
        val activeEvents = place.events.filter { ScheduleFormatter.isBeforeDate(it.endDate, dt) }
        for (event in activeEvents) {
            // dates wins over startDate; with neither the event matches no day.
            val eventDays = event.dates ?: event.startDate?.let { listOf(it) } ?: emptyList()
            val altDate = tag.altDate
            // Only events listing at most two days are shown. A missing subtitle yields
            // "Title: .".
            if (eventDays.size <= 2 && (eventDays.contains(dayTag) || (altDate != null && eventDays.contains(altDate)))) {
                lines.add("${event.title}: ${event.subtitle ?: ""}.")
            }
        }

        return lines
    }
}
