package com.zallerel.common_base.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.zallerel.common_base.bean.group.SelectSeatBean

/**
 * A classroom seat map: a "screen" bar with the room name on top, below it a grid of rows × columns
 * cells. Rows and columns handed to the [SeatChecker] are 0-based: the top-left cell is (0, 0).
 *
 * Geometry is fixed so a tap can be computed: every cell is [CELL_DP] dp square, the screen bar is
 * [SCREEN_DP] dp high, and the grid starts at (paddingLeft, paddingTop + screen bar). Cell (r, c)
 * therefore covers x from paddingLeft + c·cell to paddingLeft + (c + 1)·cell and y from
 * paddingTop + screen + r·cell to paddingTop + screen + (r + 1)·cell, all in pixels
 * (dp × displayMetrics.density).
 */
class SeatTable : View {

    /**
     * Answers questions about single cells and approves selection changes. All indices are
     * 0-based.
     */
    interface SeatChecker {
        /** False for an aisle or gap: nothing is drawn there and taps are ignored. */
        fun isValidSeat(row: Int, column: Int): Boolean

        /** True for a taken seat: drawn as sold and never selectable. */
        fun isSold(row: Int, column: Int): Boolean

        /** Asked before a seat becomes checked; false keeps it unchecked. */
        fun checked(row: Int, column: Int): Boolean

        /** Asked before a checked seat is released; false keeps it checked. */
        fun unCheck(row: Int, column: Int): Boolean

        fun checkedSeatTxt(row: Int, column: Int): Array<String>?

        /**
         * Whether the member may take one of the restricted seats given to [setData]; seats
         * outside that map do not ask.
         */
        fun isHavePower(row: Int, column: Int): Boolean
    }

    companion object {
        private const val CELL_DP = 36f
        private const val SCREEN_DP = 48f
        private const val SEAT_MARGIN_DP = 4f
        private const val SEAT_CORNER_DP = 4f
        private const val SCREEN_TEXT_SP = 14f

        private const val COLOR_FREE = 0xFFFFFFFF.toInt()
        private const val COLOR_FREE_BORDER = 0xFF9E9E9E.toInt()
        private const val COLOR_VIP = 0xFFFFC107.toInt()
        private const val COLOR_SOLD = 0xFFE0E0E0.toInt()
        private const val COLOR_SOLD_MARK = 0xFF9E9E9E.toInt()
        private const val COLOR_CHECKED = 0xFF4CAF50.toInt()
        private const val COLOR_SCREEN = 0xFFDDDDDD.toInt()
        private const val COLOR_SCREEN_TEXT = 0xFF333333.toInt()
    }

    private val density = resources.displayMetrics.density
    private val scaledDensity = resources.displayMetrics.scaledDensity
    private val cellSize = CELL_DP * density
    private val screenHeight = SCREEN_DP * density
    private val seatMargin = SEAT_MARGIN_DP * density
    private val seatCorner = SEAT_CORNER_DP * density

    private var screenName = ""
    private var maxSelected = Int.MAX_VALUE
    private var seatChecker: SeatChecker? = null
    private var rows = 0
    private var columns = 0

    /**
     * Restricted seats, keyed "row-column" with 1-based numbers ("1-3" is cell (0, 2)), the way the
     * seat screen builds its maps. They are drawn in their own colour and need isHavePower.
     */
    private var restrictedSeats: Map<String, SelectSeatBean.DataBean.SeatDetailBean.SeatBean> = HashMap()

    /** Checked cells in the order they were checked, each as row to column. */
    private val checkedSeats = LinkedHashSet<Pair<Int, Int>>()

    private val seatPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = COLOR_FREE_BORDER
    }
    private val screenTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = COLOR_SCREEN_TEXT
        textSize = SCREEN_TEXT_SP * scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Text in the screen bar; null shows an empty bar.
     */
    fun setScreenName(screenName: String?) {
        this.screenName = screenName ?: ""
        invalidate()
    }

    /**
     * At most this many seats can be checked at once; a tap on another free seat is ignored until
     * one is released. Seats already checked stay checked when the limit is lowered.
     */
    fun setMaxSelected(maxSelected: Int) {
        this.maxSelected = maxSelected
    }

    fun setSeatChecker(seatChecker: SeatChecker) {
        this.seatChecker = seatChecker
        invalidate()
    }

    /**
     * Sets the grid size and the restricted seats (keyed "row-column", 1-based). Any previous
     * selection is dropped.
     */
    fun setData(rows: Int, columns: Int, seats: Map<String, SelectSeatBean.DataBean.SeatDetailBean.SeatBean>) {
        this.rows = rows.coerceAtLeast(0)
        this.columns = columns.coerceAtLeast(0)
        restrictedSeats = HashMap(seats)
        checkedSeats.clear()
        invalidate()
    }

    private fun gridWidth(): Float = columns * cellSize

    private fun gridLeft(): Float = paddingLeft.toFloat()

    private fun gridTop(): Float = paddingTop + screenHeight

    private fun isRestricted(row: Int, column: Int): Boolean =
        restrictedSeats.containsKey("${row + 1}-${column + 1}")

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawScreen(canvas)
        for (row in 0 until rows) {
            for (column in 0 until columns) {
                drawSeat(canvas, row, column)
            }
        }
    }

    private fun drawScreen(canvas: Canvas) {
        val barWidth = Math.max(gridWidth(), 4 * cellSize)
        val left = gridLeft() + (gridWidth() - barWidth) / 2
        rect.set(left, paddingTop + seatMargin, left + barWidth, paddingTop + screenHeight - seatMargin)
        seatPaint.style = Paint.Style.FILL
        seatPaint.color = COLOR_SCREEN
        canvas.drawRoundRect(rect, seatCorner, seatCorner, seatPaint)
        val baseline = rect.centerY() - (screenTextPaint.descent() + screenTextPaint.ascent()) / 2
        canvas.drawText(screenName, rect.centerX(), baseline, screenTextPaint)
    }

    private fun drawSeat(canvas: Canvas, row: Int, column: Int) {
        val checker = seatChecker
        // Without a checker every cell is shown as a free seat.
        if (checker != null && !checker.isValidSeat(row, column)) {
            return
        }
        val left = gridLeft() + column * cellSize
        val top = gridTop() + row * cellSize
        rect.set(left + seatMargin, top + seatMargin, left + cellSize - seatMargin, top + cellSize - seatMargin)
        seatPaint.style = Paint.Style.FILL

        val seat = Pair(row, column)
        when {
            checkedSeats.contains(seat) -> {
                seatPaint.color = COLOR_CHECKED
                canvas.drawRoundRect(rect, seatCorner, seatCorner, seatPaint)
            }
            checker != null && checker.isSold(row, column) -> {
                seatPaint.color = COLOR_SOLD
                canvas.drawRoundRect(rect, seatCorner, seatCorner, seatPaint)
                // A cross marks the seat as taken.
                seatPaint.color = COLOR_SOLD_MARK
                seatPaint.strokeWidth = 2 * density
                val inset = rect.width() / 4
                canvas.drawLine(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset, seatPaint)
                canvas.drawLine(rect.right - inset, rect.top + inset, rect.left + inset, rect.bottom - inset, seatPaint)
            }
            isRestricted(row, column) -> {
                seatPaint.color = COLOR_VIP
                canvas.drawRoundRect(rect, seatCorner, seatCorner, seatPaint)
            }
            else -> {
                seatPaint.color = COLOR_FREE
                canvas.drawRoundRect(rect, seatCorner, seatCorner, seatPaint)
                canvas.drawRoundRect(rect, seatCorner, seatCorner, borderPaint)
            }
        }
    }

    /**
     * A press is taken so that its release arrives; the release picks the cell under it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                val column = Math.floor(((event.x - gridLeft()) / cellSize).toDouble()).toInt()
                val row = Math.floor(((event.y - gridTop()) / cellSize).toDouble()).toInt()
                if (row in 0 until rows && column in 0 until columns) {
                    onSeatTapped(row, column)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Invalid or sold seats, and restricted seats without power, ignore taps. A checked seat is
     * released when the checker's unCheck agrees; a free seat is checked when the limit allows and
     * the checker's checked agrees.
     */
    private fun onSeatTapped(row: Int, column: Int) {
        val checker = seatChecker ?: return
        if (!checker.isValidSeat(row, column) || checker.isSold(row, column)) {
            return
        }
        if (isRestricted(row, column) && !checker.isHavePower(row, column)) {
            return
        }
        val seat = Pair(row, column)
        if (checkedSeats.contains(seat)) {
            if (checker.unCheck(row, column)) {
                checkedSeats.remove(seat)
            }
        } else if (checkedSeats.size < maxSelected) {
            if (checker.checked(row, column)) {
                checkedSeats.add(seat)
            }
        }
        invalidate()
    }
}
